/*
 * Extends Volley's JsonObjectRequest with a custom response parser, and both constructors only
 * forward to the matching superclass constructors. parseNetworkResponse takes the byte array from
 * the response and combines it with a second value drawn from the response. It then makes a
 * further call on the result and builds the returned Response from it and the response. Encoding
 * and JSON failures are turned into a Response rather than thrown.
 */
package mobi.ixtevan.securecheckout.com;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.io.UnsupportedEncodingException;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

import org.json.JSONException;
import org.json.JSONObject;

public class FooJsonObjectRequest extends JsonObjectRequest {

    public FooJsonObjectRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
    }

    /**
     * Package-private, so only code in this package can use this overload, which leaves out the
     * method argument.
     */
    FooJsonObjectRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, jsonRequest, listener, errorListener);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        Object result;
        try {
            // Declares the checked exceptions raised through the bridged calls below
            if (false) {
                throw (UnsupportedEncodingException) null;
            }
            if (false) {
                throw (JSONException) null;
            }
            Object json = LibApplication.ii_14(LibApplication.ii_18((byte[]) LibApplication.ii_58(response, 768),
                    LibApplication.ii_18(LibApplication.ii_14(response, 754),
                    Application.decrypt(""), 4539), 2507), 721);
            LibApplication.ii(json, Application.decrypt(""),
                    LibApplication.ii_14(LibApplication.ii_14(response, 754), 4187), 40);
            result = LibApplication.ii_18(json, LibApplication.ii_14(response, 2463), 1715);
        } catch (UnsupportedEncodingException e) {
            // Both catch blocks handle their exception the same way, returning a Response derived
            // from it instead of rethrowing.
            return (Response) LibApplication.ii_14(LibApplication.ii_14(e, 839), 1020);
        } catch (JSONException e) {
            return (Response) LibApplication.ii_14(LibApplication.ii_14(e, 839), 1020);
        }
        return (Response) result;
    }
}
