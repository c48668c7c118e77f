/*
 * Starts the store-list request on behalf of the presenter.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;

public class OoredooStoresInteractor {

   public static OoredooStoresInteractor newInstance(){

       return new OoredooStoresInteractor();
   }

    public void listAllOoredooStores(OnFinishedListener<StoreListResponse> listener){
        // A fresh StoreLocationsTask is created for each call because an AsyncTask instance can
        // execute only once; its results reach the listener on the main thread.
        new StoreLocationsTask(listener).execute();
    }
}
