package qa.ooredoo.matrix.android.purchasepath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.AppTestSupport;

/**
 * The older purchase path keeps all seven steps of its stepper alive from the start
 * (setOffscreenPageLimit(10)), so its summary step, which holds the checkout SDK's button, is made
 * when the screen opens; the button's hidden SDK members stop it there.
 */
@RunWith(RobolectricTestRunner.class)
public class BuildPlanTest extends AppTestSupport {

    @Test
    public void olderPurchasePathStopsInTheCheckoutSdkAsItOpens() {
        assertStopsInCheckoutSdk("Checkout SDK member not available: LibApplication.ii_25, id 5391",
                () -> Robolectric.buildActivity(BuildPlanActivity.class).setup());
    }
}
