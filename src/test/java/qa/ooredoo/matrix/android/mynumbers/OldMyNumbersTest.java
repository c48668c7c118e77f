/*
 * Tests the first-generation "My numbers" screen against the in-process server, using the master
 * and child lines. openMyNumbers logs in, goes through the dashboard card and waits for the
 * carousel to settle. select then moves between lines and waits for the add-ons label to refill,
 * which is how a test knows that line's data has loaded. The request helpers read back from the
 * server session, so tests can check statuses after taps. openAddOnList and pay lead on to buying
 * an add-on, either from the wallet or by card checkout.
 */
package qa.ooredoo.matrix.android.mynumbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashBoardNewActivity;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.requestsim.RequestSimActivity;
import qa.ooredoo.matrix.android.summary.SummaryActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.TerminateScanQidActivity;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.TerminationOtpRequestActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferQIDScannerActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import selfcare.server.SelfcareServer;

/** The first-generation "My numbers" screen, opened from the first-generation dashboard's My numbers card. */
@RunWith(RobolectricTestRunner.class)
public class OldMyNumbersTest extends AppTestSupport {

    /**
     * Goes through the dashboard rather than starting MyNumbersActivity directly, so the intent
     * the dashboard builds is part of what is tested. It returns only once the carousel has a
     * current item, because before then the adapter positions that select relies on may not exist.
     */
    private static MyNumbersActivity openMyNumbers() {
        logIn(MASTER);
        Intent dashboard = new Intent(RuntimeEnvironment.getApplication(), DashBoardNewActivity.class)
                .putExtra("extraMobileNumber", MASTER);
        DashBoardNewActivity home = Robolectric.buildActivity(DashBoardNewActivity.class, dashboard).setup().get();
        // The dashboard fills in its views after its data arrives, so the card is waited for
        // before it is clicked.
        waitUntil(() -> home.findViewById(R.id.btnMyNumbers) != null);
        home.findViewById(R.id.btnMyNumbers).performClick();
        Intent intent = started(home, MyNumbersActivity.class);
        MyNumbersActivity myNumbers = Robolectric.buildActivity(MyNumbersActivity.class, intent).setup().get();
        DiscreteScrollView numbers = myNumbers.findViewById(R.id.numbersRv);
        waitUntil(() -> numbers.getCurrentItem() != RecyclerView.NO_POSITION);
        return myNumbers;
    }

    /** Brings a line of the carousel to the centre, as tapping it does, and waits for its data. */
    private static void select(MyNumbersActivity myNumbers, int position) {
        DiscreteScrollView numbers = myNumbers.findViewById(R.id.numbersRv);
        TextView addOns = myNumbers.findViewById(R.id.addonsDec);
        // Clearing the label first means the wait below passes only once the newly selected line
        // has written its own add-ons count, not the text left over from the previous line.
        addOns.setText("");
        numbers.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Both conditions are needed, because the carousel can centre the item before that line's
        // data has arrived.
        waitUntil(() -> numbers.getCurrentItem() == position && addOns.getText().length() > 0);
    }

    private static View itemAt(RecyclerView list, int position) {
        // Holders exist only after the list has been laid out, so the lookup can return null at
        // first; the helper waits instead of failing.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void switchesBetweenLinesEachWithItsUsageAddOnsAndRequests() {
        MyNumbersActivity myNumbers = openMyNumbers();
        DiscreteScrollView numbers = myNumbers.findViewById(R.id.numbersRv);
        // master, child and the trailing "add number" item, on which the carousel opens: it leads to the SIM request
        assertEquals(3, numbers.getAdapter().getItemCount());
        assertEquals(2, numbers.getCurrentItem());
        // By the time the carousel settles on the trailing item, the SIM request screen has
        // already been started.
        started(myNumbers, RequestSimActivity.class);

        select(myNumbers, 1);
        // Position 1 is the child line: it shows no active add-ons, and unlike the master at
        // position 0 it has no settings card.
        assertEquals("Active add-ons (0)", ((TextView) myNumbers.findViewById(R.id.addonsDec)).getText().toString());
        assertEquals(View.GONE, myNumbers.findViewById(R.id.SettingsCardView).getVisibility());
        MyNumbersDashBoardUsageProgressFragment usage = (MyNumbersDashBoardUsageProgressFragment)
                fragment(myNumbers, MyNumbersDashBoardUsageProgressFragment.class.getName());
        assertNotNull(usage);
        // the usage pages hold the child's share of the plan: 5 GB of data allocated to it
        boolean childData = false;
        // Each usage page carries its segment in its arguments under "extraSegement". The flag ORs
        // over all pages, so the check passes if any one page holds Local_Data with a total of
        // "5", whatever the page order.
        for (Fragment page : usage.getChildFragmentManager().getFragments()) {
            if (page instanceof MyNumbersMatrixxSegementFragment) {
                MatrixxSegment segment = (MatrixxSegment) page.getArguments().getSerializable("extraSegement");
                childData |= "Local_Data".equals(segment.getSegment()) && "5".equals(segment.getTotal());
            }
        }
        assertTrue(childData);
        RecyclerView requests = myNumbers.findViewById(R.id.requestsRV);
        // The child starts with one request here; answersALinesRequests adds a second request to
        // this same list.
        assertEquals(1, requests.getAdapter().getItemCount());

        select(myNumbers, 0);
        // The expected count comes from the server's subscription for the master rather than a
        // fixed number. Each product whose getIsSubscribed is true adds one, so two subscribed
        // products would make the label read "Active add-ons (2)".
        int active = 0;
        for (MatrixxProduct product : RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER)
                .getMatrixxSubscriber().getMatrixxAddOns().getMatrixxProductList()) {
            active += product.getIsSubscribed() ? 1 : 0;
        }
        assertEquals("Active add-ons (" + active + ")", ((TextView) myNumbers.findViewById(R.id.addonsDec)).getText().toString());
        assertEquals(View.VISIBLE, myNumbers.findViewById(R.id.SettingsCardView).getVisibility());
        RecyclerView addOns = myNumbers.findViewById(R.id.addonsRV);
        // The first add-on row for the master must be "Unlimited social", read from the title view
        // of the row layout.
        assertEquals("Unlimited social", ((TextView) itemAt(addOns, 0).findViewById(com.libizo.R.id.title)).getText().toString());
    }

    /** The master's "more add-ons": the add-ons not yet taken, each opening its payment sheet. */
    private static AddonsListActivity openAddOnList() {
        // The SIM request intent started by the carousel is thrown away, then the master is
        // selected so that "more add-ons" belongs to the master line.
        MyNumbersActivity myNumbers = openMyNumbers();
        shadowOf(myNumbers).getNextStartedActivity();
        select(myNumbers, 0);
        myNumbers.findViewById(R.id.btnMoreAddons).performClick();
        Intent intent = started(myNumbers, AddonsListActivity.class);
        // The target subscriber travels as a Serializable extra, and its number must be the
        // master's.
        assertEquals(MASTER, ((MatrixxSubscriber) intent.getSerializableExtra(AddonsListActivity.EXTRA_TARGET_MATRIXX_SUBSCRIBER)).getMsisdn());
        return Robolectric.buildActivity(AddonsListActivity.class, intent).setup().get();
    }

    /**
     * Taps an add-on row, waits for the payment sheet tagged "nothing", then clicks the given
     * option button (wallet or card).
     */
    private static void pay(AddonsListActivity list, int position, int option) {
        itemAt(list.findViewById(R.id.addonsRV), position).performClick();
        waitUntil(() -> list.getSupportFragmentManager().findFragmentByTag("nothing") != null);
        // requireView throws if the fragment has no view yet, so the looper is idled first to let
        // the sheet finish showing.
        idle();
        list.getSupportFragmentManager().findFragmentByTag("nothing").requireView().findViewById(option).performClick();
    }

    @Test
    public void moreAddOnsListsTheAddOnsNotYetTakenAndBuysOneFromTheWallet() {
        AddonsListActivity list = openAddOnList();
        RecyclerView addOns = list.findViewById(R.id.addonsRV);
        // Only the four add-ons the master has not taken are listed, starting with "Roaming pass"
        // and then "News alerts".
        assertEquals(4, addOns.getAdapter().getItemCount());
        assertEquals("Roaming pass", ((TextView) itemAt(addOns, 0).findViewById(com.libizo.R.id.title)).getText().toString());
        assertEquals("News alerts", ((TextView) itemAt(addOns, 1).findViewById(com.libizo.R.id.title)).getText().toString());

        pay(list, 0, R.id.btnPayWithWallet);
        assertEquals("Roaming pass is added to " + MASTER, alertShown());
        // Confirming the success alert closes the list screen, which is why it must be finishing
        // on the next line.
        latestAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(list.isFinishing());
        assertTrue(subscribed("ADD-ROAM"));
        // The wallet balance is read back from the server after the roaming pass was charged to
        // it.
        assertEquals("50.50", wallet());
    }

    @Test
    public void anAddOnBoughtByCardIsPaidOnceTheCheckoutIsPaid() throws Exception {
        AddonsListActivity list = openAddOnList();
        pay(list, 1, R.id.btnPayWithMasterPass);
        // The add-on is checked only after payByCard has marked the checkout paid and the success
        // alert has appeared. The wallet stays at 85.50 because this purchase went by card.
        waitForCardCheckout(list.findViewById(R.id.masterPassButton));
        payByCard("R-NEWS");
        alertShown();
        assertTrue(subscribed("VAS-NEWS"));
        assertEquals("85.50", wallet());
    }

    /**
     * Reads the master's subscription afresh on every call, so statusOf and requestOfType see
     * changes made by taps on the screen.
     */
    private static MatrixxRequest[] requests() {
        return RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER).getMatrixxRequestList();
    }

    /**
     * Returns null when no request has the id; callers poll this inside waitUntil, so null only
     * means "not yet".
     */
    private static String statusOf(String id) {
        for (MatrixxRequest request : requests()) {
            if (request.getId().equals(id)) {
                return request.getStatus();
            }
        }
        return null;
    }

    /**
     * Returns the id of the first request of the given type, or null if there is none.
     */
    private static String requestOfType(String type) {
        for (MatrixxRequest request : requests()) {
            if (request.getType().equals(type)) {
                return request.getId();
            }
        }
        return null;
    }

    @Test
    public void answersALinesRequests() {
        logIn(CHILD);
        // The child raises an add-on request through the API before the screen opens, so the
        // child's list shows it next to the existing request: two rows.
        assertTrue(RestClient.getInstance().getApiSession()
                .matrixxInitiateRequest(CHILD, "MATRIXX_ADDONS", "ADD-ROAM", "EXT-ROAM", "").getResult());
        MyNumbersActivity myNumbers = openMyNumbers();
        shadowOf(myNumbers).getNextStartedActivity();
        select(myNumbers, 1);
        RecyclerView requests = myNumbers.findViewById(R.id.requestsRV);
        assertEquals(2, requests.getAdapter().getItemCount());

        // a rejection is confirmed first
        String addOnRequest = requestOfType("MATRIXX_ADDONS");
        // Row 1 is taken to be the new request and row 0 the existing "R0001", so the row order
        // decides which request each button answers.
        itemAt(requests, 1).findViewById(R.id.rejectView).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirmationYes).performClick();
        // The rejection counts only once the server records REJECTED for that id; the tap and the
        // dialog alone prove nothing.
        waitUntil(() -> "REJECTED".equals(statusOf(addOnRequest)));

        itemAt(requests, 0).findViewById(R.id.approveView).performClick();
        waitUntil(() -> "APPROVED".equals(statusOf("R0001")));
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        latestAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // an approved boost goes on to the allowances
        waitUntil(() -> shadowOf(myNumbers).peekNextStartedActivity() != null);
        started(myNumbers, SummaryActivity.class);
        // The screen finishes as it opens the summary.
        assertTrue(myNumbers.isFinishing());
    }

    @Test
    public void masterSettingsOpenTransferAndDeactivationEndsTheLineAfterTheCode() {
        MyNumbersActivity myNumbers = openMyNumbers();
        shadowOf(myNumbers).getNextStartedActivity();
        select(myNumbers, 0);
        RecyclerView settings = myNumbers.findViewById(R.id.planSettingsRv);
        // The master's settings list has two entries: transfer at position 0 and deactivation at
        // position 1.
        assertEquals(2, settings.getAdapter().getItemCount());

        itemAt(settings, 0).performClick();
        Intent transfer = started(myNumbers, TransferQIDScannerActivity.class);
        // Both extras carry the master's number because the line being moved is the master itself.
        assertEquals(MASTER, transfer.getStringExtra("msisdn"));
        assertEquals(MASTER, transfer.getStringExtra("master"));

        itemAt(settings, 1).performClick();
        Intent deactivate = started(myNumbers, TerminateScanQidActivity.class);
        assertEquals(MASTER, deactivate.getStringExtra("msisdn"));
        // the QID step: scan, the scanner's broadcast, then the OTP screen with the line and the QID
        TerminateScanQidActivity scan = Robolectric.buildActivity(TerminateScanQidActivity.class, deactivate).setup().get();
        scan.findViewById(R.id.btnScanQid).performClick();
        // The scanner result is sent as a "BAR_CODE_ACTION" broadcast aimed at the app's own
        // package, so the screen's receiver picks it up; idle() delivers it before the next intent
        // is read.
        scan.sendBroadcast(new Intent("BAR_CODE_ACTION").putExtra("BAR_CODE_EXTRA", "28763400001").setPackage(scan.getPackageName()));
        idle();
        Intent otp = started(scan, TerminationOtpRequestActivity.class);
        assertEquals("28763400001", otp.getStringExtra("qid"));
        assertEquals(MASTER, otp.getStringExtra("msisdn"));
        TerminationOtpRequestActivity confirm = Robolectric.buildActivity(TerminationOtpRequestActivity.class, otp).setup().get();
        confirm.findViewById(R.id.btnRequestOtp).performClick();
        // The confirm screen asks the server for a code; the wait lasts until the server has
        // issued one, which is then typed in.
        waitUntil(() -> SelfcareServer.lastOtp(MASTER) != null);
        ((TextView) confirm.findViewById(R.id.edtOTP)).setText(SelfcareServer.lastOtp(MASTER));
        // Clearing earlier intents makes sure the check below sees only what the confirm button
        // starts.
        shadowOf(confirm).clearNextStartedActivities();
        confirm.findViewById(R.id.btnConfirmOtp).performClick();
        screen(confirm, TerminateSuccessActivity.class);
        // Once the line is terminated, the server's login answer for the master carries the
        // not-registered alert.
        assertEquals("The number 55512345 is not registered", RestClient.getInstance().getApiSession().matrixxLogin(MASTER).getAlertMessage());
    }
}
