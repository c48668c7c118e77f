/*
 * Contract between the transfer view and its presenter. The presenter takes a QID and a number,
 * and reports the server response back through onTransferOwnerShip.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public interface TransferOwnerShipContract {

    interface View extends BaseContract.View {

        void onTransferOwnerShip(Response obj);

    }

    interface UserActionsListener {
        void transferOwnerShip(String qid,String msisdn);
    }

}
