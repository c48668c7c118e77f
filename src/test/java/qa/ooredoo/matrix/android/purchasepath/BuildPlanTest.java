package qa.ooredoo.matrix.android.purchasepath;

import static org.junit.Assert.assertTrue;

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
        Throwable stop = null;
        try {
            Robolectric.buildActivity(BuildPlanActivity.class).setup();
        } catch (Throwable e) {
            stop = e;
        }
        StringBuilder messages = new StringBuilder();
        for (Throwable cause = stop; cause != null; cause = cause.getCause()) {
            messages.append(cause.getMessage()).append('\n');
        }
        assertTrue(messages.toString(), messages.toString().contains("Checkout SDK member not available: LibApplication.ii_25, id 5391"));
    }
}
