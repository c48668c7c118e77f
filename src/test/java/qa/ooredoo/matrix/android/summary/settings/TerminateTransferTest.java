/*
 * Walks the terminate and transfer flows one screen at a time, each built by Robolectric from the
 * intent the previous screen started. The list screen is the hub: pickLine keeps its controller in
 * the list field and stops it while the scanner, OTP request and verification screens run. scanQid
 * and changeMade resume it, because the list only moves on to the OTP screen, or makes the change,
 * when it comes back to the front. closeList tears it down after each test. Success is judged by
 * the server's line count and master flags, refusals by the alert text with nothing changed.
 */
package qa.ooredoo.matrix.android.summary.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateMatrixxSubscriberListActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateOtpRequestActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateQIDScannerActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateVerifyPinQIDActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferMatrixxSubscriberListActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferOtpRequestActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferQIDScannerActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferSuccessActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferVerifyPinQIDActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import selfcare.server.SelfcareServer;

/**
 * Terminating a line and transferring the master rights: pick the line, prove the holder's ID
 * (scanned, or typed), confirm with the OTP sent to the caller, then the change and its success
 * screen. The camera is a device: the scanner screen opens, and the scanned text is handed to it
 * as the scanner library hands it.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminateTransferTest extends DashboardTestSupport {

    /**
     * The ID the test server accepts as the account holder's; the refusal test shows that a
     * different ID is rejected.
     */
    private static final String HOLDER_QID = "28763400001";

    /**
     * The list screen's controller, set by pickLine and used by the later helpers to resume the
     * screen; it stays null if a test fails before the list opens.
     */
    private ActivityController<? extends MatrixxSubscribersListActivity> list;

    /** The list screen listens for the app's events while started: it must not outlive its test. */
    @After
    public void closeList() {
        if (list != null) {
            // Runs the rest of the lifecycle so the screen's listeners are released before the
            // next test.
            list.pause().stop().destroy();
        }
    }

    /** Opens the list screen and picks the line shown at that position; returns the scanner it opens. */
    private Intent pickLine(Class<? extends MatrixxSubscribersListActivity> screen, Intent intent, int position,
                            Class<?> scanner) {
        logIn(MASTER);
        list = Robolectric.buildActivity(screen, intent).setup();
        RecyclerView lines = list.get().findViewById(R.id.rvTerminateNumbers);
        // The adapter fills only once the server's lines arrive.
        waitUntil(() -> lines.getAdapter().getItemCount() > 0);
        itemAt(lines, position).performClick();
        // Picking a line starts the scanner screen for it; started returns that intent.
        Intent scan = started(list.get(), scanner);
        // Stopped while the scanner covers it; scanQid restarts it to take the result.
        list.pause().stop();
        return scan;
    }

    /** Runs the scanner screen: hands it the scanned text, or presses "enter manually" when null. */
    private Intent scanQid(Class<? extends QIDScannerActivity> scanner, Intent intent, String scanned, Class<?> otpScreen) {
        ActivityController<? extends QIDScannerActivity> controller = Robolectric.buildActivity(scanner, intent).setup();
        // the scanner asks for the camera permission first; that request is not a screen of the app
        while (shadowOf(controller.get()).getNextStartedActivity() != null) {
            continue;
        }
        // The scan fragment is found by its class name, which it is added under as its tag.
        QIDScanVerificationFragment fragment = (QIDScanVerificationFragment) controller.get()
                .getSupportFragmentManager().findFragmentByTag(QIDScanVerificationFragment.class.getName());
        if (scanned != null) {
            // The same Result the scanner library delivers: the decoded text, no raw bytes or
            // points, in PDF_417 format.
            fragment.handleResult(new Result(scanned, null, null, BarcodeFormat.PDF_417));
        } else {
            // Without a scan, the manual button leaves the scanner with no ID, so it is typed on
            // the OTP screen.
            controller.get().findViewById(R.id.btnTryManual).performClick();
        }
        // Either path must finish the scanner; it is then destroyed so that only the list stays
        // live.
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        // Brought back to the front, the list starts the OTP screen; idle lets that happen before
        // started reads it.
        list.start().resume();
        idle();
        return started(list.get(), otpScreen);
    }

    /** Asks for the OTP with the QID in the field; returns the activity (for a refusal) and waits for the next screen or a message. */
    private static Activity requestOtp(Class<? extends OtpRequestActivity> screen, Intent intent, String typedQid) {
        Activity otp = Robolectric.buildActivity(screen, intent).setup().get();
        // A null keeps whatever the scanner put into the field.
        if (typedQid != null) {
            ((EditText) otp.findViewById(R.id.edtQID)).setText(typedQid);
        }
        otp.findViewById(R.id.btnRequestOtp).performClick();
        // Waits for either outcome: a started screen on success, or an alert on refusal; callers
        // tell which.
        waitUntil(() -> shadowOf(otp).peekNextStartedActivity() != null || latestAlert() != null);
        return otp;
    }

    /** Types the OTP on the verification screen; returns it once it finished or showed a message. */
    private static Activity verifyOtp(Class<? extends VerifyPinQIDActivity> screen, Intent intent, String otp) {
        Activity verify = Robolectric.buildActivity(screen, intent).setup().get();
        ((EditText) verify.findViewById(R.id.edtOTP)).setText(otp);
        verify.findViewById(R.id.btnConfirmOtp).performClick();
        // The verification screen finishes on success; on refusal it stays open and shows an
        // alert.
        waitUntil(() -> verify.isFinishing() || latestAlert() != null);
        return verify;
    }

    /** Back on the list screen after the OTP: it makes the change and opens the success screen. */
    private Intent changeMade(Class<?> success) {
        // Resuming the list after verification makes it perform the change and then start the
        // success screen.
        list.start().resume();
        waitUntil(() -> shadowOf(list.get()).peekNextStartedActivity() != null);
        return started(list.get(), success);
    }

    private static int linesOnTheAccount() {
        logIn(MASTER);
        // Logs in again and counts the lines in a fresh home reply, so the count reflects the
        // server after the change.
        return RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getMatrixxSubscribers().length;
    }

    @Test
    public void masterTerminatesAChildLineWithTheScannedQidAndTheOtp() {
        // Position 1 in the terminate list is the child line.
        Intent scan = pickLine(TerminateMatrixxSubscriberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerminateMatrixxSubscriberListActivity.class), 1,
                TerminateQIDScannerActivity.class);
        Intent otpIntent = scanQid(TerminateQIDScannerActivity.class, scan, HOLDER_QID, TerminateOtpRequestActivity.class);

        Activity otp = requestOtp(TerminateOtpRequestActivity.class, otpIntent, null);
        // The description names the child, and the scanned ID already fills the field.
        assertEquals("You are requesting to terminate " + CHILD + ".", text(otp, R.id.desc));
        assertEquals(HOLDER_QID, text(otp, R.id.edtQID));
        Intent verifyIntent = started(otp, TerminateVerifyPinQIDActivity.class);
        verifyOtp(TerminateVerifyPinQIDActivity.class, verifyIntent, SelfcareServer.lastOtp(MASTER));

        Activity done = Robolectric.buildActivity(TerminateSuccessActivity.class, changeMade(TerminateSuccessActivity.class))
                .setup().get();
        // Terminating the child leaves one line on the account, down from two.
        assertEquals(1, linesOnTheAccount());
        done.findViewById(R.id.btn_close).performClick();
        Intent login = started(done, LoginSignUpActivity.class);
        // Closing the success screen goes to login with CLEAR_TASK, so the back stack is emptied.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void masterTransfersTheMasterRightsToAChildWithATypedQid() {
        Intent scan = pickLine(TransferMatrixxSubscriberListActivity.class,
                TransferMatrixxSubscriberListActivity.newIntent(RuntimeEnvironment.getApplication(), MASTER), 0,
                TransferQIDScannerActivity.class);
        // The transfer list holds a single line, the one that receives the master rights.
        assertEquals(1, ((RecyclerView) list.get().findViewById(R.id.rvTerminateNumbers)).getAdapter().getItemCount());
        // A null scan takes the manual path, so the ID is typed on the OTP screen.
        Intent otpIntent = scanQid(TransferQIDScannerActivity.class, scan, null, TransferOtpRequestActivity.class);

        Activity otp = requestOtp(TransferOtpRequestActivity.class, otpIntent, HOLDER_QID);
        Intent verifyIntent = started(otp, TransferVerifyPinQIDActivity.class);
        verifyOtp(TransferVerifyPinQIDActivity.class, verifyIntent, SelfcareServer.lastOtp(MASTER));

        Activity done = Robolectric.buildActivity(TransferSuccessActivity.class, changeMade(TransferSuccessActivity.class))
                .setup().get();
        assertTrue(text(done, R.id.desc2).contains(CHILD));
        // After the transfer each line must report master exactly when it is CHILD.
        logIn(CHILD);
        for (MatrixxSubscriber line : RestClient.getInstance().getApiSession().matrixxHomeScreen(CHILD, CHILD).getMatrixxSubscribers()) {
            assertEquals(line.getMsisdn().equals(CHILD), line.getIsMaster());
        }
    }

    @Test
    public void aQidThatIsNotTheHoldersIsRefusedWithTheServersMessage() {
        Intent scan = pickLine(TerminateMatrixxSubscriberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerminateMatrixxSubscriberListActivity.class), 1,
                TerminateQIDScannerActivity.class);
        // A valid-looking ID that is not the holder's; the server refuses it before any OTP is
        // sent.
        Intent otpIntent = scanQid(TerminateQIDScannerActivity.class, scan, "29035600002", TerminateOtpRequestActivity.class);
        Activity otp = requestOtp(TerminateOtpRequestActivity.class, otpIntent, null);
        assertEquals("The ID number does not match the account holder", alertText());
        // No screen is started after the refusal, and the account keeps both lines.
        assertEquals(null, shadowOf(otp).getNextStartedActivity());
        assertEquals(2, linesOnTheAccount());
    }

    @Test
    public void aWrongOtpIsRefusedWithTheServersMessageAndNothingChanges() {
        Intent scan = pickLine(TerminateMatrixxSubscriberListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TerminateMatrixxSubscriberListActivity.class), 1,
                TerminateQIDScannerActivity.class);
        Intent otpIntent = scanQid(TerminateQIDScannerActivity.class, scan, HOLDER_QID, TerminateOtpRequestActivity.class);
        Activity otp = requestOtp(TerminateOtpRequestActivity.class, otpIntent, null);
        // A code sure to differ from the one the server sent: 000000, or 111111 if 000000 was the
        // one sent.
        String wrong = SelfcareServer.lastOtp(MASTER).equals("000000") ? "111111" : "000000";
        Activity verify = verifyOtp(TerminateVerifyPinQIDActivity.class, started(otp, TerminateVerifyPinQIDActivity.class), wrong);
        assertEquals("The code is not correct", alertText());
        // The verification screen stays open after the refusal, and the account keeps both lines.
        assertFalse(verify.isFinishing());
        assertEquals(2, linesOnTheAccount());
    }
}
