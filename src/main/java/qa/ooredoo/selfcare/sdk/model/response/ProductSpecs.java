package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductSpecs implements Serializable {

    /** Description attributes key.*/
    private String name;

    /**
     * Description of the service
     */
    private String value;
    /**
     * Description of the service
     */
    private String template;

    /**
     * Description attributes key.
     *
     * @return value
     */
    public String getName() {
        return this.name;
    }

    /**
     * Description attributes key.
     *
     * @param name name
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Description of the service
     *
     * @return value value
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Description of the service
     *
     * @param value value
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Description of the service
     *
     * @return value value
     */
    public String getTemplate() {
        return this.template;
    }

    /**
     * Description of the service
     *
     * @param template template
     */
    public void setTemplate(final String template) {
        this.template = template;
    }

    /**
     * Turn a JSON String into a ProductSpecs.
     *
     * @param json JSON String
     * @return ProductSpecs
     */
    public static ProductSpecs fromJSON(final String json) {
        if ((json == null) || (json.length() < 1)) {
            return null;
        }
        ProductSpecs productSpecs = new ProductSpecs();
        try {
            JSONObject jsonObject = new JSONObject(json);
            productSpecs.setName(jsonObject.optString("name"));
            productSpecs.setValue(jsonObject.optString("value"));
            productSpecs.setTemplate(jsonObject.optString("template"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return productSpecs;
    }

    public static Date parseDate(JSONObject jsonObject, String param) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            return simpleDateFormat.parse(jsonObject.optString(param));
        } catch (ParseException e) {
            return null;
        }
    }
}
