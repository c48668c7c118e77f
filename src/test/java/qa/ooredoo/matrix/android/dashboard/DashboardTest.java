/*
 * Drives the first-generation dashboard against the server reached through RestClient. One test
 * checks the home figures against the server's own home-screen answer, follows the data segment
 * into the plan summary and buys a booster there through the card checkout. The other starts the
 * dashboard after the session is logged out and follows the expiry dialog back to login. Results
 * are checked by asking the server again, not only by reading the screen.
 */
package qa.ooredoo.matrix.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.summary.SummaryActivity;
import qa.ooredoo.matrix.android.summary.subscriptions.SubscriptionsFragment;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;

/** The first-generation dashboard and the plan summary it opens for a segment. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest extends DashboardTestSupport {

    /**
     * A segment opens the master's plan summary with the usage per segment; a booster bought there
     * by card, its checkout set to paid by the test, reaches the server without charging the wallet.
     */
    @Test
    public void dashboardShowsThePlanAndASegmentOpensItsSummaryWhereABoosterIsBoughtByCard() throws Exception {
        // openDashboard logs in first and returns only once the usage progress fragment is
        // attached, so the views read below are already bound.
        DashBoardNewActivity dashboard = openDashboard(MASTER);
        // The expected dates and amounts come from the server's home-screen answer rather than
        // fixed strings, so these checks follow the fixture; only the wallet figure is fixed.
        MatrixxHomeScreenResponse home = RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER);
        assertEquals("Renews on " + home.getCorePlanRenewalDate(), text(dashboard, R.id.txtRenewalDate));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.txtRenewalDate).getVisibility());
        assertTrue(text(dashboard, R.id.billDueValue).contains(home.getRecurringAmount()));
        assertTrue(text(dashboard, R.id.billDueDate).contains(home.getPayBeforeDate()));
        assertEquals("85.50 QR", text(dashboard, R.id.txtWalletAvailableLimit));

        ViewPager pages = dashboard.findViewById(R.id.viewPager);
        // Smooth scrolling is off and the looper is idled, so the pager creates page 1's fragment
        // before it is looked up by tag.
        pages.setCurrentItem(1, false);
        idle();
        assertEquals("Data", text(dashboard, R.id.tv2));
        // A FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page at position 1, the data segment.
        fragment(dashboard, "android:switcher:" + pages.getId() + ":1")
                .requireView().findViewById(R.id.bar).performClick();
        // started skips intents without a component, such as permission requests, and asserts that
        // the next real screen is SummaryActivity.
        Intent summary = started(dashboard, SummaryActivity.class);
        assertEquals(MASTER, summary.getStringExtra(SummaryActivity.EXTRA_MOBILE_NUMBER));
        assertEquals("Local_Data", summary.getStringExtra(SummaryActivity.EXTRA_CLICK_FROM));

        // The summary is built from the intent the dashboard fired, so the number and the
        // "Local_Data" origin reach it through its extras.
        SummaryActivity plan = Robolectric.buildActivity(SummaryActivity.class, summary).setup().get();
        // The totals are filled after setup, so the test polls until totalData has text before
        // reading the three totals.
        waitUntil(() -> plan.findViewById(R.id.totalData) != null && text(plan, R.id.totalData).length() > 0);
        assertEquals("320 Units|12.5 GB|45 Min", text(plan, R.id.totalUnits) + "|" + text(plan, R.id.totalData) + "|" + text(plan, R.id.totalIdd));
        ViewPager tabs = plan.findViewById(R.id.viewpager);
        assertTrue(fragment(plan, "android:switcher:" + tabs.getId() + ":1") instanceof SubscriptionsFragment);

        plan.findViewById(R.id.fabBoosting).performClick();
        // The booster sheet is the fragment tagged "done"; the test waits first for it, then for
        // its total view, before reading 40.0 QR.
        waitUntil(() -> fragment(plan, "done") != null);
        View sheet = fragment(plan, "done").requireView();
        waitUntil(() -> sheet.findViewById(R.id.totalMonthlyBill) != null);
        assertEquals("40.0 QR", text(sheet, R.id.totalMonthlyBill));
        sheet.findViewById(R.id.btnPayWithMasterPass).performClick();
        // Once the card button is ready, payByCard sets that checkout to paid under reference
        // "R-BOOST".
        waitForCardCheckout(plan.findViewById(R.id.masterPassButton));
        payByCard("R-BOOST");
        assertEquals("Your allowance is boosted", alertText());
        // After the purchase both the next button and the card button are gone, so the booster
        // cannot be bought twice from this screen.
        assertEquals(View.GONE, plan.findViewById(R.id.btnNext).getVisibility());
        assertEquals(View.GONE, plan.findViewById(R.id.masterPassButton).getVisibility());
        // 14.50 remaining on the first segment of the main plan group, and a wallet still at the
        // 85.50 shown earlier, confirm the boost was applied without touching the wallet.
        assertEquals("14.50", RestClient.getInstance().getApiSession().matrixxUsage(MASTER, MASTER)
                .getMatrixxCurrentMainPlanGroupUsage().getSegments()[0].getRemaining());
        assertEquals("85.50", wallet());
    }

    @Test
    public void anExpiredSessionIsShownThenLeadsBackToLogin() {
        // Logging in and then logging out of the API session leaves the app with a session the
        // server rejects, so the dashboard's first call comes back expired.
        logIn(MASTER);
        RestClient.getInstance().getApiSession().logout();
        // The activity is built by hand, since openDashboard would log in again and then wait for
        // a fragment that never appears here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardNewActivity.class)
                .putExtra("extraMobileNumber", MASTER);
        DashBoardNewActivity dashboard = Robolectric.buildActivity(DashBoardNewActivity.class, intent).setup().get();
        assertEquals("Your session has expired. Please log in again.", alertText());
        confirmAlert();
        Intent login = started(dashboard, LoginSignUpActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so Back cannot return to the expired
        // dashboard.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
