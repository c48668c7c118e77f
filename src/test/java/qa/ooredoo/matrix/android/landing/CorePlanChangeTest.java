/*
 * Drives the master's core plan change from the home settings through to the server's pending
 * plan. Settings item 1 opens ChangePlanActivity, its change button shows a sheet tagged "done"
 * whose sliders price the plan, and the sheet's change button submits it. pendingPlan reads the
 * server's state through the API session before and after the change.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.changeplan.ChangePlanActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;

@RunWith(RobolectricTestRunner.class)
public class CorePlanChangeTest extends HomeTestSupport {

    /**
     * Returns null while nothing is pending. The test checks this before the change, so a pending
     * plan found afterwards can only come from this change.
     */
    private static MatrixxMainPlan pendingPlan() {
        return RestClient.getInstance().getApiSession().matrixxUsage(MASTER, MASTER).getMatrixxPendingPlan();
    }

    /** The seek bar that the sheet builds into the given row. */
    private static IndicatorSeekBar seekBarIn(View row) {
        // Expects the row to be a ViewGroup whose first child is a ViewGroup with the seek bar as
        // its last child; any other layout fails here with a ClassCastException.
        ViewGroup stay = (ViewGroup) ((ViewGroup) row).getChildAt(0);
        return (IndicatorSeekBar) stay.getChildAt(stay.getChildCount() - 1);
    }

    @Test
    public void masterChangesTheCorePlanFromTheHomeSettings() {
        LandingActivity home = openHome(MASTER);
        itemAt(home.findViewById(R.id.rvSettings), 1).performClick();
        ChangePlanActivity plan = Robolectric.buildActivity(ChangePlanActivity.class,
                started(home, ChangePlanActivity.class)).setup().get();
        // Waits for both the button and a non-empty current bill, so the plan data has loaded
        // before the change starts.
        waitUntil(() -> plan.findViewById(R.id.btnChangePlan) != null
                && ((TextView) plan.findViewById(R.id.totalCorePlanMonthlyBill)).getText().length() > 0);
        assertNull(pendingPlan());

        plan.findViewById(R.id.btnChangePlan).performClick();
        waitUntil(() -> fragment(plan, "done") != null);
        View sheet = ((DialogFragment) fragment(plan, "done"))
                .getDialog().getWindow().getDecorView();
        IndicatorSeekBar data = seekBarIn(sheet.findViewById(R.id.dataSeekBarContent));
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same x, one pixel inside the right edge, act as a tap at the
        // bar's far end; x equal to the width would fall outside the view.
        data.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, data.getWidth() - 1, 5, 0));
        data.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, data.getWidth() - 1, 5, 0));
        // 50 GB instead of 20 GB, with the plan's 500 units and 60 international minutes
        assertEquals("195.0 QR", ((TextView) sheet.findViewById(R.id.totalMonthlyBill)).getText().toString());
        sheet.findViewById(R.id.btnChange).performClick();

        waitUntil(() -> latestAlert() != null);
        MatrixxMainPlan pending = pendingPlan();
        assertNotNull(pending);
        assertEquals("PENDING", pending.getStatus());
        // The server keeps the price as "195", while the sheet shows "195.0 QR".
        assertEquals("195", pending.getPrice());
    }
}
