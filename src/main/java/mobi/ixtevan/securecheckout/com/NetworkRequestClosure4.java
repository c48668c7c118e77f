/*
 * Dialog cancel handler that holds an activity and the request it was built with. On cancel it
 * makes two calls in fixed order, each on an object fetched from this instance.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.content.DialogInterface;

import mobi.ixtevan.securecheckout.LibApplication;

// Member access is routed through LibApplication by numeric ids.
final class NetworkRequestClosure4 implements DialogInterface.OnCancelListener {
    final Activity activity;
    final FooJsonObjectRequest request;

    NetworkRequestClosure4(Activity activity, FooJsonObjectRequest request) {
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 5947), 4547);
        LibApplication.invokeVoid(LibApplication.invokeObject(this, 3584), 4338);
    }
}
