/*
 * Drives ChooseNumberActivity under Robolectric with the extras its caller passes, picks rows from
 * the list of free numbers and checks two things: the result intent the screen finishes with, and
 * the free-number pool read back through RestClient's API session. The first test reserves a fresh
 * number. The second pre-reserves one and opens the screen in change mode. It checks that pressing
 * reserve with nothing picked raises an alert. It then picks another number and checks that the
 * old one returns to the pool while the new one leaves it.
 */
package qa.ooredoo.matrix.android.purchasepath;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberActivity;
import qa.ooredoo.selfcare.sdk.model.ETR;

/**
 * The older purchase path's number picker (started by its numbers step with the customer's ID):
 * the free numbers, one reserved for the ID and handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseNumberTest extends AppTestSupport {

    /**
     * The ID sent as the "qid" extra. The second test also pre-reserves a number directly against
     * it.
     */
    private static final String QID = "30112233445";

    @Test
    public void freeNumberIsReservedForTheIdAndHandedBack() {
        ChooseNumberActivity screen = open(null);
        RecyclerView list = screen.findViewById(R.id.rvChooseNumber);
        // The list fills asynchronously, so this polls until the adapter reports all ten free
        // numbers.
        waitUntil(() -> rows(list) == 10);
        View third = row(list, 2);
        assertEquals("33100203", ((TextView) third.findViewById(R.id.tvSelectNumber)).getText().toString());
        // A row only counts as chosen once its radio button is clicked; reserve reads that
        // selection.
        third.findViewById(R.id.btnRadioSelected).performClick();
        screen.findViewById(R.id.btnReserveNumber).performClick();

        // Finishing is the sign that the reservation went through and the result was set.
        waitUntil(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("33100203", shadowOf(screen).getResultIntent().getStringExtra("parentNumber"));
        // Read after the screen finishes, so the pool already reflects the reservation.
        assertFalse(freeNumbers().contains("33100203"));
    }

    @Test
    public void changingTheNumberReleasesTheOldOneAndNoChoiceIsRefused() {
        // Taking 33100201 out of the pool first means the first row below holds 33100202, whereas
        // the first test found 33100203 in the third row.
        RestClient.getInstance().getApiSession().reserveFreeNumber("33100201", QID);
        ChooseNumberActivity screen = open("33100201");
        // Pressed before any row is selected, and even before the list is awaited, so the screen
        // must refuse.
        screen.findViewById(R.id.btnReserveNumber).performClick();
        assertEquals(screen.getString(R.string.please_select_number), alertText());

        RecyclerView list = screen.findViewById(R.id.rvChooseNumber);
        waitUntil(() -> rows(list) == 10);
        row(list, 0).findViewById(R.id.btnRadioSelected).performClick();
        screen.findViewById(R.id.btnReserveNumber).performClick();
        waitUntil(screen::isFinishing);
        assertEquals("33100202", shadowOf(screen).getResultIntent().getStringExtra("parentNumber"));
        // Changing the number gives the old one back to the pool.
        assertTrue(freeNumbers().contains("33100201"));
        assertFalse(freeNumbers().contains("33100202"));
    }

    /**
     * A null changeNumber opens a fresh pick; otherwise the "changeNumber" extra marks the number
     * being replaced. setup() runs the activity through create, start and resume.
     */
    private static ChooseNumberActivity open(String changeNumber) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseNumberActivity.class);
        intent.putExtra("qid", QID);
        intent.putExtra("isParent", true);
        if (changeNumber != null) {
            intent.putExtra("changeNumber", changeNumber);
        }
        return Robolectric.buildActivity(ChooseNumberActivity.class, intent).setup().get();
    }

    private static int rows(RecyclerView list) {
        // Before data arrives the adapter may be unset; returning 0 lets waitUntil keep polling
        // instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }


    private static String alertText() {
        // The latest dialog may still be null or of another kind, so this waits for a
        // SweetAlertDialog before casting.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((SweetAlertDialog) dialog).getContentText();
    }

    private static List<String> freeNumbers() {
        List<String> numbers = new ArrayList<>();
        // The same "20" argument is passed on every read, so both tests compare against one pool.
        for (ETR etr : RestClient.getInstance().getApiSession().freeNumbers("20").getEtr()) {
            numbers.add(etr.getMsisdn());
        }
        return numbers;
    }
}
