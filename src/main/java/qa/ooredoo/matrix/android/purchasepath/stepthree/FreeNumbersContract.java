/*
 * Declares both sides of the free-numbers screen. The view receives the loaded number list and the
 * reserve or unreserve outcomes, and the actions listener starts those three requests.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import java.util.List;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.ETR;

public interface FreeNumbersContract {

    interface View extends BaseContract.View {

        void onFreeNumbersLoaded(List<ETR> numbers);

        void onReserveNumber();

        void onUnReserveNumber();

    }

    interface UserActionsListener {

        void loadFreeNumbers();

        void reserveNumber(String mobileNumber, String requestReference);

        void unReserveNumber(String mobileNumber, String requestReference);
    }

}
