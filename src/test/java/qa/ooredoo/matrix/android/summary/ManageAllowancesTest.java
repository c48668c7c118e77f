/*
 * Exercises the allowance screen for the master's account on the test server. openManageAllowances
 * logs in, reads the usage reply, picks the plan group's segment by name, and starts the screen
 * with those subscribers and that segment, as the summary's row would. Each test moves the number
 * carousel to a line, acts on its limit panel (slider, save, enable, remove), then checks the
 * alert text and, through allowanceOf, what the server now holds for that line. The server keeps
 * its state between calls within a test, which the refusal test uses by removing the same limit
 * twice.
 */
package qa.ooredoo.matrix.android.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.summary.manageallowances.ManageAllowancesActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse;

/**
 * Manage allowances. The screen's in-tree starter (the "manage" row of the plan summary's usage
 * page) sits in a layout holding the checkout SDK's button, which cannot inflate; so the screen is
 * started with the extras that row puts, from the same usage reply.
 */
@RunWith(RobolectricTestRunner.class)
public class ManageAllowancesTest extends DashboardTestSupport {

    private static ManageAllowancesActivity openManageAllowances(String segment) {
        logIn(MASTER);
        MatrixxUsageResponse usage = RestClient.getInstance().getApiSession().matrixxUsage(MASTER, MASTER);
        MatrixxSegment groupSegment = null;
        for (MatrixxSegment s : usage.getMatrixxCurrentMainPlanGroupUsage().getSegments()) {
            // There is no break, so if names repeat the last match wins; if none matches the
            // screen is started with a null segment.
            if (s.getSegment().equals(segment)) {
                groupSegment = s;
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManageAllowancesActivity.class)
                .putExtra(ManageAllowancesActivity.EXTRA_MATRIX_SUBSCRIBERS, usage.getMatrixxSubscribers())
                .putExtra(ManageAllowancesActivity.EXTRA_MATRIX_SEGEMENT, groupSegment);
        ManageAllowancesActivity screen = Robolectric.buildActivity(ManageAllowancesActivity.class, intent).setup().get();
        // Lets the screen's posted work run so the carousel and limit panel are filled.
        idle();
        return screen;
    }

    /** The line's allowance for the segment on the server, or null when it shares the plan's. */
    private static String allowanceOf(String msisdn, String segment) {
        // Reads a fresh usage reply on each call, so it reflects the server after a save or a
        // remove.
        for (MatrixxSubscriber s : RestClient.getInstance().getApiSession().matrixxUsage(MASTER, MASTER).getMatrixxSubscribers()) {
            if (s.getMsisdn().equals(msisdn)) {
                for (MatrixxSegment g : s.getMatrixxMainPlan().getSegments()) {
                    if (g.getSegment().equals(segment)) {
                        // A subscriber-level segment carries the line's own total; otherwise the
                        // line draws on the plan's share and null is returned, as it also is when
                        // the line or segment is missing.
                        return g.getIsSubscriberLevel() ? g.getTotal() : null;
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void masterChangesAChildsDataLimitWithTheSliderThenRemovesIt() {
        ManageAllowancesActivity screen = openManageAllowances("Local_Data");
        DiscreteScrollView numbers = screen.findViewById(R.id.numbersRv);
        assertEquals(2, numbers.getAdapter().getItemCount());
        // Position 1 holds CHILD, as the alerts below confirm; idle lets the panel rebind to it.
        numbers.scrollToPosition(1);
        idle();

        // This line shows no roaming value, only whitespace at most.
        assertEquals("", text(screen, R.id.txtRoamingValue).trim());
        View limit = screen.findViewById(R.id.content_frame_limit);
        assertEquals("0 GB", text(limit, R.id.min));
        assertEquals("20 GB", text(limit, R.id.max));
        // The child's limit starts at 5 on a 0 to 20 GB slider; dragging to the end sets 20, which
        // both the alert and the server then report.
        assertEquals(5, sliderIn(limit.findViewById(R.id.dataSeekBarContent)).getProgress());
        dragToEnd(sliderIn(limit.findViewById(R.id.dataSeekBarContent)));
        limit.findViewById(R.id.btnSave).performClick();
        assertEquals("The allowance of " + CHILD + " is now 20", alertText());
        assertEquals("20", allowanceOf(CHILD, "Local_Data"));
        confirmAlert();

        // Removing the limit returns the line to the plan's share, so allowanceOf now gives null.
        limit.findViewById(R.id.removeAllocationAllocation).performClick();
        assertEquals(CHILD + " now shares the plan's allowance", alertText());
        assertEquals(null, allowanceOf(CHILD, "Local_Data"));
    }

    @Test
    public void aLineWithoutALimitGetsOneAfterEnablingAllocation() {
        ManageAllowancesActivity screen = openManageAllowances("Local_Units");
        View limit = screen.findViewById(R.id.content_frame_limit);
        // For Local_Units the master has no limit yet and the panel's description names the
        // master.
        assertTrue(text(limit, R.id.txtDesc).contains(MASTER));
        limit.findViewById(R.id.enableAllocation).performClick();
        idle();

        // After enabling there is nothing to remove, so the remove button stays hidden; the slider
        // tops out at 500 units, and saving without moving it stores 320.
        assertEquals(View.GONE, limit.findViewById(R.id.removeAllocationAllocation).getVisibility());
        assertEquals("500 Units", text(limit, R.id.max));
        limit.findViewById(R.id.btnSave).performClick();
        assertEquals("The allowance of " + MASTER + " is now 320", alertText());
        assertEquals("320", allowanceOf(MASTER, "Local_Units"));
    }

    @Test
    public void removingALimitTwiceShowsTheServersRefusal() {
        ManageAllowancesActivity screen = openManageAllowances("Local_Data");
        ((DiscreteScrollView) screen.findViewById(R.id.numbersRv)).scrollToPosition(1);
        idle();
        View remove = screen.findViewById(R.id.content_frame_limit).findViewById(R.id.removeAllocationAllocation);
        // The first removal succeeds and its alert is dismissed; the second finds no limit, the
        // server's refusal is shown, and the screen stays open.
        remove.performClick();
        confirmAlert();
        remove.performClick();
        assertEquals("No Local_Data allowance is set for " + CHILD, alertText());
        assertFalse(screen.isFinishing());
    }
}
