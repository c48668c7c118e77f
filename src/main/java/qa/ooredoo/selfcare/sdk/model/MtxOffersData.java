/*
 * Holds one offer as a serializable bean and builds it from JSON text. fromJSON parses the string
 * once and copies each top-level key into the matching field through its setter. It hands each
 * element of the "benefits" array to SdfOfferBenefit.fromJSON, so nested benefits are parsed from
 * their own JSON text. Missing keys fall back to org.json defaults rather than failing: empty
 * strings, 0 or false. parseDate is a separate static helper that turns a "yyyy-MM-dd" value under
 * a given key into a Date.
 */
package qa.ooredoo.selfcare.sdk.model;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import qa.ooredoo.selfcare.sdk.model.response.SdfOfferBenefit;

public class MtxOffersData implements Serializable {


    private String title;
    private String description;
    private String image;
    private String iconImage;
    private String backgroundImage;
    private String buttonText;
    private int status;
    private int fulfill;
    private String offerID;
    private String category;
    private String voucherNumber;
    private boolean isEmailVerificationRequired;
    private String termsPreText;
    private String termsLink;
    /**
     * Left null unless the JSON has a "benefits" array; when present, it holds one entry per array
     * element, in the same order.
     */
    private SdfOfferBenefit[] benefits;

    public MtxOffersData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIconImage() {
        return iconImage;
    }

    public void setIconImage(String iconImage) {
        this.iconImage = iconImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getFulfill() {
        return fulfill;
    }

    public void setFulfill(int fulfill) {
        this.fulfill = fulfill;
    }

    public String getOfferID() {
        return offerID;
    }

    public void setOfferID(String offerID) {
        this.offerID = offerID;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public boolean getIsEmailVerificationRequired() {
        return isEmailVerificationRequired;
    }

    public void setIsEmailVerificationRequired(boolean isEmailVerificationRequired) {
        this.isEmailVerificationRequired = isEmailVerificationRequired;
    }

    public String getTermsPreText() {
        return termsPreText;
    }

    public void setTermsPreText(String termsPreText) {
        this.termsPreText = termsPreText;
    }

    public String getTermsLink() {
        return termsLink;
    }

    public void setTermsLink(String termsLink) {
        this.termsLink = termsLink;
    }

    public SdfOfferBenefit[] getBenefits() {
        return benefits;
    }

    public void setBenefits(SdfOfferBenefit[] benefits) {
        this.benefits = benefits;
    }

    public static MtxOffersData fromJSON(String jsonStr) {

        // Null or zero-length input yields null rather than an empty bean. A whitespace-only
        // string passes this check, fails in the JSONObject constructor and comes back as a bean
        // with default fields.
        if (jsonStr == null || jsonStr.length() < 1) {
            return null;
        }
        MtxOffersData bean = new MtxOffersData();
        try {
            // If the text is not a JSON object, this constructor throws before any setter runs, so
            // the bean returned below keeps its Java defaults: null strings, 0 and false.
            JSONObject obj = new JSONObject(jsonStr);
            // optString returns an empty string for a missing key, so after a successful parse the
            // string fields are "" rather than null when their keys are absent.
            bean.setTitle(obj.optString("title"));
            bean.setDescription(obj.optString("description"));
            bean.setImage(obj.optString("image"));
            bean.setIconImage(obj.optString("iconImage"));
            bean.setBackgroundImage(obj.optString("backgroundImage"));
            bean.setButtonText(obj.optString("buttonText"));
            // optInt gives 0 when the key is missing or its value can't be read as a number, so 0
            // also stands for an absent status or fulfill.
            bean.setStatus(obj.optInt("status"));
            bean.setFulfill(obj.optInt("fulfill"));
            bean.setOfferID(obj.optString("offerID"));
            bean.setCategory(obj.optString("category"));
            bean.setVoucherNumber(obj.optString("voucherNumber"));
            bean.setIsEmailVerificationRequired(obj.optBoolean("isEmailVerificationRequired"));
            bean.setTermsPreText(obj.optString("termsPreText"));
            bean.setTermsLink(obj.optString("termsLink"));
            // optJSONArray returns null both when "benefits" is absent and when it holds something
            // other than an array; either way benefits stays null.
            JSONArray array = obj.optJSONArray("benefits");
            if (array != null) {
                // The result array is sized to the JSON array, so element i becomes benefit i; for
                // example, a two-element JSON array yields a length-2 SdfOfferBenefit array.
                SdfOfferBenefit[] tempBenefits = new SdfOfferBenefit[array.length()];
                for (int i = 0; i < array.length(); i++) {
                    // Each element is turned back into JSON text by optString and parsed again by
                    // SdfOfferBenefit.fromJSON; whatever that returns is stored as is.
                    tempBenefits[i] = SdfOfferBenefit.fromJSON(array.optString(i));
                }
                bean.setBenefits(tempBenefits);
            }

        } catch (JSONException e) {
            // The error is only printed, and the caller still receives the bean, not null.
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * Reads the value under key as text and parses it with the pattern yyyy-MM-dd in the default
     * time zone, giving midnight of that day. A missing key yields an empty string, which fails to
     * parse, so null is returned; the same happens for any text that can't be parsed from its
     * start.
     */
    public static Date parseDate(JSONObject obj, String key) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(obj.optString(key));
        } catch (ParseException e) {
        }
        return null;
    }

}
