/*
 * Drives the settings screen as its host starts it: the master logs in, the home reply is read
 * from the test server, and its subscribers and parsed SIM price go into the screen's extras. The
 * first test counts the items in each list and follows the support and SIM entries to the screens
 * they start. The second follows "raise complaint" to the complaints page, checks the shape of the
 * address it loads, and checks that sharing wraps a send intent in a chooser.
 */
package qa.ooredoo.matrix.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.complaintmanagement.ComplaintActivity;
import qa.ooredoo.matrix.android.dashboard.DashboardTestSupport;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.livechat.LiveChatActivity;
import qa.ooredoo.matrix.android.requestsim.RequestSimActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;

/**
 * The first-generation settings screen (started by the host with the lines and the SIM price)
 * and the complaints page it opens: under Robolectric the web view takes the page's address and
 * fetches nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends DashboardTestSupport {

    private static SettingsActivity openSettings() {
        logIn(MASTER);
        // The same reply the host works from, so the extras match what it would put; getSimPrice
        // is a string, and Integer.parseInt throws if the server sends anything other than a whole
        // number.
        MatrixxHomeScreenResponse home = RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class)
                .putExtra("numbers", home.getMatrixxSubscribers())
                .putExtra("simPrice", Integer.parseInt(home.getSimPrice()));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Lets posted work run so the lists are filled before the tests count them.
        idle();
        return settings;
    }

    @Test
    public void settingsListItsItemsAndOpenSupportAndSimScreens() {
        SettingsActivity settings = openSettings();
        RecyclerView support = settings.findViewById(R.id.SupportRV);
        // One profile entry, two support entries (raise complaint first, live chat second) and two
        // app-settings entries.
        assertEquals(1, ((RecyclerView) settings.findViewById(R.id.profileRV)).getAdapter().getItemCount());
        assertEquals(2, support.getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) settings.findViewById(R.id.appSettingsRv)).getAdapter().getItemCount());
        assertEquals(settings.getString(R.string.raise_complaint), text(itemAt(support, 0), R.id.title));

        // Support position 1 is the live-chat entry; started checks the screen that settings
        // opened next.
        itemAt(support, 1).performClick();
        started(settings, LiveChatActivity.class);

        RecyclerView sims = settings.findViewById(R.id.simServicesRV);
        itemAt(sims, 0).performClick();
        Intent requestSim = started(settings, RequestSimActivity.class);
        // The SIM screen receives both of the account's lines and the same price settings was
        // given; -1 is the default, so a missing extra fails the comparison.
        assertEquals(2, ((MatrixxSubscriber[]) requestSim.getSerializableExtra("numbers")).length);
        assertEquals(Integer.parseInt(RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER).getSimPrice()),
                requestSim.getIntExtra("simPrice", -1));
    }

    @Test
    public void raiseComplaintOpensTheComplaintsPage() {
        SettingsActivity settings = openSettings();
        itemAt(settings.findViewById(R.id.SupportRV), 0).performClick();
        // The complaints screen is built from the very intent settings started, so whatever extras
        // settings put reach it.
        ComplaintActivity complaints = Robolectric.buildActivity(ComplaintActivity.class, started(settings, ComplaintActivity.class))
                .setup().get();
        WebView page = complaints.findViewById(R.id.webView1);
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // Robolectric's web view records the address instead of fetching it; only the scheme and
        // the trailing path are checked, so the host name may vary.
        String address = shadowOf(page).getLastLoadedUrl();
        assertTrue(address, address.startsWith("https://") && address.endsWith("/complaint-management/#/"));

        complaints.findViewById(R.id.shareIB).performClick();
        // ACTION_CHOOSER carries the real ACTION_SEND intent in EXTRA_INTENT, which is unwrapped
        // to check its action.
        Intent chooser = shadowOf(complaints).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
    }
}
