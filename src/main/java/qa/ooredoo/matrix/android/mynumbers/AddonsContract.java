/*
 * Declares the two sides of the add-on purchase screen: the view told when a purchase succeeds,
 * and the presenter action that starts a purchase.
 */
package qa.ooredoo.matrix.android.mynumbers;

import qa.ooredoo.matrix.android.BaseContract;

public interface AddonsContract {
    interface View extends BaseContract.View {
        void onPurchaseAddonSuccess(String message);
    }

    interface UserActionsListener {
        void matrixxPurchaseAddOn(String caller, String msisdn, String productId, String productExternalId, String correlationId, String paymentToken);
    }
}
