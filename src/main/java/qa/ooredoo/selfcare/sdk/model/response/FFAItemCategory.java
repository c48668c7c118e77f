package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class FFAItemCategory implements Serializable {

    private String categoryName;
    private int categoryId;

    public String getCategoryName() { return categoryName; }
    public void setCategoryName(String categoryName) { this.categoryName = categoryName; }

    public int getCategoryId() { return categoryId; }
    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }

    /**
     * Constructs an instance of FFAItemCategory from the specified JSON content.
     * @param json - valid JSON content in string format
     * @return FFAItemCategory object built from specified JSON content, or null if the content is null or empty
     */
    public static FFAItemCategory fromJSON(String json) {
        if (json == null || json.length() < 1) {
            return null;
        }

        FFAItemCategory fFAItemCategory = new FFAItemCategory();

        try {
            JSONObject jsonObject = new JSONObject(json);

            fFAItemCategory.setCategoryName(jsonObject.optString("categoryName"));
            fFAItemCategory.setCategoryId(jsonObject.optInt("categoryId"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }

        return fFAItemCategory;
    }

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
