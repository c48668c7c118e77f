/*
 * Drives the My numbers screens end to end under Robolectric, checking each screen against the
 * SelfcareServer data and against direct RestClient queries. Robolectric only records the intents
 * an activity starts, so each step builds the next activity from the intent the previous one
 * recorded. The helpers chain in one order: openMyNumbers logs in as MASTER and reaches
 * MyNumberActivity, openChildPage opens the first listed line, and otpAndPin, childFlow and step
 * continue from those screens. The tests depend on the seeded account: the master plus one child
 * line, so lines() starts at 2.
 */
package qa.ooredoo.matrix.android.landing.mynumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

import java.util.Arrays;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;


import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.MatrixxEtrFilterBottomSheetFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.requestsim.TransactionSuccessRequestNewSimActivity;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.landing.esim.SwapQIDValidationFragment;
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowActivity;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.EtrNumbersActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.ExistingNumbersActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.EtrNumbersFragment;
import qa.ooredoo.matrix.android.requestsim.existingsim.ChooseRequestSimDeliveryActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimOtpActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimScanQrCodeActivity;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimScanQrCodeFragment;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimVerifyPinQIDActivity;
import qa.ooredoo.matrix.android.summary.settings.QIDScanVerificationFragment;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateQIDScannerActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;
import qa.ooredoo.selfcare.sdk.model.ETR;
import selfcare.server.SelfcareServer;

/** My numbers of the home screen: the child lines, one line's page, its SIM request, and adding a child line. */
@RunWith(RobolectricTestRunner.class)
public class MyNumbersJobsTest extends AppTestSupport {

    /** The home screen's My numbers card, as the master sees it after the login. */
    private static MyNumberActivity openMyNumbers() {
        logIn(MASTER);
        // The landing screen is built with the MASTER intent and fully set up, and the controller
        // is kept so it can be paused and stopped below.
        org.robolectric.android.controller.ActivityController<LandingActivity> controller = Robolectric.buildActivity(LandingActivity.class,
                LandingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), MASTER, true)).setup();
        LandingActivity home = controller.get();
        View card = home.findViewById(R.id.btnMyNumbers);
        // The card is only clicked once it is visible; clicking it earlier would record no started
        // activity for started() to find.
        waitUntil(() -> card.getVisibility() == View.VISIBLE);
        card.performClick();
        // started() gives back the intent the home screen recorded for MyNumberActivity, which is
        // then built by hand below.
        Intent intent = started(home, MyNumberActivity.class);
        controller.pause().stop(); // home stays below, no longer taking the app's events
        return Robolectric.buildActivity(MyNumberActivity.class, intent).setup().get();
    }

    private static View itemAt(RecyclerView list, int position) {
        // A view holder exists only after the list has laid out that position, so the lookup
        // returns null until then; a position beyond the adapter's items never gets one.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A child line's page, opened from the My numbers list. */
    private static NumberLandingActivity openChildPage(MyNumberActivity myNumbers) {
        // Always opens position 0, the first listed line; in the seeded account that is the only
        // child, CHILD.
        RecyclerView list = myNumbers.findViewById(R.id.myNumbersRV);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        itemAt(list, 0).performClick();
        NumberLandingActivity page = Robolectric.buildActivity(NumberLandingActivity.class,
                started(myNumbers, NumberLandingActivity.class)).setup().get();
        TextView number = page.findViewById(R.id.txtNumber);
        // A non-empty number field is taken as the sign that the page has loaded the line's data.
        waitUntil(() -> number.getText().length() > 0);
        return page;
    }

    @Test
    public void listsTheChildLinesAndOpensOnesPage() {
        MyNumberActivity myNumbers = openMyNumbers();
        RecyclerView list = myNumbers.findViewById(R.id.myNumbersRV);
        waitUntil(() -> list.getAdapter().getItemCount() > 0);
        // the master's own line is left out
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sara", ((TextView) itemAt(list, 0).findViewById(R.id.name)).getText().toString());
        assertEquals(CHILD, ((TextView) itemAt(list, 0).findViewById(R.id.number)).getText().toString());

        NumberLandingActivity page = openChildPage(myNumbers);
        assertEquals(CHILD, ((TextView) page.findViewById(R.id.txtNumber)).getText().toString());
        assertEquals("Sara", ((TextView) page.findViewById(R.id.txtUserName)).getText().toString());
        // the child's page has no My numbers card, but its own boost button and its balances
        assertEquals(View.GONE, page.findViewById(R.id.btnMyNumbers).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.btnBoost).getVisibility());
        // The usage fragment sits in the child fragment manager of NumberLandingFragment, which is
        // found by the tag set to its class name.
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag(NumberLandingFragment.class.getName())
                .getChildFragmentManager().findFragmentById(R.id.usage_frame));
    }

    /** The page's OTP step after the scan: the code asked for and typed; returns the OTP screen's intent. */
    private static Intent otpAndPin(NumberLandingActivity page) {
        Intent otpIntent = screen(page, RequestSimOtpActivity.class);
        // The OTP screen is built from the intent recorded on the page, so it carries the extras
        // the page passed, such as extraSimPrice.
        RequestSimOtpActivity otp = Robolectric.buildActivity(RequestSimOtpActivity.class, otpIntent).setup().get();
        otp.findViewById(R.id.btnRequestOtp).performClick();
        RequestSimVerifyPinQIDActivity pin = Robolectric.buildActivity(RequestSimVerifyPinQIDActivity.class,
                screen(otp, RequestSimVerifyPinQIDActivity.class)).setup().get();
        ((TextView) pin.findViewById(R.id.edtOTP)).setText(SelfcareServer.lastOtp(MASTER));
        // The code typed above is the last one the server issued for MASTER, so the OTP goes to
        // the master even on a child's page.
        pin.findViewById(R.id.btnConfirmOtp).performClick();
        // The PIN screen finishing is the sign that the server accepted the code.
        waitUntil(pin::isFinishing);
        // The OTP screen's intent is returned instead of the PIN screen's, so callers can read the
        // extras the page set.
        return otpIntent;
    }

    private static int lines() {
        // Counts the master's subscribers straight from the API, without the UI: 2 while the child
        // line exists, 1 once it is terminated.
        return RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getMatrixxSubscribers().length;
    }

    /** Replace SIM on a child's page goes on to the delivery after the PIN, and the line stays. */
    @Test
    public void replacementSimOnAChildsPageGoesToDelivery() {
        NumberLandingActivity page = openChildPage(openMyNumbers());
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag(NumberLandingFragment.class.getName());
        RecyclerView settings = page.findViewById(R.id.rvSettings);
        // Settings row 0 is Request SIM; it opens RequestSIMOptionsFragment inside
        // NumberLandingFragment.
        itemAt(settings, 0).performClick();
        // Running the main looper commits the fragment transaction, so the options fragment can be
        // found by its tag.
        idle();
        ((RequestSIMOptionsFragment) fragment.getChildFragmentManager().findFragmentByTag(RequestSIMOptionsFragment.class.getName()))
                .requireView().findViewById(R.id.btnReplaceSim).performClick();
        RequestSimScanQrCodeActivity scan = Robolectric.buildActivity(RequestSimScanQrCodeActivity.class,
                screen(page, RequestSimScanQrCodeActivity.class)).setup().get();
        ((RequestSimScanQrCodeFragment) scan.getSupportFragmentManager().findFragmentById(R.id.content_frame_scanner_qid))
                .handleResult(new Result("28763400001", null, null, BarcodeFormat.QR_CODE));
        // The price is read from the OTP screen's intent that otpAndPin returns.
        assertEquals("15", otpAndPin(page).getStringExtra("extraSimPrice"));
        screen(page, ChooseRequestSimDeliveryActivity.class);
        // Replacing the SIM keeps both lines, the master's and the child's.
        assertEquals(2, lines());
    }

    /** "Terminate number" on the same page still ends that line after the ID and the PIN. */
    @Test
    public void terminateNumberOnAChildsPageEndsThatLine() {
        NumberLandingActivity page = openChildPage(openMyNumbers());
        // Row 1 of the settings list is the termination entry.
        itemAt(page.findViewById(R.id.rvSettings), 1).performClick();
        TerminateQIDScannerActivity scan = Robolectric.buildActivity(TerminateQIDScannerActivity.class,
                screen(page, TerminateQIDScannerActivity.class)).setup().get();
        ((QIDScanVerificationFragment) scan.getSupportFragmentManager().findFragmentByTag(QIDScanVerificationFragment.class.getName()))
                .handleResult(new Result("28763400001", null, null, BarcodeFormat.PDF_417));
        otpAndPin(page);
        screen(page, TerminateSuccessActivity.class);
        // After termination only the master's line is left, down from 2.
        assertEquals(1, lines());
    }

    @Test
    public void requestsASimForAChildLine() {
        NumberLandingActivity page = openChildPage(openMyNumbers());
        Fragment fragment = page.getSupportFragmentManager().findFragmentByTag(NumberLandingFragment.class.getName());
        RecyclerView settings = page.findViewById(R.id.rvSettings);
        // a child on a physical SIM: Request SIM, then second termination
        assertEquals(2, settings.getAdapter().getItemCount());

        itemAt(settings, 0).performClick();
        // Idling the main looper lets the options fragment be attached before it is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RequestSIMOptionsFragment options = (RequestSIMOptionsFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(RequestSIMOptionsFragment.class.getName());
        options.requireView().findViewById(R.id.btnReplaceSim).performClick();
        // a child's replacement goes straight to scanning the ID
        started(page, RequestSimScanQrCodeActivity.class);

        // The options are opened a second time and looked up again by tag, instead of reusing the
        // earlier reference.
        itemAt(settings, 0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        options = (RequestSIMOptionsFragment) fragment.getChildFragmentManager()
                .findFragmentByTag(RequestSIMOptionsFragment.class.getName());
        options.requireView().findViewById(R.id.btnSimSwap).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Sim swap shows SwapQIDValidationFragment inside the page's own fragment manager; no
        // activity is started for it.
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag(SwapQIDValidationFragment.class.getName()));
    }

    /** The view of the child flow's current step. */
    private static View step(NewChildFlowActivity flow) {
        StepperLayout stepper = flow.findViewById(R.id.stepperLayout);
        // The stepper's adapter returns the fragment for the current position, and requireView
        // throws if that fragment has no view yet.
        return ((Fragment) ((AbstractFragmentStepAdapter) stepper.getAdapter()).findStep(stepper.getCurrentStepPosition())).requireView();
    }

    /** "Add child number" on My numbers: the child flow's intent. */
    private static Intent childFlow(MyNumberActivity myNumbers) {
        View add = myNumbers.findViewById(R.id.addChildNumberView);
        // The add view is waited for because it stays GONE when the account has no free line, as
        // aFullAccountOffersNoChildLine shows.
        waitUntil(() -> add.getVisibility() == View.VISIBLE);
        add.performClick();
        return started(myNumbers, NewChildFlowActivity.class);
    }

    /**
     * Adding a child line: a special number, the plan and number on the board, store pickup, then the
     * summary with plan, number and price; its card checkout, set to paid by the test, places the order
     * at the price the card was asked for, each charge counted once.
     */
    @Test
    public void addsAChildLineThroughEachStepAndPlacesItOnceTheCheckoutIsPaid() throws Exception {
        Intent intent = childFlow(openMyNumbers());
        assertEquals(MASTER, intent.getStringExtra("extraMsisdn"));
        assertEquals(10f, intent.getFloatExtra("extraSimPrice", 0f), 0f);
        // two of the five lines are taken
        assertEquals(3, intent.getIntExtra("extraSimCount", 0));
        NewChildFlowActivity flow = Robolectric.buildActivity(NewChildFlowActivity.class, intent).setup().get();
        StepperLayout stepper = flow.findViewById(R.id.stepperLayout);

        step(flow).findViewById(R.id.btnSpecialNumbers).performClick();
        // Special numbers starts EtrNumbersActivity for a result; the recorded request is taken
        // here so its result can be delivered back later.
        ShadowActivity.IntentForResult pick = shadowOf(flow).getNextStartedActivityForResult();
        EtrNumbersActivity special = Robolectric.buildActivity(EtrNumbersActivity.class, pick.intent).setup().get();
        RecyclerView numbers = special.findViewById(R.id.freeNumberRv);
        waitUntil(() -> numbers.getAdapter().getItemCount() > 0);
        // Position 1 is picked, and its number is read back below as 33222200.
        itemAt(numbers, 1).performClick();
        special.findViewById(R.id.btnChooseNumber).performClick();
        // The picker's result code and intent are handed to the flow against the original request
        // intent, as if the picker had returned on a device.
        shadowOf(flow).receiveResult(pick.intent, shadowOf(special).getResultCode(), shadowOf(special).getResultIntent());
        // Receiving the chosen number moves the stepper from step 0 to step 1.
        waitUntil(() -> stepper.getCurrentStepPosition() == 1);

        step(flow).findViewById(R.id.btnProceedToCheckOut).performClick();
        waitUntil(() -> stepper.getCurrentStepPosition() == 2);
        step(flow).findViewById(R.id.btnStorePickup).performClick();
        waitUntil(() -> stepper.getCurrentStepPosition() == 3);
        RecyclerView stores = step(flow).findViewById(R.id.storesRv);
        waitUntil(() -> stores.getAdapter().getItemCount() > 0);
        itemAt(stores, 0).performClick();
        step(flow).findViewById(R.id.btnProceedToCheckOut).performClick();
        waitUntil(() -> stepper.getCurrentStepPosition() == 4);
        View summary = step(flow);
        // The chosen number is taken from the picker's result intent, not from the summary view.
        String number = ((ETR) shadowOf(special).getResultIntent().getSerializableExtra("extraSelectedEtr")).getMsisdn();
        assertEquals("33222200", number);
        // The three summary texts are joined with | so one assertion checks total, data and store
        // together.
        assertEquals("810.00 QR|20 GB|North Mall Store", ((TextView) summary.findViewById(R.id.totalPayment)).getText() + "|"
                + ((TextView) summary.findViewById(R.id.tv_data)).getText() + "|" + ((TextView) summary.findViewById(R.id.tv_delivery_info)).getText());
        assertEquals("1", ((TextView) summary.findViewById(R.id.tv_childNumberCount)).getText().toString());
        // The summary's first child-number row shows no outstanding bill.
        assertEquals(View.GONE, row(summary.findViewById(R.id.rvChildnumbers), 0).findViewById(R.id.outstandingBill).getVisibility());

        summary.findViewById(R.id.btnPay).performClick();
        waitForCardCheckout(summary.findViewById(R.id.masterPassButton));
        payByCard("R-SIM");
        waitUntil(flow::isFinishing);
        // A one-element array lets the lambda below store the matching intent, because lambdas can
        // only read effectively final locals.
        Intent[] done = new Intent[1];
        waitUntil(() -> { // the success screen, past the location permission request
            // Each pass removes one recorded intent, so any intent ahead of the success screen,
            // such as the permission request, is skipped.
            done[0] = shadowOf(flow).getNextStartedActivity();
            return done[0] != null && done[0].getComponent() != null
                    && done[0].getComponent().getClassName().equals(TransactionSuccessRequestNewSimActivity.class.getName());
        });
        // The payment the server recorded carries two decimals, while the retrieved order total
        // below is compared as "810".
        assertEquals("810.00", SelfcareServer.lastPayment().get("amount"));
        assertEquals("810", RestClient.getInstance().getApiSession().matrixxRetrieveOrder(done[0].getStringExtra("extraMsisdn"), "")
                .getMatrixxOrderInfo().getTotalPrice());
        // The chosen special number now appears among the master's subscribers.
        assertTrue(Arrays.stream(RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getMatrixxSubscribers())
                .anyMatch(line -> line.getMsisdn().equals(number)));
        assertEquals("85.50", wallet());
    }

    /** The child flow's "Existing numbers" asks without an ID: the account holder's older lines are offered. */
    @Test
    public void existingNumbersForAChildLineAreTheHoldersOlderLines() {
        NewChildFlowActivity flow = Robolectric.buildActivity(NewChildFlowActivity.class, childFlow(openMyNumbers())).setup().get();
        step(flow).findViewById(R.id.btnExistingNumbers).performClick();
        Intent pick = shadowOf(flow).getNextStartedActivityForResult().intent;
        // An empty extraQID is passed, so the existing numbers are looked up without an ID.
        assertEquals("", pick.getStringExtra("extraQID"));
        ExistingNumbersActivity existing = Robolectric.buildActivity(ExistingNumbersActivity.class, pick).setup().get();
        RecyclerView numbers = existing.findViewById(R.id.existingNumberRv);
        waitUntil(() -> numbers.getAdapter().getItemCount() == 1);
        assertEquals("55030303", ((TextView) itemAt(numbers, 0).findViewById(R.id.number)).getText().toString());
    }

    /**
     * The special-number picker that the child flow's first step opens (with the configuration's
     * ETR price limits and the numbers chosen so far), narrowed with the price filter sheet.
     */
    @Test
    public void choosesASpecialNumberWithinAFilteredPriceRange() {
        logIn(MASTER);
        // The picker is started directly with its own extras rather than through the child flow,
        // with a price range from 100 to 2000 and no reserved numbers.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EtrNumbersActivity.class)
                .putExtra("extraMinPrice", 100f).putExtra("extraMaxPrice", 2000f)
                .putExtra("extraReservedETRs", new ETR[0]);
        EtrNumbersActivity picker = Robolectric.buildActivity(EtrNumbersActivity.class, intent).setup().get();
        RecyclerView numbers = picker.findViewById(R.id.freeNumberRv);
        // Five seeded numbers fall within the 100 to 2000 range before any filter is applied.
        waitUntil(() -> numbers.getAdapter().getItemCount() == 5);

        picker.findViewById(R.id.btnFilter).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment list = picker.getSupportFragmentManager().findFragmentByTag(EtrNumbersFragment.class.getName());
        // The filter sheet is taken as the first child fragment of the numbers list fragment.
        MatrixxEtrFilterBottomSheetFragment sheet = (MatrixxEtrFilterBottomSheetFragment) list.getChildFragmentManager().getFragments().get(0);
        View sheetView = sheet.requireView();
        assertEquals("2000", ((TextView) sheetView.findViewById(R.id.textMax)).getText().toString());
        // drag the upper thumb down to a quarter of the bar: 0 to 500
        View bar = sheetView.findViewById(R.id.priceSeekBar);
        // A thumb inset of 10 dp is converted to pixels using the screen density.
        float thumb = 10 * bar.getResources().getDisplayMetrics().density;
        float start = bar.getPaddingLeft() + thumb;
        // The usable track runs from the left padding plus the thumb to the width less the right
        // padding and the thumb.
        float end = bar.getWidth() - bar.getPaddingRight() - thumb;
        long now = android.os.SystemClock.uptimeMillis();
        // Touching at the track's end grabs the upper thumb, which starts at the maximum, 2000.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, end, thumb, 0));
        // Moving to a quarter of the track sets the upper value to a quarter of 2000, that is 500;
        // with start 30 and end 330 px the touch lands at 105 px.
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_MOVE, start + (end - start) / 4, thumb, 0));
        bar.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, start + (end - start) / 4, thumb, 0));
        assertEquals("500", ((TextView) sheetView.findViewById(R.id.textMax)).getText().toString());
        sheetView.findViewById(R.id.btnDone).performClick();
        // Done applies the 0 to 500 range, which leaves three of the five numbers.
        waitUntil(() -> numbers.getAdapter().getItemCount() == 3);

        itemAt(numbers, 0).performClick();
        picker.findViewById(R.id.btnChooseNumber).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        ETR chosen = (ETR) shadowOf(picker).getResultIntent().getSerializableExtra("extraSelectedEtr");
        // The first number after filtering is 33123123 at a price of 400, inside the chosen range.
        assertEquals("33123123", chosen.getMsisdn());
        assertEquals("400", chosen.getPrice());
    }

    @Test
    public void aFullAccountOffersNoChildLine() {
        logIn(MASTER);
        // Three numbers joined by '>' are added for store pickup through the API, taking the
        // account from 2 lines to 5.
        assertTrue(RestClient.getInstance().getApiSession().matrixxAddSIM(MASTER, "STORE_PICKUP", "", "", "", "", "",
                "City Centre Store", "33100201>33100202>33100203", "", "", "").getResult());
        MyNumberActivity myNumbers = openMyNumbers();
        RecyclerView list = myNumbers.findViewById(R.id.myNumbersRV);
        // The list leaves out the master's line, so 5 lines show as 4 items.
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, myNumbers.findViewById(R.id.addChildNumberView).getVisibility());
    }

    @Test
    public void anExpiredSessionLeadsBackToLogin() {
        // The screen is opened without logIn, so its data request finds no valid session and an
        // alert is shown.
        MyNumberActivity myNumbers = Robolectric.buildActivity(MyNumberActivity.class,
                MyNumberActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), MASTER)).setup().get();
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        latestAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent login = started(myNumbers, LoginSignUpActivity.class);
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, tested as a bit in the
        // intent's flags.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
