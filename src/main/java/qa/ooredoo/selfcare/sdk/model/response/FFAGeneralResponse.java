/*
 * Models a general FFA reply: a response code and text, arrays of FFAItem and FFAItemCategory, and
 * the shared result, operation and alert fields. fromJSON parses the text once, copies the scalar
 * keys, and builds each array by passing every element's JSON text to that element type's
 * fromJSON. The two arrays are built the same way, and either can stay null independently.
 * parseDate is a separate helper not used by fromJSON.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FFAGeneralResponse implements Serializable {

    private String responseCode;
    private String responseText;
    /**
     * Null when the payload has no "items" array; a present but empty array gives a zero-length
     * array instead.
     */
    private FFAItem[] items;
    /**
     * Filled from the "categories" array, each element parsed by FFAItemCategory.fromJSON into a
     * name and an integer id.
     */
    private FFAItemCategory[] categories;
    private boolean result;
    private String operationResult;
    private String operationCode;
    private boolean hasAlert;
    private String alertMessage;

    public String getResponseCode() { return responseCode; }
    public void setResponseCode(String responseCode) { this.responseCode = responseCode; }

    public String getResponseText() { return responseText; }
    public void setResponseText(String responseText) { this.responseText = responseText; }

    public FFAItem[] getItems() { return items; }
    public void setItems(FFAItem[] items) { this.items = items; }

    public FFAItemCategory[] getCategories() { return categories; }
    public void setCategories(FFAItemCategory[] categories) { this.categories = categories; }

    public boolean getResult() { return result; }
    public void setResult(boolean result) { this.result = result; }

    public String getOperationResult() { return operationResult; }
    public void setOperationResult(String operationResult) { this.operationResult = operationResult; }

    public String getOperationCode() { return operationCode; }
    public void setOperationCode(String operationCode) { this.operationCode = operationCode; }

    public boolean getHasAlert() { return hasAlert; }
    public void setHasAlert(boolean hasAlert) { this.hasAlert = hasAlert; }

    public String getAlertMessage() { return alertMessage; }
    public void setAlertMessage(String alertMessage) { this.alertMessage = alertMessage; }

    /**
     * Constructs an instance of FFAGeneralResponse from the specified JSON content.
     * @param json - valid JSON content in string format
     * @return FFAGeneralResponse object built from specified JSON content, or null if the content is null or empty
     */
    public static FFAGeneralResponse fromJSON(String json) {
        // Null or empty text yields null, but malformed non-empty text still yields an instance.
        if (json == null || json.length() < 1) {
            return null;
        }

        FFAGeneralResponse fFAGeneralResponse = new FFAGeneralResponse();

        try {
            // Only this constructor can throw. On failure both arrays stay null, the strings stay
            // null and the booleans stay false.
            JSONObject jsonObject = new JSONObject(json);

            fFAGeneralResponse.setResponseCode(jsonObject.optString("responseCode"));
            fFAGeneralResponse.setResponseText(jsonObject.optString("responseText"));
            // optJSONArray returns null for a missing key and also for a value that is not an
            // array, such as a single object.
            JSONArray items = jsonObject.optJSONArray("items");
            if(items != null) {
                // The result has one slot per JSON element, in payload order; for example, an
                // "items" array of four objects yields a four-slot array.
                FFAItem[] _items = new FFAItem[items.length()];
                for (int i = 0; i < items.length(); i++) {
                    _items[i] = FFAItem.fromJSON(items.optString(i));
                }
                fFAGeneralResponse.setItems(_items);
            }
            // Categories are handled independently of items, so a reply may carry one array and
            // not the other.
            JSONArray categories = jsonObject.optJSONArray("categories");
            if(categories != null) {
                FFAItemCategory[] _categories = new FFAItemCategory[categories.length()];
                for (int i = 0; i < categories.length(); i++) {
                    // An element whose text is empty makes FFAItemCategory.fromJSON return null,
                    // leaving a null slot in the array; an element that is not a JSON object makes
                    // it print the error and store a category with a null name and id 0.
                    _categories[i] = FFAItemCategory.fromJSON(categories.optString(i));
                }
                fFAGeneralResponse.setCategories(_categories);
            }
            // optBoolean yields false for a missing or non-boolean "result", the same as an
            // explicit false.
            fFAGeneralResponse.setResult(jsonObject.optBoolean("result"));
            fFAGeneralResponse.setOperationResult(jsonObject.optString("operationResult"));
            fFAGeneralResponse.setOperationCode(jsonObject.optString("operationCode"));
            fFAGeneralResponse.setHasAlert(jsonObject.optBoolean("hasAlert"));
            fFAGeneralResponse.setAlertMessage(jsonObject.optString("alertMessage"));
        }
        catch (JSONException e) {
            // The exception is printed and swallowed, so callers only see default field values.
            e.printStackTrace();
        }

        return fFAGeneralResponse;
    }

    /**
     * Parses the key as a year-month-day date, returning null for a missing key or text that fails
     * to parse.
     */
    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(json.optString(key));
        }
        catch (ParseException e) {
            date = null;
        }

        return date;
    }

}
