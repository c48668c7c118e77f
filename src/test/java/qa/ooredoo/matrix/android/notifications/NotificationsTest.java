/*
 * Tests the notifications screen as the master line sees it, opened from the dashboard's
 * notification icon. openNotifications checks the intent the dashboard builds and starts the
 * screen with that intent. It then waits until both lists are loaded: one child request and two
 * messages. statusOf reads a request's status straight from the server, so approving and rejecting
 * are checked where they are stored, not only on screen.
 */
package qa.ooredoo.matrix.android.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.MatrixConfirmationBottomSheetFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashBoardNewActivity;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.summary.SummaryActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

/** The notifications screen opened from the dashboard: the children's requests and the messages. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest extends DashboardTestSupport {

    private static NotificationsActivity openNotifications() {
        DashBoardNewActivity dashboard = openDashboard(MASTER);
        dashboard.findViewById(R.id.imgNotifications).performClick();
        Intent intent = started(dashboard, NotificationsActivity.class);
        // The dashboard passes the line and the master flag as extras, and the screen is built
        // with that same intent.
        assertEquals(MASTER, intent.getStringExtra("extraMsisdn"));
        assertTrue(intent.getBooleanExtra("isMaster", false));
        NotificationsActivity screen = Robolectric.buildActivity(NotificationsActivity.class, intent).setup().get();
        RecyclerView requests = screen.findViewById(R.id.notificationRequestRv);
        RecyclerView messages = screen.findViewById(R.id.notificationOthersRv);
        // Both lists load from the server later than setup, and the counts 1 and 2 are what the
        // seed holds.
        waitUntil(() -> requests.getAdapter().getItemCount() == 1 && messages.getAdapter().getItemCount() == 2);
        return screen;
    }

    /**
     * Returns the status of the request with that id in the server's list, or null if no request
     * matches.
     */
    private static String statusOf(String id) {
        for (MatrixxRequest r : RestClient.getInstance().getApiSession().matrixxShowNotifications(MASTER, MASTER).getMatrixxRequestList()) {
            if (r.getId().equals(id)) {
                return r.getStatus();
            }
        }
        return null;
    }

    @Test
    public void masterSeesRequestsAndMessagesAndApprovesABoostRequest() {
        NotificationsActivity screen = openNotifications();
        View request = itemAt(screen.findViewById(R.id.notificationRequestRv), 0);
        assertEquals("Request from " + CHILD, text(request, R.id.title));
        View message = itemAt(screen.findViewById(R.id.notificationOthersRv), 0);
        assertEquals("Wallet topped up", text(message, R.id.title));

        // Approving shows a success alert. After it is confirmed, the request is APPROVED, the
        // summary screen is started as opened from a notification with the LOCAL_DATA segment, and
        // this screen finishes.
        request.findViewById(R.id.approveView).performClick();
        assertEquals("The request is approved", alertText());
        confirmAlert();
        assertEquals("APPROVED", statusOf("R0001"));
        Intent summary = started(screen, SummaryActivity.class);
        assertTrue(summary.getBooleanExtra(SummaryActivity.EXTRA_IS_OPEN_FROM_NOTIFICATION, false));
        assertEquals("LOCAL_DATA", summary.getStringExtra(SummaryActivity.EXTRA_SEGMENT));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rejectingARequestAsksFirstThenTheListEmpties() {
        NotificationsActivity screen = openNotifications();
        itemAt(screen.findViewById(R.id.notificationRequestRv), 0).findViewById(R.id.rejectView).performClick();
        ViewPager pages = screen.findViewById(R.id.viewpager);
        // The request list sits in the ViewPager's first page fragment, found by the tag
        // FragmentPagerAdapter gives it, and the confirmation sheet is added to that fragment's
        // child manager.
        Fragment requests = fragment(screen, "android:switcher:" + pages.getId() + ":0");
        waitUntil(() -> requests.getChildFragmentManager()
                .findFragmentByTag(MatrixConfirmationBottomSheetFragment.class.getName()) != null);
        // Lets the sheet create its view before requireView is called.
        idle();
        MatrixConfirmationBottomSheetFragment sheet = (MatrixConfirmationBottomSheetFragment) requests.getChildFragmentManager()
                .findFragmentByTag(MatrixConfirmationBottomSheetFragment.class.getName());
        sheet.requireView().findViewById(R.id.btnConfirmationYes).performClick();
        // After the result alert is confirmed, the request is REJECTED on the server and the
        // request list empties.
        confirmAlert();
        assertEquals("REJECTED", statusOf("R0001"));
        RecyclerView list = screen.findViewById(R.id.notificationRequestRv);
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }
}
