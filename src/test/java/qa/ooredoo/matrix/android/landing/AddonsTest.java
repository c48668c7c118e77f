/*
 * Covers the add-on flows reached from the home screen: listing and ending subscribed add-ons, the
 * two "more add-ons" lists, buying by wallet or card, a child line's request to its master, and a
 * purchase the server refuses. Each test opens home through HomeTestSupport and taps through list
 * rows and bottom sheets. It then checks the outcome both in the dialog text and by querying the
 * server through RestClient's API session. openAddOnList and buy chain the shared steps; buy needs
 * a list returned by openAddOnList, because it looks up that screen's fragment by its class-name
 * tag.
 */
package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.addons.sub.SubAddonsListActivity;
import qa.ooredoo.matrix.android.landing.addons.sub.SubAddonsListFragment;
import qa.ooredoo.matrix.android.landing.addons.sub.UnSubscribeBottomSheetFragment;
import qa.ooredoo.matrix.android.landing.addons.unsub.AddonsPaymentBottomSheetFragment;
import qa.ooredoo.matrix.android.landing.addons.unsub.SubscribeBottomSheetFragment;
import qa.ooredoo.matrix.android.landing.addons.unsub.UnSubAddonsListActivity;
import qa.ooredoo.matrix.android.landing.addons.unsub.UnSubAddonsListFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

@RunWith(RobolectricTestRunner.class)
public class AddonsTest extends HomeTestSupport {

    @Test
    public void homeListsSubscribedAddOnsAndUnsubscribesOne() {
        // MASTER starts with two subscribed add-ons: the social pack first, then BLOCK_SMS.
        LandingActivity home = openHome(MASTER);
        RecyclerView addons = home.findViewById(R.id.rvAddons);
        assertEquals(2, addons.getAdapter().getItemCount());
        View social = itemAt(addons, 0);
        assertEquals("Unlimited social", ((TextView) social.findViewById(R.id.title)).getText().toString());

        social.performClick();
        // sheet finds the bottom sheet of that type opened from the landing fragment; its title
        // must repeat the row that was tapped.
        UnSubscribeBottomSheetFragment confirm = sheet(landing(home), UnSubscribeBottomSheetFragment.class);
        assertEquals("Unlimited social", ((TextView) confirm.requireView().findViewById(R.id.title)).getText().toString());
        confirm.requireView().findViewById(R.id.btnUnSubscribe).performClick();

        waitUntil(() -> latestAlert() != null);
        assertEquals("Unlimited social is removed from " + MASTER, latestAlert().getContentText());
        // Checking both ids on the server shows that only the tapped add-on was removed.
        assertFalse(subscribed("ADD-SOCIAL"));
        assertTrue(subscribed("BLOCK_SMS"));
    }

    /** With more than five add-ons active, "more add-ons" lists them all; one is ended there, and its buy button opens the others. */
    @Test
    public void moreThanFiveActiveAddOnsAreListedAndOneIsEnded() {
        // Buying four add-ons directly on the server before home opens takes MASTER past five
        // active ones, so "more add-ons" opens SubAddonsListActivity rather than the list of
        // add-ons not taken.
        logIn(MASTER);
        for (String id : new String[] {"ADD-ROAM", "VAS-NEWS", "ADD-GAMING", "VAS-CLOUD"}) {
            RestClient.getInstance().getApiSession().matrixxPurchaseAddOn(MASTER, MASTER, id, "", "", "R-" + id);
        }
        LandingActivity home = openHome(MASTER);
        home.findViewById(R.id.btnMoreAddons).performClick();
        SubAddonsListActivity list = Robolectric.buildActivity(SubAddonsListActivity.class, started(home, SubAddonsListActivity.class)).setup().get();
        RecyclerView addons = list.findViewById(R.id.addonsRV);
        // The 2 starting add-ons plus the 4 bought make the 6 rows waited for; row 0 is ADD-ROAM,
        // which the next steps end.
        waitUntil(() -> addons.getAdapter().getItemCount() == 6);
        itemAt(addons, 0).performClick();
        sheet(list.getSupportFragmentManager().findFragmentByTag(SubAddonsListFragment.class.getName()), UnSubscribeBottomSheetFragment.class)
                .requireView().findViewById(R.id.btnUnSubscribe).performClick();
        waitUntil(() -> !subscribed("ADD-ROAM"));
        // From the subscribed list, the buy button leads on to the list of add-ons not yet taken.
        list.findViewById(R.id.fabBuy).performClick();
        started(list, UnSubAddonsListActivity.class);
    }

    /** Home's "more add-ons" (five or fewer active): the list of the server's add-ons not yet taken. */
    private static UnSubAddonsListActivity openAddOnList(String msisdn) {
        LandingActivity home = openHome(msisdn);
        home.findViewById(R.id.btnMoreAddons).performClick();
        UnSubAddonsListActivity list = Robolectric.buildActivity(UnSubAddonsListActivity.class,
                started(home, UnSubAddonsListActivity.class)).setup().get();
        RecyclerView addons = list.findViewById(R.id.addonsRV);
        // Polls until the server's answer has filled at least one row, so buy can tap a row
        // safely.
        waitUntil(() -> addons.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps the add-on at that position, subscribes on its sheet, and takes that payment option. */
    private static void buy(UnSubAddonsListActivity list, int position, int option) {
        // The list fragment hosts both the subscribe sheet and the payment sheet, so it is looked
        // up once and used for both.
        Fragment fragment = list.getSupportFragmentManager().findFragmentByTag(UnSubAddonsListFragment.class.getName());
        itemAt(list.findViewById(R.id.addonsRV), position).performClick();
        ViewGroup confirm = sheet(fragment, SubscribeBottomSheetFragment.class).requireView().findViewById(R.id.btnUnSubscribe);
        // Subscribe and unsubscribe sheets share the btnUnSubscribe id; the label of its first
        // child confirms that this is the subscribe variant.
        assertEquals("Subscribe", ((TextView) confirm.getChildAt(0)).getText().toString());
        confirm.performClick();
        // option is the view id of the payment choice: wallet, card, or sending a request for a
        // child line.
        sheet(fragment, AddonsPaymentBottomSheetFragment.class).requireView().findViewById(option).performClick();
    }

    @Test
    public void buysAnAddOnNotYetTakenFromTheWallet() {
        UnSubAddonsListActivity list = openAddOnList(MASTER);
        RecyclerView addons = list.findViewById(R.id.addonsRV);
        // MASTER has four add-ons not yet taken, Roaming pass first and News alerts second.
        assertEquals(4, addons.getAdapter().getItemCount());
        assertEquals("Roaming pass", ((TextView) itemAt(addons, 0).findViewById(R.id.title)).getText().toString());
        assertEquals("News alerts", ((TextView) itemAt(addons, 1).findViewById(R.id.title)).getText().toString());

        buy(list, 0, R.id.btnPayWithWallet);
        // This confirmAlert returns the dialog it confirmed, so its content text can be compared.
        assertEquals("Roaming pass is added to " + MASTER, confirmAlert().getContentText());
        assertTrue(subscribed("ADD-ROAM"));
        // The wallet falls from 85.50 to 50.50, so the roaming pass was charged 35.00 to it.
        assertEquals("50.50", wallet());
        // The bought add-on leaves this list: 4 rows drop to 3.
        waitUntil(() -> addons.getAdapter().getItemCount() == 3);
    }

    /** The card checkout, set to paid by the test, ends in the paid purchase; the wallet is not charged. */
    @Test
    public void buysAnAddOnByCardOnceTheCheckoutIsPaid() throws Exception {
        UnSubAddonsListActivity list = openAddOnList(MASTER);
        buy(list, 1, R.id.btnPayWithMasterPass);
        waitForCardCheckout(list.findViewById(R.id.masterPassButton));
        payByCard("R-NEWS");
        assertEquals("News alerts is added to " + MASTER, confirmAlert().getContentText());
        assertTrue(subscribed("VAS-NEWS"));
        // The wallet keeps its starting 85.50, so a card purchase does not charge the wallet.
        assertEquals("85.50", wallet());
    }

    @Test
    public void aChildAsksTheMasterForAnAddOn() {
        UnSubAddonsListActivity list = openAddOnList(CHILD);
        buy(list, 0, R.id.btnSendRequest);
        confirmAlert();
        // Index 1 expects exactly one earlier entry in the child's request list, so the new
        // request is the second.
        MatrixxRequest asked = RestClient.getInstance().getApiSession().matrixxSubscriptions(CHILD, CHILD).getMatrixxRequestList()[1];
        assertEquals("MATRIXX_ADDONS", asked.getType());
        assertEquals("ADD-ROAM", asked.getValue());
        assertEquals("PENDING", asked.getStatus());
    }

    @Test
    public void tooLittleInTheWalletIsAnsweredByTheServer() {
        logIn(MASTER);
        // Putting 80 on the bill leaves 85.50 − 80 = 5.50, below the pass's 35.00; the purchase is
        // still sent, and the refusal text comes back as an alert.
        RestClient.getInstance().getApiSession().addToBill(MASTER, "PLAN-M", "80");
        UnSubAddonsListActivity list = openAddOnList(MASTER);
        buy(list, 0, R.id.btnPayWithWallet);
        assertEquals("Your wallet balance is too low. Top up first.", alertShown());
        assertFalse(subscribed("ADD-ROAM"));
    }
}
