/*
 * Runs the change-plan screen against the test server for the master line. The screen is started
 * with the extras the home screen puts; once the current plan's figures show, the test opens the
 * builder sheet, drags its data slider to the end and saves. It then checks the pending plan on
 * the server and, after the confirmation alert is closed, the pending-plan card the screen
 * reveals.
 */
package qa.ooredoo.matrix.android.summary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.changeplan.ChangePlanActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

/** The plan and its subscriptions, and a new monthly plan built with the sliders (the home screen's "Change plan"). */
@RunWith(RobolectricTestRunner.class)
public class ChangePlanTest extends DashboardTestSupport {

    @Test
    public void masterSeesThePlanBuildsANewOneAndItWaitsForTheRenewal() {
        logIn(MASTER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangePlanActivity.class)
                .putExtra("extraMobileNumber", MASTER).putExtra("extraClickFrom", "Local_Data");
        ChangePlanActivity screen = Robolectric.buildActivity(ChangePlanActivity.class, intent).setup().get();
        // Both the view and its text are polled: the total fills only once the server's plan reply
        // is shown.
        waitUntil(() -> screen.findViewById(R.id.totalCorePlanMonthlyBill) != null
                && text(screen, R.id.totalCorePlanMonthlyBill).length() > 0);
        // The renewal date comes from the server rather than being fixed in the test, so the texts
        // below follow whatever date it holds.
        String renewal = RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getCorePlanRenewalDate();
        assertEquals("145 QR", text(screen, R.id.totalCorePlanMonthlyBill));
        assertEquals("Renews on " + renewal, text(screen, R.id.renewsOnDate));
        assertEquals("20 GB", text(screen, R.id.remainingData));
        assertEquals("70 QR", text(screen, R.id.totalData));
        assertEquals(View.GONE, screen.findViewById(R.id.pendingPlanCard).getVisibility());

        screen.findViewById(R.id.btnChangePlan).performClick();
        // The sheet is found by its "done" tag; idle lets its dialog be created before its window
        // is read.
        waitUntil(() -> fragment(screen, "done") != null);
        idle();
        View sheet = ((DialogFragment) fragment(screen, "done"))
                .getDialog().getWindow().getDecorView();
        // The sheet prints prices as decimals ("145.0 QR") while the screen prints whole numbers
        // ("145 QR").
        assertEquals("145.0 QR", text(sheet, R.id.totalMonthlyBill));
        // At its end the data slider prices data at 120 QR instead of 70, so the total goes from
        // 145 to 145 + 50 = 195.
        dragToEnd(sliderIn(sheet.findViewById(R.id.dataSeekBarContent)));
        assertEquals("120 QR", text(sheet, R.id.dataPrice));
        assertEquals("195.0 QR", text(sheet, R.id.totalMonthlyBill));
        sheet.findViewById(R.id.btnChange).performClick();

        // The new plan is not applied at once: it starts on the renewal date and is held on the
        // server as pending, priced "195" with a DATA-50 segment.
        assertEquals("Your new plan starts on " + renewal, alertText());
        MatrixxMainPlan pending = RestClient.getInstance().getApiSession().matrixxUsage(MASTER, MASTER).getMatrixxPendingPlan();
        assertEquals("195", pending.getPrice());
        assertTrue(java.util.Arrays.stream(pending.getSegments()).map(MatrixxSegment::getId)
                .anyMatch("DATA-50"::equals));
        confirmAlert();
        // The pending card stays GONE until the alert is confirmed and the screen reloads.
        waitUntil(() -> screen.findViewById(R.id.pendingPlanCard).getVisibility() == View.VISIBLE);
        assertEquals("New monthly plan: 195 QR", text(screen, R.id.pendingPlanPrice));
    }
}
