/*
 * Adds a second child line to the master's account on the test server, opens that child's
 * dashboard, and follows the data bar on its second page to the child summary screen. The summary
 * must show the plan's shared data beside the child's own limits. Its boost button must file a
 * pending MATRIXX_BOOST request addressed to the master, which the test reads back as the last
 * entry of the child's request list. Back must close the screen.
 */
package qa.ooredoo.matrix.android.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashBoardNewActivity;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.summary.child.ChildSummaryActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

/** A child line's own summary (the second child of the account), opened from its dashboard, and its request to the master for a boost. */
@RunWith(RobolectricTestRunner.class)
public class ChildSummaryTest extends DashboardTestSupport {

    @Test
    public void childSeesItsOwnUsageAndAsksTheMasterForADataBoost() {
        logIn(MASTER);
        String child = "33100201";
        // Adds the child line on the server before the dashboard opens, so its subscriber data
        // exist when the screens load; the unused fields are left empty.
        RestClient.getInstance().getApiSession().matrixxAddSIM(MASTER, "STORE_PICKUP", "", "", "", "", "",
                "City Centre Store", child, "", "", "");
        DashBoardNewActivity dashboard = openDashboard(child);
        ViewPager pages = dashboard.findViewById(R.id.viewPager);
        // Jumps to page 1 without animation; idle lets that page's fragment attach before it is
        // looked up.
        pages.setCurrentItem(1, false);
        idle();
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives its
        // pages, so this finds page 1's fragment.
        fragment(dashboard, "android:switcher:" + pages.getId() + ":1")
                .requireView().findViewById(R.id.bar).performClick();
        Intent intent = started(dashboard, ChildSummaryActivity.class);
        // The bar records "Local_Data" as where the click came from; the boost request later
        // carries it as its external id.
        assertEquals("Local_Data", intent.getStringExtra(SummaryActivity.EXTRA_CLICK_FROM));

        ChildSummaryActivity summary = Robolectric.buildActivity(ChildSummaryActivity.class, intent).setup().get();
        waitUntil(() -> summary.findViewById(R.id.totalData) != null && text(summary, R.id.totalData).length() > 0);
        assertEquals("20 GB", text(summary, R.id.remainingData)); // the plan's shared data, not the first child's 5 GB
        assertEquals("Up to 12.5 GB", text(summary, R.id.totalData));
        assertEquals("500 Units", text(summary, R.id.reminingUnits));
        assertEquals("Up to 320 Units", text(summary, R.id.totalUnits));

        summary.findViewById(R.id.btnRequestBoostData).performClick();
        assertEquals("Your request was sent to " + MASTER, alertText());
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, latestAlert().getAlerType());
        // Each entry overwrites last, so the final one is kept as the request just filed; an empty
        // list would leave null and the next line would throw.
        MatrixxRequest last = null;
        for (MatrixxRequest r : RestClient.getInstance().getApiSession().matrixxSubscriptions(child, child).getMatrixxRequestList()) {
            last = r;
        }
        assertEquals("MATRIXX_BOOST", last.getType());
        assertEquals(child, last.getSubMsisdn());
        assertEquals(MASTER, last.getMsisdn());
        assertEquals("Local_Data", last.getExternalId());
        assertEquals("PENDING", last.getStatus());

        // Back finishes the summary instead of starting another screen.
        summary.findViewById(R.id.btnBack).performClick();
        assertTrue(summary.isFinishing());
    }
}
