/*
 * Network callback for a GetCardsFragment request; object 259 of static entry 126 receives each
 * result. On success it builds a new object from values read through the fragment chain (object
 * 64, then 157 and 33) and hands it over with a value taken from the response. On failure it hands
 * over the error text, then either passes the error on to object 33 or runs dispatch 719 on it.
 */
package mobi.ixtevan.securecheckout.activity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.NetworkListener;

import org.json.JSONObject;

class GetCardsFragmentClosure5 implements NetworkListener {
    final GetCardsFragment fragment;

    GetCardsFragmentClosure5(GetCardsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JSONObject response, String status) {
        // The holder gets two inputs through dispatch 770. The first is built by construct 893
        // from five values: reads 237, 458 and 416 of object 157, its boolean 947, and object 33's
        // dispatch 668 applied to read 237. The second is read from the response under a decoded
        // key.
        LibApplication.passArgument(LibApplication.getObject(LibApplication.getStaticObject(126), 259),
                LibApplication.construct(LibApplication.getObject(LibApplication.getObject(LibApplication.getObject(this, 64), 157), 237),
                LibApplication.getObject(LibApplication.getObject(LibApplication.getObject(this, 64), 157), 458),
                LibApplication.getObject(LibApplication.getObject(LibApplication.getObject(this, 64), 157), 416),
                LibApplication.invokeForBoolean(LibApplication.getObject(LibApplication.getObject(this, 64), 157), 947),
                LibApplication.invokeForObject(LibApplication.getObject(LibApplication.getObject(this, 64), 33),
                LibApplication.getObject(LibApplication.getObject(LibApplication.getObject(this, 64), 157), 237), 668), 893),
                LibApplication.invokeForObject(response,
                Application.decodeString(""), 12),
                770);
        // Dispatch 719 on object 33 runs only when that object is present, so a missing object 33
        // ends success with nothing further.
        if (LibApplication.getObject(LibApplication.getObject(this, 64), 33) != null) {
            LibApplication.invoke(LibApplication.getObject(LibApplication.getObject(this, 64), 33), 719);
        }
    }

    @Override
    public void onFailure(JSONObject response, String error, boolean isIncorrect) {
        // The error string reaches the static holder first, on every failure, before either branch
        // below runs.
        LibApplication.invokeWithArgument(LibApplication.getObject(LibApplication.getStaticObject(126), 259), error, 2663);
        // If boolean check 260 on the error string is false, the error and the isIncorrect flag go
        // to object 33 through dispatch 2850. Otherwise dispatch 719 runs, but only when object 33
        // is non-null.
        if (!LibApplication.invokeForBoolean(error, 260)) {
            LibApplication.invokeWithTextAndFlag(LibApplication.getObject(LibApplication.getObject(this, 64), 33), error, isIncorrect, 2850);
        } else if (LibApplication.getObject(LibApplication.getObject(this, 64), 33) != null) {
            LibApplication.invoke(LibApplication.getObject(LibApplication.getObject(this, 64), 33), 719);
        }
    }
}
