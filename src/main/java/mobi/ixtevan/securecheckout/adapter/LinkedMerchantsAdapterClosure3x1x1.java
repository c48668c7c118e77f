/*
 * Network callback for the card request. On success it passes the merchant's collection (the one
 * the adapter indexes per card) and the captured card to ii_51, then runs one call on the adapter.
 * On failure it hands the message and error flag to a call on the adapter's context.
 */
package mobi.ixtevan.securecheckout.adapter;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class LinkedMerchantsAdapterClosure3x1x1 implements NetworkListener {

    final LinkedMerchantsAdapterClosure3x1 outer;

    LinkedMerchantsAdapterClosure3x1x1(LinkedMerchantsAdapterClosure3x1 outer) {
        this.outer = outer;
    }


    @Override
    public void onSuccess(JSONObject response, String message) {
        // The card is the object captured when the options view was clicked; it is not looked up
        // again here.
        LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 402), 273), 640), 703)
                , LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 402), 273), 3417), 3318);
        // Runs only after the collection call above returns.
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 402), 273), 206), 3558);
    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isError) {
        // The message and the isError flag are passed on unchanged.
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 402), 273), 206), 201), message, isError, 2850);
    }

}
