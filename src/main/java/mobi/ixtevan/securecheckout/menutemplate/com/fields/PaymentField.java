/*
 * Builds a payment field from a JSON object. The base Field constructor consumes the object first.
 * Two values are then read from it through LibApplication, and one of them, when present and
 * non-empty, is copied element by element into the list that getNetAmountArrayList later returns.
 */
package mobi.ixtevan.securecheckout.menutemplate.com.fields;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentField extends Field {
    String symbol;
    ArrayList<String> netAmountArrayList;

    public PaymentField(JSONObject jsonObject) throws JSONException {
        super(jsonObject);
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeStatic(316), 2705);
        // This value is optional: a null result skips the copy loop below and adds nothing to the
        // list.
        Object jsonArray = LibApplication.invokeNativeCall(LibApplication.invokeNativeValue(this, 538), Application.decrypt(""), 49);
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeCall(LibApplication.invokeNativeValue(this, 538), Application.decrypt(""), 12), 1393);
        if (jsonArray != null) {
            if (LibApplication.invokeNativeInt(jsonArray, 321) > 0) {
                int length = LibApplication.invokeNativeInt(jsonArray, 321);
                for (int i = 0; i < length; i++) {
                    // Selector 1314 is the one getNetAmountArrayList reads, so elements land in
                    // the returned list in array order. For example, a three-element array adds
                    // indices 0, 1 and 2.
                    LibApplication.invokeNativeAdd(LibApplication.invokeNativeValue(this, 1314), LibApplication.invokeNativeElement(jsonArray, i, 3338), 397);
                }

            }
        }
    }

    public String getSymbol() {
        return (String) LibApplication.invokeNativeValue(this, 5429);
    }

    public ArrayList<String> getNetAmountArrayList() {
        return (ArrayList<String>) LibApplication.invokeNativeValue(this, 1314);
    }


}
