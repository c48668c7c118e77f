/*
 * Pairs the store-list action the presenter offers with the display callback the pickup screen
 * implements; the view also inherits the progress and failure methods of BaseContract.View.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import java.util.List;

import qa.ooredoo.matrix.android.BaseContract;
import qa.ooredoo.selfcare.sdk.model.OoredooStore;

public interface StoreLocationsContract {

    interface UserActionsListener{

        public void loadOoredooStores();
    }

    interface View extends BaseContract.View{

        public void displayOoredooStores(List<OoredooStore> ooredooStoreList);
    }
}
