/*
 * Holds an offer benefit's title, its terms-and-conditions text and the text shown for accepting
 * them. fromJSON fills these from one JSON object, and plain getters read them back. parseDate is
 * an independent helper that reads a named field as a yyyy-MM-dd day.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Class SdfOfferBenefit.
 */
public class SdfOfferBenefit implements Serializable {
    /**
     * The title.
     */
    private String title;
    /**
     * The tnc.
     */
    private String tnc;
    /**
     * The accept tn c text.
     */
    private String acceptTnCText;

    /**
     * Gets the title.
     *
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the title.
     *
     * @param title the new title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Gets the tnc.
     *
     * @return the tnc
     */
    public String getTnc() {
        return tnc;
    }

    /**
     * Sets the tnc.
     *
     * @param tnc the new tnc
     */
    public void setTnc(String tnc) {
        this.tnc = tnc;
    }

    /**
     * Gets the accept tn c text.
     *
     * @return the accept tn c text
     */
    public String getAcceptTnCText() {
        return acceptTnCText;
    }

    /**
     * Sets the accept tn c text.
     *
     * @param acceptTnCText the new accept tn c text
     */
    public void setAcceptTnCText(String acceptTnCText) {
        this.acceptTnCText = acceptTnCText;
    }

    /**
     * From json.
     *
     * @param json the json
     * @return the sdf offer benefit
     */
    public static SdfOfferBenefit fromJSON(String json) {
        // Null or zero-length input returns null, while any non-empty text returns an object, even
        // text that fails to parse.
        if (json == null || json.length() < 1) {
            return null;
        }

        SdfOfferBenefit response = new SdfOfferBenefit();
        try {
            // A malformed object makes this constructor throw before any setter runs, so the
            // caught exception leaves all three strings null and that object is returned anyway.
            JSONObject obj = new JSONObject(json);
            response.setTitle(obj.optString("title"));
            response.setTnc(obj.optString("tnc"));
            response.setAcceptTnCText(obj.optString("acceptTnCText"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Parses the date.
     *
     * @param obj  the obj
     * @param name the name
     * @return the date
     */
    public static Date parseDate(JSONObject obj, String name) {
        // The formatter is built per call because SimpleDateFormat is not thread-safe. parse reads
        // from the start of the text, so content after the day, such as a time part, is ignored.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return simpleDateFormat.parse(obj.optString(name));
        } catch (ParseException e) {
            // Text that does not begin with a yyyy-MM-dd day returns null rather than throwing.
            return null;
        }
    }

}
