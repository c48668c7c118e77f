/*
 * Follows the home screen into notifications, live chat and usage details, and buys a booster
 * there. openUsage opens UsageActivity from the data gauge, and boost opens the booster sheet,
 * checks its prices and presses a payment button. data reads the first segment's remaining amount
 * from the server, so the purchase is checked where it lands.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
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
        // Notifications get the line under "extraMsisdn", while usage and change plan use
        // "extraMobileNumber".
        assertEquals(MASTER, notifications.getStringExtra("extraMsisdn"));
        assertNotNull(Robolectric.buildActivity(NotificationsActivity.class, notifications).setup().get());

        home.findViewById(R.id.imgHelp).performClick();
        Intent chat = started(home, LiveChatActivity.class);
        assertNotNull(Robolectric.buildActivity(LiveChatActivity.class, chat).setup().get());
    }

    /** A home gauge's usage details: the usage per segment from the server, with that segment's panel opened. */
    private static UsageActivity openUsage() {
        LandingActivity home = openHome(MASTER);
        home.findViewById(R.id.waterWaveProgress).performClick();
        Intent intent = started(home, UsageActivity.class);
        assertEquals(MASTER, intent.getStringExtra("extraMobileNumber"));
        // The water wave gauge opens usage for the "Local_Data" segment.
        assertEquals("Local_Data", intent.getStringExtra("extraClickFrom"));
        UsageActivity usage = Robolectric.buildActivity(UsageActivity.class, intent).setup().get();
        waitUntil(() -> usage.findViewById(R.id.totalData) != null && text(usage, R.id.totalData).length() > 0);
        return usage;
    }

    private static String text(Activity activity, int id) {
        // Searches the window's decor view, so any view of the activity is found; the View
        // overload reads a sheet's views.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The boosters offered (one per segment on the sheet's sliders), then the sheet's payment button. */
    private static void boost(UsageActivity usage, int payment) {
        usage.findViewById(R.id.fabBoosting).performClick();
        waitUntil(() -> fragment(usage, "done") != null);
        View sheet = fragment(usage, "done").requireView();
        waitUntil(() -> sheet.findViewById(R.id.totalMonthlyBill) != null);
        // Six values joined by "|": minimum 2 and maximum 10 on the data slider, prices of 15, 10
        // and 15 QR, and a total of 40.0 QR, which is 15 + 10 + 15.
        assertEquals("2|10|15 QR|10 QR|15 QR|40.0 QR", String.join("|", text(sheet, R.id.minData), text(sheet, R.id.maxData),
                text(sheet, R.id.dataPrice), text(sheet, R.id.unitsPrice), text(sheet, R.id.iddPrice), text(sheet, R.id.totalMonthlyBill)));
        sheet.findViewById(payment).performClick();
    }

    private static String data() {
        return RestClient.getInstance().getApiSession().matrixxUsage(MASTER, MASTER).getMatrixxCurrentMainPlanGroupUsage()
                .getSegments()[0].getRemaining();
    }

    @Test
    public void usageDetailsShowEachSegmentAndBuyABoosterFromTheWallet() {
        UsageActivity usage = openUsage();
        assertEquals("12.5 GB", text(usage, R.id.totalData));
        assertEquals("320 Units", text(usage, R.id.totalUnits));
        assertEquals("45 Min", text(usage, R.id.totalIdd));

        boost(usage, R.id.btnPayWithWallet);
        assertEquals("Your allowance is boosted", alertShown());
        // Data goes from 12.5 to 14.50, adding the slider's minimum of 2. The wallet goes from the
        // home screen's 85.50 to 45.50, paying the 40.0 QR total.
        assertEquals("14.50", data());
        assertEquals("45.50", wallet());
    }

    @Test
    public void aBoosterCostingMoreThanTheWalletHoldsIsRefusedByTheServer() {
        // logIn comes before the API call; openUsage then logs in again through openHome.
        logIn(MASTER);
        RestClient.getInstance().getApiSession().addToBill(MASTER, "PLAN-M", "60");
        boost(openUsage(), R.id.btnPayWithWallet);
        assertEquals("Your wallet balance is too low. Top up first.", alertShown());
        // The remaining data is still "12.5", in the same form it had before any purchase.
        assertEquals("12.5", data());
    }
}
