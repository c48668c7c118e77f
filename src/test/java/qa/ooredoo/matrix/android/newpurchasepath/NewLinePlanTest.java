/*
 * Covers the first step of the new-line order: a prepared plan taken from the list, a plan
 * composed with the data slider, and a server that does not answer. Each plan test checks what the
 * screen shows, then the MatrixOrder once the stepper reaches the ID-front scan. That includes the
 * transaction limit, which drops by the plan's total once the plan is in the server's cart.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.warkiz.widget.IndicatorSeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import selfcare.server.SelfcareServer;

/** New line order, step one: a ready plan or one built with the sliders, put in the server's cart. */
@RunWith(RobolectricTestRunner.class)
public class NewLinePlanTest extends NewLineTestSupport {

    @Test
    public void readyPlanIsChosenFromTheListAndAddedToTheCart() {
        open();
        // Before any plan is in the cart, the transaction limit is 3000.
        assertEquals(3000f, activity.getMatrixOrder().getMatrixxTransLimit(), 0f);
        click(R.id.btnPreBuiltPlan);
        waitUntil(() -> activity.findViewById(R.id.preBuildPlansRv) != null);
        // Row 1 is the Family plan at 145 QR.
        View family = row(activity.findViewById(R.id.preBuildPlansRv), 1);
        assertEquals("145 QR", text(family, R.id.planPrice));
        assertEquals("500 Units", text(family, R.id.localUnits));
        assertEquals("20 GB", text(family, R.id.localData));
        assertEquals("60 Min", text(family, R.id.intMins));

        family.findViewById(R.id.btn_select).performClick();
        waitForStep(NewPurchasePathSteps.SCAN_FRONT_QID_STEP);
        MatrixOrder order = activity.getMatrixOrder();
        assertEquals("PLAN-M", order.getPreBuildFlexiPlan().getId());
        assertEquals(145f, order.getTotal(), 0f);
        // The order's IDD segment is IDD-60, matching the 60 Min shown in the row.
        assertEquals("IDD-60", order.getIddSegement().getId());
        // the server's cart now holds the plan: the rest of the transaction limit is left
        assertEquals(2855f, order.getMatrixxTransLimit(), 0f);
    }

    @Test
    public void customPlanIsBuiltWithTheSlidersAndAddedToTheCart() {
        open();
        click(R.id.btnBuildMyOwnPlan);
        // The slider rows are filled in after the configuration arrives, so the test waits until
        // the data container has a child before searching it.
        waitUntil(() -> activity.findViewById(R.id.dataSeekBarContent) != null
                && ((ViewGroup) activity.findViewById(R.id.dataSeekBarContent)).getChildCount() > 0);
        TextView total = activity.findViewById(R.id.totalMonthlyBill);
        assertEquals("50.0 QR", total.getText().toString());

        // Moving the data slider to its end changes the total from 50.0 to 140.0 QR and shows a
        // data price of 120 QR.
        slideToEnd(seekBar(activity.findViewById(R.id.dataSeekBarContent)));
        assertEquals("140.0 QR", total.getText().toString());
        assertEquals("120 QR", ((TextView) activity.findViewById(R.id.dataPrice)).getText().toString());

        // The confirm button shares its id with the plan-type button, so it is looked up inside
        // content_frame_build_plan to reach the one on this screen.
        activity.findViewById(R.id.content_frame_build_plan).findViewById(R.id.btnBuildMyOwnPlan).performClick();
        waitForStep(NewPurchasePathSteps.SCAN_FRONT_QID_STEP);
        MatrixOrder order = activity.getMatrixOrder();
        assertEquals("DATA-50", order.getDataSegement().getId());
        assertEquals("UNITS-100", order.getUnitSegment().getId());
        assertEquals(140f, order.getTotal(), 0f);
        // 3000 − 140 = 2860: the custom plan's total is taken off the limit just as the ready
        // plan's is.
        assertEquals(2860f, order.getMatrixxTransLimit(), 0f);
    }

    @Test
    public void noAnswerFromTheServerLeadsBackToLogin() {
        // With the server stopped the screen shows an alert. Confirming it starts the login screen
        // with FLAG_ACTIVITY_CLEAR_TASK set, so the order's screens leave the task.
        SelfcareServer.stop();
        NewPurchasePathActivity screen = Robolectric.buildActivity(NewPurchasePathActivity.class).setup().get();
        confirmAlert();
        Intent login = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), login.getComponent().getClassName());
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    /**
     * A depth-first search that returns the first IndicatorSeekBar at or below the view, or null
     * if there is none.
     */
    private static IndicatorSeekBar seekBar(View view) {
        if (view instanceof IndicatorSeekBar) {
            return (IndicatorSeekBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                IndicatorSeekBar found = seekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void slideToEnd(IndicatorSeekBar bar) {
        // Sends a down and an up at one point, one pixel inside the right edge at y = 5. The tap
        // puts the bar at its end, as the totals asserted above show.
        long now = SystemClock.uptimeMillis();
        float x = bar.getWidth() - 1;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 5, 0));
    }
}
