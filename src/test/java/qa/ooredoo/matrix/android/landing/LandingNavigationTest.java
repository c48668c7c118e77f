package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.landing.usage.UsageActivity;
import qa.ooredoo.matrix.android.livechat.LiveChatActivity;
import qa.ooredoo.matrix.android.notifications.NotificationsActivity;

@RunWith(RobolectricTestRunner.class)
public class LandingNavigationTest extends HomeTestSupport {

    @Test
    public void homeOpensNotificationsAndLiveChat() {
        LandingActivity home = openHome(MASTER);

        home.findViewById(R.id.badgeView).performClick();
        Intent notifications = started(home, NotificationsActivity.class);
        assertEquals(MASTER, notifications.getStringExtra("extraMsisdn"));
        assertNotNull(Robolectric.buildActivity(NotificationsActivity.class, notifications).setup().get());

        home.findViewById(R.id.imgHelp).performClick();
        Intent chat = started(home, LiveChatActivity.class);
        assertNotNull(Robolectric.buildActivity(LiveChatActivity.class, chat).setup().get());
    }

    /** The usage tab holds the checkout SDK's button for boosters, whose hidden members stop it. */
    @Test
    public void usageDetailsOpenForTheTappedSegmentUpToTheCheckoutButton() {
        LandingActivity home = openHome(MASTER);

        home.findViewById(R.id.waterWaveProgress).performClick();
        Intent usage = started(home, UsageActivity.class);
        assertEquals(MASTER, usage.getStringExtra("extraMobileNumber"));
        assertEquals("Local_Data", usage.getStringExtra("extraClickFrom"));
        assertStopsInCheckoutSdk(() -> Robolectric.buildActivity(UsageActivity.class, usage).setup());
    }
}
