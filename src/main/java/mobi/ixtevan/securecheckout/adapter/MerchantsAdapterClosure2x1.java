/*
 * Network callback for the merchant request. On success it passes the captured position to a
 * collection reached through the adapter, then runs one call on the adapter. If both ids also
 * match values read from a shared object, it runs one more call on the context. On failure it
 * hands the message and error flag to a call on the context.
 */
package mobi.ixtevan.securecheckout.adapter;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class MerchantsAdapterClosure2x1 implements NetworkListener {

    final MerchantsAdapterClosure2 outer;

    MerchantsAdapterClosure2x1(MerchantsAdapterClosure2 outer) {
        this.outer = outer;
    }


    @Override
    public void onSuccess(JSONObject response, String message) {
        // The position is the value stored in the outer handler when it was built; it is not
        // looked up again when the response arrives.
        LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 111), 394), 2494), LibApplication.ii_5(LibApplication.ii_14(this, 111), 6097), 6172);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(this, 111), 394), 6169);

        // Both checks must pass: the merchant id against one value and the provider id against
        // another, both read from the object LibApplication.i_12 returns. Example: a matching
        // merchant id with a different provider id skips the extra call.
        if(
            LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 111), 727), 3313), LibApplication.ii_14(LibApplication.i_12(126), 2446), 24)
         && LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 111), 727), 2370), LibApplication.ii_14(LibApplication.i_12(126), 5440), 24)
        ) {

            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 111), 394), 3810), 4328);

        }

    }

    @Override
    public void onFailure(JSONObject response, String message, boolean isError) {
        // The message and the isError flag are passed on unchanged.
        LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 111), 394), 3810), message, isError, 2850);
    }

}
