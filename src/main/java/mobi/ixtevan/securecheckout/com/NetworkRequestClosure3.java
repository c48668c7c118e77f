/*
 * JSON request whose header map is built fresh on each getHeaders call from values the instance
 * holds. The first five constructor arguments go to the superclass, and the last four are kept on
 * this instance.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONObject;

// Member access is routed through LibApplication by numeric ids.
final class NetworkRequestClosure3 extends FooJsonObjectRequest {
    final boolean includeSession;
    final Activity activity;
    final JSONObject jsonObject;
    final String url;

    NetworkRequestClosure3(int method, String url, JSONObject jsonObject, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, Activity activity, JSONObject jsonObject2, String url2, boolean includeSession) {
        super(method, url, jsonObject, listener, errorListener);
        this.activity = activity;
        this.jsonObject = jsonObject2;
        this.url = url2;
        this.includeSession = includeSession;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // One call combines four inputs: an object from this, an object read through another, a
        // boolean from comparing a third against a fixed string, and a boolean from this. The
        // result is cast to a raw Map, so its entry types are not checked here.
        return (Map) LibApplication.invokeObjectWithFlags(LibApplication.invokeObject(this, 1394),
                LibApplication.invokeObject(LibApplication.invokeObject(this, 2255), 1561),
                LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(this, 1513),
                        Application.decodeString(""), 24),
                LibApplication.invokeBoolean(this, 2270), 4028);
    }
}
