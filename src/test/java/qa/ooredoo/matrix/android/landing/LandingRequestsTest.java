/*
 * Checks that the master answers requests from the home screen's request list. A child line files
 * an add-on request through the API. The master rejects it and approves the seeded request
 * "R0001", and statusOf reads each status back from the server's subscription data.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.summary.SummaryActivity;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

@RunWith(RobolectricTestRunner.class)
public class LandingRequestsTest extends HomeTestSupport {

    /**
     * Walks the master's request list from the server and returns the status of the matching id,
     * or null when no request has that id.
     */
    private static String statusOf(String id) {
        for (MatrixxRequest request : RestClient.getInstance().getApiSession()
                .matrixxSubscriptions(MASTER, MASTER).getMatrixxRequestList()) {
            if (request.getId().equals(id)) {
                return request.getStatus();
            }
        }
        return null;
    }

    @Test
    public void masterRejectsAChildRequestThenApprovesABoostRequest() {
        logIn(CHILD);
        ApiSession session = RestClient.getInstance().getApiSession();
        assertTrue(session.matrixxInitiateRequest(CHILD, "MATRIXX_ADDONS", "ADD-ROAM", "EXT-ROAM", "").getResult());
        LandingActivity home = openHome(MASTER);
        RecyclerView requests = home.findViewById(R.id.rvReqs);
        // The seeded request plus the child's new one, which sits at position 1; its id is kept
        // before the list shrinks.
        assertEquals(2, requests.getAdapter().getItemCount());
        String addOnRequest = ((RequestsAdapter) requests.getAdapter()).getItem(1).getId();

        itemAt(requests, 1).findViewById(R.id.rejectView).performClick();
        // The rejected request leaves the list, so position 0 then holds R0001.
        waitUntil(() -> requests.getAdapter().getItemCount() == 1);
        assertEquals("REJECTED", statusOf(addOnRequest));

        itemAt(requests, 0).findViewById(R.id.approveView).performClick();
        waitUntil(() -> "APPROVED".equals(statusOf("R0001")));
        // Approval starts SummaryActivity from home, flagged as opened from a notification and set
        // to the "LOCAL_DATA" segment.
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent allowances = started(home, SummaryActivity.class);
        assertTrue(allowances.getBooleanExtra(SummaryActivity.EXTRA_IS_OPEN_FROM_NOTIFICATION, false));
        assertEquals("LOCAL_DATA", allowances.getStringExtra(SummaryActivity.EXTRA_SEGMENT));
        // the approved 2 GB booster is added to the plan's 20 GB
        assertEquals("22", session.matrixxSubscriptions(MASTER, MASTER).getMatrixxSubscriber()
                .getMatrixxMainPlan().getSegments()[0].getTotal());
    }
}
