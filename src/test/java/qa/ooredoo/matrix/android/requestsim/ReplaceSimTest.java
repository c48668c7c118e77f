/*
 * Covers replacing the SIM of an existing line. The full test enters from home through settings
 * and the options dialog, then treats ExistingNumbersActivity as a hub. Each step (QR scan, OTP
 * request, code check, delivery choice) finishes, and the numbers controller is restarted so that
 * it starts the next screen, which nextScreen reads past any permission request. The second test
 * builds each step from hand-made intents and checks the refusals for a wrong ID, a wrong code, a
 * missing store and a missing building number. dialog(), dismiss(), nextScreen() and
 * replaceSimFromHome() are static and not private, so other tests in the package can reuse them.
 */
package qa.ooredoo.matrix.android.requestsim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.landing.LandingFragment;
import qa.ooredoo.matrix.android.landing.mynumbers.RequestSIMOptionsFragment;
import qa.ooredoo.matrix.android.requestsim.existingsim.ChooseRequestSimDeliveryActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.ExistingNumbersActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.ExistingRequestSimSummaryActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimOtpActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimScanQrCodeActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimScanQrCodeFragment;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimVerifyPinQIDActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class ReplaceSimTest extends AppTestSupport {

    /**
     * Sent as the scanned code and expected back in the OTP screen's ID field. The other ID used
     * in the second test is refused as not matching the account holder.
     */
    static final String QID = "28763400001";

    /** The app's message on screen (Play services' own "missing" dialog on this host may come later). */
    static SweetAlertDialog dialog() {
        // Alerts appear after asynchronous work, so this polls instead of reading once.
        waitUntil(() -> shownAlert() != null);
        return shownAlert();
    }

    /** The next screen the app started; the system's permission request (the camera scanner asks for it) is not one. */
    public static Intent nextScreen(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Skips every permission-request intent in a row; the result is null if no screen was
        // started.
        while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next;
    }

    public static void dismiss(SweetAlertDialog dialog) {
        // Tapping confirm starts the close animation, and idling the main looper for a second lets
        // it end before isShowing is checked.
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // the dialog closes at the end of its animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(!dialog.isShowing());
    }

    /** Home → settings "Request SIM" → "Replace SIM": the screen it starts (home is left stopped below it). */
    static Intent replaceSimFromHome() {
        // The intent comes from the Kotlin companion's newIntent, with MASTER and the flag true.
        ActivityController<LandingActivity> homeController = Robolectric.buildActivity(LandingActivity.class,
                LandingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), MASTER, true)).setup();
        LandingActivity home = homeController.get();
        RecyclerView settings = home.findViewById(R.id.rvSettings);
        waitUntil(() -> settings.getAdapter().getItemCount() > 0);
        // Measuring and laying out the list creates the row views that the loop below reads.
        settings.measure(0, 0);
        settings.layout(0, 0, 1000, 3000);
        View requestSim = null;
        // Every row is checked, and the last one titled "Request SIM" wins; if none matches, the
        // click below throws.
        for (int i = 0; i < settings.getChildCount(); i++) {
            if ("Request SIM".contentEquals(((TextView) settings.getChildAt(i).findViewById(R.id.title)).getText())) {
                requestSim = settings.getChildAt(i);
            }
        }
        requestSim.performClick();
        // Lets the options dialog fragment be committed before it is looked up.
        idle();
        // Both fragments are found by tags equal to their class names, the landing one in the
        // activity and the options one among its children.
        LandingFragment landing = (LandingFragment) home.getSupportFragmentManager().findFragmentByTag(LandingFragment.class.getName());
        DialogFragment options = (DialogFragment) landing.getChildFragmentManager().findFragmentByTag(RequestSIMOptionsFragment.class.getName());
        options.requireView().findViewById(R.id.btnReplaceSim).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Home is stopped after it starts the next screen, as it would be once covered.
        homeController.pause().stop();
        return next;
    }

    @Test
    public void replacementSimForAChildLineIsOrderedAfterThePayment() throws Exception {
        logIn(MASTER);
        Intent intent = replaceSimFromHome();
        assertEquals(ExistingNumbersActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ExistingNumbersActivity> numbersController = Robolectric.buildActivity(ExistingNumbersActivity.class, intent).setup();
        ExistingNumbersActivity numbers = numbersController.get();
        RecyclerView lines = numbers.findViewById(R.id.rvTerminateNumbers);
        waitUntil(() -> lines.getAdapter().getItemCount() == 1);   // the child line; the master's own is left out
        lines.measure(0, 0);
        lines.layout(0, 0, 1000, 1000);
        lines.getChildAt(0).performClick();
        Intent scanIntent = shadowOf(numbers).getNextStartedActivity();
        assertEquals(RequestSimScanQrCodeActivity.class.getName(), scanIntent.getComponent().getClassName());
        // The numbers screen is stopped while the scan runs, so resuming it later is what prompts
        // the next step.
        numbersController.pause().stop();

        // the QID card's code, as the camera scanner hands it over
        RequestSimScanQrCodeActivity scan = Robolectric.buildActivity(RequestSimScanQrCodeActivity.class, scanIntent).setup().get();
        RequestSimScanQrCodeFragment scanner = (RequestSimScanQrCodeFragment) scan.getSupportFragmentManager().findFragmentById(R.id.content_frame_scanner_qid);
        // The fragment gets the ID as if the camera had decoded it; the scan screen then finishes.
        scanner.handleResult(new Result(QID, null, null, BarcodeFormat.QR_CODE));
        assertTrue(scan.isFinishing());

        // Resuming the numbers screen makes it start the OTP step; nextScreen passes over the
        // camera permission request the scanner raised.
        numbersController.restart().resume();
        Intent otpIntent = nextScreen(numbers);
        assertEquals(RequestSimOtpActivity.class.getName(), otpIntent.getComponent().getClassName());
        numbersController.pause().stop();
        RequestSimOtpActivity otp = Robolectric.buildActivity(RequestSimOtpActivity.class, otpIntent).setup().get();
        // The price of 15 shown here is the same one the summary later carries as "15".
        assertEquals("You are requesting a replacement SIM for 55512345. The cost is 15 QR.", ((TextView) otp.findViewById(R.id.desc)).getText().toString());
        assertEquals(QID, ((TextView) otp.findViewById(R.id.edtQID)).getText().toString());
        otp.findViewById(R.id.btnRequestOtp).performClick();
        waitUntil(otp::isFinishing);
        Intent pinIntent = shadowOf(otp).getNextStartedActivity();
        assertEquals(RequestSimVerifyPinQIDActivity.class.getName(), pinIntent.getComponent().getClassName());

        RequestSimVerifyPinQIDActivity pin = Robolectric.buildActivity(RequestSimVerifyPinQIDActivity.class, pinIntent).setup().get();
        // Reads the code last issued for MASTER, so the correct code is typed.
        String code = SelfcareServer.lastOtp(MASTER);
        ((TextView) pin.findViewById(R.id.edtOTP)).setText(code);
        pin.findViewById(R.id.btnConfirmOtp).performClick();
        waitUntil(pin::isFinishing);

        numbersController.restart().resume();
        Intent deliveryIntent = nextScreen(numbers);
        assertEquals(ChooseRequestSimDeliveryActivity.class.getName(), deliveryIntent.getComponent().getClassName());
        numbersController.pause().stop();
        ChooseRequestSimDeliveryActivity delivery = Robolectric.buildActivity(ChooseRequestSimDeliveryActivity.class, deliveryIntent).setup().get();
        RecyclerView stores = delivery.findViewById(R.id.rvStorePickup);
        // Polls until all three stores are listed, then lays the list out so the rows exist.
        waitUntil(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 3);
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 3000);
        // Picks the second store, which the summary and success screens then show as "Old Market
        // Store".
        stores.getChildAt(1).findViewById(R.id.btnRadioSelected).performClick();
        delivery.findViewById(R.id.btnProceedToPayFromPickup).performClick();
        assertTrue(delivery.isFinishing());

        numbersController.restart().resume();
        Intent summaryIntent = nextScreen(numbers);
        assertEquals(ExistingRequestSimSummaryActivity.class.getName(), summaryIntent.getComponent().getClassName());
        // The summary receives the chosen child line itself, not the master's, as the subscriber
        // extra.
        assertEquals(CHILD, ((MatrixxSubscriber) summaryIntent.getSerializableExtra("extraMatrixSubscriber")).getMsisdn());
        assertEquals("15", summaryIntent.getStringExtra("extraSimPrice"));
        StorePickupDeliveryAddressEvent pickup = (StorePickupDeliveryAddressEvent) summaryIntent.getSerializableExtra("extraDeliferyInfo");
        assertTrue(pickup.isStorePickup());
        assertEquals("Old Market Store", pickup.getStoreName());

        ExistingRequestSimSummaryActivity summary = Robolectric.buildActivity(ExistingRequestSimSummaryActivity.class, summaryIntent).setup().get();
        assertEquals(CHILD, ((TextView) summary.findViewById(R.id.tv_mobileNumber)).getText().toString());
        assertEquals(summary.getString(R.string.price_value, "15"), ((TextView) summary.findViewById(R.id.tv_replaceSimCost)).getText().toString());
        assertEquals("Old Market Store", ((TextView) summary.findViewById(R.id.tvDeliveryInfo)).getText().toString());
        // The SIM number is captured before paying so the final check can see that it changed.
        String simNumber = child().getSimNumber();
        tapPay(summary, R.id.btnPay, R.id.masterPassButton);
        // Here the payment is identified by "paymentType"; the new-SIM order checks "apiName"
        // instead.
        assertEquals("MATRIXX_REPLACE_SIM", SelfcareServer.lastPayment().get("paymentType"));

        payByCard("RCPT-3001");
        waitUntil(summary::isFinishing);
        TransactionSuccessRequestNewSimActivity success = Robolectric.buildActivity(TransactionSuccessRequestNewSimActivity.class,
                started(summary, TransactionSuccessRequestNewSimActivity.class)).setup().get();
        TextView store = success.findViewById(R.id.storeName);
        waitUntil(() -> store.getText().length() > 0);
        assertEquals("Old Market Store", store.getText().toString());
        // The success screen's reference starts with "ORD".
        assertTrue(((TextView) success.findViewById(R.id.refNumber)).getText().toString().startsWith("ORD"));
        // the child line has a new SIM
        assertTrue(!simNumber.equals(child().getSimNumber()));
    }

    /**
     * Looks up CHILD in a fresh home read and returns null if it is absent, which would make the
     * final comparison throw.
     */
    private static MatrixxSubscriber child() {
        for (MatrixxSubscriber line : RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getMatrixxSubscribers()) {
            if (CHILD.equals(line.getMsisdn())) {
                return line;
            }
        }
        return null;
    }

    @Test
    public void wrongIdWrongCodeAndMissingDeliveryDetailsAreRefused() {
        logIn(MASTER);
        // the OTP step as the numbers screen starts it after a scan
        Intent otpIntent = new Intent(RuntimeEnvironment.getApplication(), RequestSimOtpActivity.class)
                .putExtra("extraQID", "29035600002").putExtra("extraMsisdn", MASTER).putExtra("extraSimPrice", "15");
        RequestSimOtpActivity wrongId = Robolectric.buildActivity(RequestSimOtpActivity.class, otpIntent).setup().get();
        wrongId.findViewById(R.id.btnRequestOtp).performClick();
        SweetAlertDialog refused = dialog();
        assertEquals("The ID number does not match the account holder", refused.getContentText());
        assertTrue(!wrongId.isFinishing());
        dismiss(refused);

        // putExtra changes the same intent in place, replacing the refused ID with QID for the
        // second screen.
        RequestSimOtpActivity otp = Robolectric.buildActivity(RequestSimOtpActivity.class, otpIntent.putExtra("extraQID", QID)).setup().get();
        otp.findViewById(R.id.btnRequestOtp).performClick();
        waitUntil(otp::isFinishing);
        RequestSimVerifyPinQIDActivity pin = Robolectric.buildActivity(RequestSimVerifyPinQIDActivity.class, shadowOf(otp).getNextStartedActivity()).setup().get();
        String code = SelfcareServer.lastOtp(MASTER);
        ((TextView) pin.findViewById(R.id.edtOTP)).setText(code.equals("000000") ? "111111" : "000000");
        pin.findViewById(R.id.btnConfirmOtp).performClick();
        refused = dialog();
        // The wrong code is shown as an error alert, and the PIN screen stays open.
        assertEquals(SweetAlertDialog.ERROR_TYPE, refused.getAlerType());
        assertEquals("The code is not correct", refused.getContentText());
        assertTrue(!pin.isFinishing());
        dismiss(refused);

        // Opened with an empty intent; the delivery checks below need no extras to refuse.
        ChooseRequestSimDeliveryActivity delivery = Robolectric.buildActivity(ChooseRequestSimDeliveryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChooseRequestSimDeliveryActivity.class)).setup().get();
        // Proceeding to pickup with no store selected is refused first.
        delivery.findViewById(R.id.btnProceedToPayFromPickup).performClick();
        refused = dialog();
        assertEquals("Please select a store for pickup", refused.getContentText());
        dismiss(refused);
        ((TextView) delivery.findViewById(R.id.edtFlatNumber)).setText("12");
        ((TextView) delivery.findViewById(R.id.edtCity)).setText("Doha");
        // Only the flat and city are filled, so the first missing field reported is the building
        // number.
        delivery.findViewById(R.id.btnProceedToPayFromDeliveryAddress).performClick();
        refused = dialog();
        assertEquals("Please enter the building number", refused.getContentText());
        assertTrue(!delivery.isFinishing());
    }
}
