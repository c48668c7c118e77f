/*
 * Covers the master's home settings list and where its items lead, and what a child line without
 * an eSIM gets instead. Positions 0 to 4 open Request SIM, change plan, transfer, terminate and
 * the wallet update. The terminate test walks the QID scan, the OTP request and the OTP entry to
 * the success screen, then asks the server to log the line in again.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.landing.changeplan.ChangePlanActivity;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.mynumbers.RequestSIMOptionsFragment;
import qa.ooredoo.matrix.android.summary.settings.QIDScanVerificationFragment;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateOtpRequestActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateVerifyPinQIDActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateQIDScannerActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferMatrixxSubscriberListActivity;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class LandingSettingsTest extends HomeTestSupport {

    @Test
    public void masterSettingsOpenRequestSimChangePlanTransferAndTerminate() {
        LandingActivity home = openHome(MASTER);
        RecyclerView settings = home.findViewById(R.id.rvSettings);
        LandingFragment landing = (LandingFragment) home.getSupportFragmentManager()
                .findFragmentByTag(LandingFragment.class.getName());

        // Item 0 opens a sheet inside the landing fragment rather than an activity, so the test
        // looks for it by its class name tag.
        itemAt(settings, 0).performClick();
        waitUntil(() -> landing.getChildFragmentManager()
                .findFragmentByTag(RequestSIMOptionsFragment.class.getName()) != null);

        itemAt(settings, 1).performClick();
        // Each of items 1 to 3 must start its activity, and that activity must also set up from
        // the intent it was given.
        Intent plan = started(home, ChangePlanActivity.class);
        assertEquals(MASTER, plan.getStringExtra("extraMobileNumber"));
        assertNotNull(Robolectric.buildActivity(ChangePlanActivity.class, plan).setup().get());

        itemAt(settings, 2).performClick();
        Intent transfer = started(home, TransferMatrixxSubscriberListActivity.class);
        assertNotNull(Robolectric.buildActivity(TransferMatrixxSubscriberListActivity.class, transfer).setup().get());

        itemAt(settings, 3).performClick();
        Intent terminate = started(home, TerminateQIDScannerActivity.class);
        assertNotNull(Robolectric.buildActivity(TerminateQIDScannerActivity.class, terminate).setup().get());
    }

    /** Home "Terminate": the holder's QID scanned, the OTP, then the master's line and its account are gone. */
    @Test
    public void masterTerminatesItsLineFromHome() {
        LandingActivity home = openHome(MASTER);
        itemAt(home.findViewById(R.id.rvSettings), 3).performClick();
        TerminateQIDScannerActivity scan = Robolectric.buildActivity(TerminateQIDScannerActivity.class,
                started(home, TerminateQIDScannerActivity.class)).setup().get();
        ((QIDScanVerificationFragment) scan.getSupportFragmentManager().findFragmentByTag(QIDScanVerificationFragment.class.getName()))
                .handleResult(new Result("28763400001", null, null, BarcodeFormat.PDF_417));
        // handleResult above gets a PDF_417 ZXing result carrying the holder's ID number. Idling
        // lets its work finish before the OTP screen is taken from home's started intents.
        idle();
        TerminateOtpRequestActivity otp = Robolectric.buildActivity(TerminateOtpRequestActivity.class,
                started(home, TerminateOtpRequestActivity.class)).setup().get();
        otp.findViewById(R.id.btnRequestOtp).performClick();
        TerminateVerifyPinQIDActivity pin = Robolectric.buildActivity(TerminateVerifyPinQIDActivity.class,
                screen(otp, TerminateVerifyPinQIDActivity.class)).setup().get();
        ((TextView) pin.findViewById(R.id.edtOTP)).setText(SelfcareServer.lastOtp(MASTER));
        // The OTP typed above is the last one the local server issued for the master.
        pin.findViewById(R.id.btnConfirmOtp).performClick();
        screen(home, TerminateSuccessActivity.class);
        // The server no longer knows the master's number, so a new login attempt returns the
        // not-registered message.
        assertEquals("The number 55512345 is not registered",
                RestClient.getInstance().getApiSession().matrixxLogin(MASTER).getAlertMessage());
    }

    /** A child line without an eSIM has nothing to set, and its boost button replaces My numbers. */
    @Test
    public void childLineWithoutEsimHasNoSettings() {
        LandingActivity home = openHome(CHILD);
        assertEquals(View.GONE, home.findViewById(R.id.settingsCardView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnMyNumbers).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnBoost).getVisibility());
    }

    /** Updating the renewal card fetches a payment session; the checkout stand-in then opens nothing. */
    @Test
    public void updateWalletGetsAPaymentSessionAndOpensNothing() throws Exception {
        LandingActivity home = openHome(MASTER);
        // Reads BaseActivity's private progressDialogFragment by reflection. It is set right after
        // the click and back to null once the payment session call ends.
        Field progress = BaseActivity.class.getDeclaredField("progressDialogFragment");
        progress.setAccessible(true);
        itemAt(home.findViewById(R.id.rvSettings), 4).performClick();
        assertNotNull(progress.get(home));
        // The catch turns the checked IllegalAccessException into an AssertionError, so the lambda
        // throws no checked exception.
        waitUntil(() -> {
            try {
                return progress.get(home) == null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The server's last payment request must be for the master and use the API name
        // "MatrixxUpdatePaymentToken".
        assertEquals(MASTER, SelfcareServer.lastPayment().get("msisdn"));
        assertEquals("MatrixxUpdatePaymentToken", SelfcareServer.lastPayment().get("apiName"));
        // After the session comes back, nothing is started and no alert is shown.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(latestAlert());
    }
}
