/*
 * Defines the view and action sides of the My Numbers screen: the view receives loaded Matrixx
 * requests and subscriber data, and the listener offers a subscriber load by MSISDN and language.
 */
package qa.ooredoo.matrix.android.mynumbers;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public interface MyNumbersContract {

    interface View extends BaseContract.View {

        void onMatrixxRequestsLoad(MatrixxRequest[] matrixxRequest);

        void onMatrixxSubscriberLoad(MatrixxSubscriber matrixxSubscriber);
    }

    interface UserActionsListener {

        void loadMatrixxSubscriber(String msisdn, String lang);
    }
}
