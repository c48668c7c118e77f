/*
 * Defines the two sides of the collect-SIM screen: the view receives a retrieved order, and the
 * actions listener starts retrieval from a number and an ID.
 */
package qa.ooredoo.matrix.android.collectsim;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxOrderInfo;

public interface CollectSIMContract {

    interface View extends BaseContract.View {

        void onReteriveOrder(MatrixxOrderInfo matrixxOrderInfo);
    }


    interface UserActionsListener {

        void matrixxRetrieveOrder(String msisdn, String quid);
    }

}
