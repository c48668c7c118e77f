/*
 * Checks what the master's home screen shows after login, and that pull to refresh picks up a
 * change made on the server. txtValue shows the gauge of the segment picked with selectSegment,
 * starting on data.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;

@RunWith(RobolectricTestRunner.class)
public class LandingHomeTest extends HomeTestSupport {

    @Test
    public void afterLoginHomeShowsPlanBalancesAddonsRequestsAndSettings() {
        LandingActivity home = openHome(MASTER);

        // Only the prefix is checked, so the rest of the renewal text may differ.
        assertTrue(((TextView) home.findViewById(R.id.txtAllowances)).getText().toString().startsWith("Renews on 20"));
        assertEquals("12.5 GB", ((TextView) home.findViewById(R.id.txtValue)).getText().toString());
        assertEquals("Active add-ons (2)", ((TextView) home.findViewById(R.id.addonsDec)).getText().toString());
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.rvAddons)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvReqs)).getAdapter().getItemCount());
        assertEquals("1 requests are waiting for your approval",
                ((TextView) home.findViewById(R.id.reqDec)).getText().toString());
        // The master has five settings items; other tests click positions 0 to 4.
        assertEquals(5, ((RecyclerView) home.findViewById(R.id.rvSettings)).getAdapter().getItemCount());

        selectSegment(home, "Local");
        assertEquals("320 Units", ((TextView) home.findViewById(R.id.txtValue)).getText().toString());
        selectSegment(home, "International");
        assertEquals("45 Min", ((TextView) home.findViewById(R.id.txtValue)).getText().toString());
        selectSegment(home, "Wallet");
        assertEquals("85.50 QR", ((TextView) home.findViewById(R.id.txtValue)).getText().toString());
    }

    @Test
    public void pullToRefreshShowsWhatChangedOnTheServer() throws Exception {
        LandingActivity home = openHome(MASTER);
        // Buys an add-on through the API behind the screen, which keeps showing two add-ons until
        // it refreshes.
        RestClient.getInstance().getApiSession().matrixxPurchaseAddOn(MASTER, MASTER, "VAS-NEWS", "EXT-NEWS", "", "");

        SwipeRefreshLayout swipe = pullToRefresh(home);

        TextView addons = home.findViewById(R.id.addonsDec);
        // The count goes from 2 to 3 only after the refresh, and the layout must also have stopped
        // refreshing.
        waitUntil(() -> addons.getText().toString().equals("Active add-ons (3)"));
        assertFalse(swipe.isRefreshing());
    }
}
