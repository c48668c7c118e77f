/*
 * Rebuilds a set of add-on products from JSON: every list entry and both single usage objects are
 * handed as text to MatrixxProduct.fromJSON, which parses them again. Fields are filled in the
 * order they are read, and a parse failure of the outer text leaves every field null.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatrixxAddOns implements Serializable {

    private MatrixxProduct[] matrixxProductList;
    private MatrixxProduct passportTotalUsage;
    private MatrixxProduct roamingUsageCounter;

    public MatrixxProduct[] getMatrixxProductList() {
        return matrixxProductList;
    }

    public void setMatrixxProductList(MatrixxProduct[] matrixxProductList) {
        this.matrixxProductList = matrixxProductList;
    }

    public MatrixxProduct getPassportTotalUsage() {
        return passportTotalUsage;
    }

    public void setPassportTotalUsage(MatrixxProduct passportTotalUsage) {
        this.passportTotalUsage = passportTotalUsage;
    }

    public MatrixxProduct getRoamingUsageCounter() {
        return roamingUsageCounter;
    }

    public void setRoamingUsageCounter(MatrixxProduct roamingUsageCounter) {
        this.roamingUsageCounter = roamingUsageCounter;
    }

    public static MatrixxAddOns fromJSON(String jsonText) {
        if (jsonText == null || jsonText.length() < 1)
            return null;
        MatrixxAddOns thiz = new MatrixxAddOns();
        try {
            JSONObject jsonObj = new JSONObject(jsonText);

            // optJSONArray gives null for a missing key or a non-array value, so the list field
            // then stays null, while an empty array yields a zero-length array.
            JSONArray matrixxProductListArray = jsonObj.optJSONArray("matrixxProductList");
            if (matrixxProductListArray != null) {
                MatrixxProduct[] matrixxProductList = new MatrixxProduct[matrixxProductListArray.length()];
                // optString turns each element back into text; an empty-string element becomes a
                // null slot and a string that is not JSON becomes a product with default fields,
                // because MatrixxProduct.fromJSON catches its own parse error.
                for (int idx = 0; idx < matrixxProductListArray.length(); ++idx)
                    matrixxProductList[idx] = MatrixxProduct.fromJSON(matrixxProductListArray.optString(idx));
                thiz.setMatrixxProductList(matrixxProductList);
            }

            // An absent key gives an empty string, which MatrixxProduct.fromJSON maps to null, so
            // either usage field can be null while the list is set.
            thiz.setPassportTotalUsage(MatrixxProduct.fromJSON(jsonObj.optString("passportTotalUsage")));

            thiz.setRoamingUsageCounter(MatrixxProduct.fromJSON(jsonObj.optString("roamingUsageCounter")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return thiz;
    }

    /**
     * Same yyyy-MM-dd helper as the other models; it returns null instead of throwing when the
     * value cannot be parsed.
     */
    public static Date parseDate(JSONObject obj, String key) {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {

        }
        return date;
    }
}
