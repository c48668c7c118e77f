package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.addons.sub.UnSubscribeBottomSheetFragment;
import qa.ooredoo.matrix.android.landing.addons.unsub.UnSubAddonsListActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;

@RunWith(RobolectricTestRunner.class)
public class AddonsTest extends HomeTestSupport {

    private static boolean subscribed(String id) {
        for (MatrixxProduct product : RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER)
                .getMatrixxSubscriber().getMatrixxAddOns().getMatrixxProductList()) {
            if (product.getId().equals(id)) {
                return product.getIsSubscribed();
            }
        }
        throw new AssertionError("no add-on " + id);
    }

    @Test
    public void homeListsSubscribedAddOnsAndUnsubscribesOne() {
        LandingActivity home = openHome(MASTER);
        RecyclerView addons = home.findViewById(R.id.rvAddons);
        assertEquals(2, addons.getAdapter().getItemCount());
        View social = itemAt(addons, 0);
        assertEquals("Unlimited social", ((TextView) social.findViewById(R.id.title)).getText().toString());

        social.performClick();
        UnSubscribeBottomSheetFragment confirm = sheet(landing(home), UnSubscribeBottomSheetFragment.class);
        assertEquals("Unlimited social", ((TextView) confirm.requireView().findViewById(R.id.title)).getText().toString());
        confirm.requireView().findViewById(R.id.btnUnSubscribe).performClick();

        waitUntil(() -> latestAlert() != null);
        assertEquals("Unlimited social is removed from " + MASTER, latestAlert().getContentText());
        assertFalse(subscribed("ADD-SOCIAL"));
        assertTrue(subscribed("BLOCK_SMS"));
    }

    /** The add-on list holds the checkout SDK's button for card payments, which cannot be made. */
    @Test
    public void availableAddOnsScreenStopsAtTheCheckoutButton() {
        LandingActivity home = openHome(MASTER);
        home.findViewById(R.id.btnMoreAddons).performClick();
        Intent buy = started(home, UnSubAddonsListActivity.class);
        assertEquals(MASTER, buy.getStringExtra("extraMsisdn"));
        assertStopsInCheckoutSdk(() -> Robolectric.buildActivity(UnSubAddonsListActivity.class, buy).setup());
    }
}
