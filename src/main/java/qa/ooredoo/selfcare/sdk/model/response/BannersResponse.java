/*
 * Builds a banner response bean from JSON text: fromJSON parses the text, hands the nested banner
 * object to BannerData.fromJSON and copies the shared status fields through the setters, after
 * which callers read them with the getters. parseDate is a static helper for day-precision dates
 * in an already parsed object.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class BannersResponse implements Serializable{

    private BannerData banner;

    private boolean result;

    private String operationResult;

    private String operationCode;

    private boolean hasAlert;

    private String alertMessage;

    public BannerData getBanner() {
        return banner;
    }
    public void setBanner(BannerData banner) {
        this.banner = banner;
    }

    public boolean getResult() {
        return result;
    }
    public void setResult(boolean result) {
        this.result = result;
    }

    public String getOperationResult() {
        return operationResult;
    }
    public void setOperationResult(String operationResult) {
        this.operationResult = operationResult;
    }

    public String getOperationCode() {
        return operationCode;
    }
    public void setOperationCode(String operationCode) {
        this.operationCode = operationCode;
    }

    public boolean getHasAlert() {
        return hasAlert;
    }
    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }

    public String getAlertMessage() {
        return alertMessage;
    }
    public void setAlertMessage(String alertMessage) {
        this.alertMessage = alertMessage;
    }

    public static BannersResponse fromJSON(String src){
        // Null or empty input gives null rather than a bean with default fields.
        if(src == null || src.length() < 1)
            return null;

        BannersResponse obj = new BannersResponse();
        try {
            // If the text is not a JSON object this constructor throws before any setter runs, so
            // the catch returns a bean with a null banner and false flags.
            JSONObject jsonObj = new JSONObject(src);

            // The nested object is passed on as its JSON text, which is empty when the banner key
            // is absent.
            obj.setBanner(BannerData.fromJSON(jsonObj.optString("banner")));

            obj.setResult(jsonObj.optBoolean("result"));

            obj.setOperationResult(jsonObj.optString("operationResult"));

            obj.setOperationCode(jsonObj.optString("operationCode"));

            obj.setHasAlert(jsonObj.optBoolean("hasAlert"));

            obj.setAlertMessage(jsonObj.optString("alertMessage"));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }

    public static Date parseDate(JSONObject jsonObject, String key) {
        // Each call makes its own formatter, because SimpleDateFormat keeps parse state and is not
        // safe to share across threads. An unparseable value returns null.
        final String PATTERN = "yyyy-MM-dd";
        try{
            return new SimpleDateFormat(PATTERN).parse(jsonObject.optString(key));
        }
        catch (ParseException e){
            return null;
        }
    }

}
