package qa.ooredoo.matrix.android.newpurchasepath;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;

/**
 * New line order, delivery and summary: the pager makes the summary step along with the delivery
 * step, and the summary holds the checkout SDK's button, whose hidden members stop it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewLineDeliveryTest extends NewLineTestSupport {

    @Test
    public void choosingTheDeliveryTypeStopsAtTheSummarysCheckoutButton() throws Exception {
        openAsExistingCustomer();
        click(R.id.btnFreeNumbers);
        pickFreeNumber(0);
        waitForStep(NewPurchasePathSteps.SELECT_CHILD_NUMBER_STEP);
        click(R.id.btnNext);
        waitForStep(NewPurchasePathSteps.SELECT_DELIVERY_STEP);

        assertStopsInCheckoutSdk("Checkout SDK member not available: LibApplication.ii_25, id 5391", () -> click(R.id.btn_yes));
        // the choice was kept before the step changed
        assertTrue(activity.getMatrixOrder().isStorePickup());
    }
}
