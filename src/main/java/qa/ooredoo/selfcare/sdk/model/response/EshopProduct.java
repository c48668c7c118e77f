/*
 * Models one e-shop product: a name, an image, an id and an array of EshopProductsDetails entries.
 * fromJSON parses the text, copies the three strings, then builds the details array element by
 * element through EshopProductsDetails.fromJSON. EshopProductResponse.fromJSON calls this with the
 * text of its nested "product" object. parseDate is a separate helper that fromJSON does not use.
 */
package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EshopProduct implements Serializable {

    private String name;
    private String image;
    private String id;
    /**
     * Stays null when the payload has no "productsDetails" array, but becomes a zero-length array
     * when the array is present and empty.
     */
    private EshopProductsDetails[] productsDetails;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }

    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }

    public EshopProductsDetails[] getProductsDetails() { return productsDetails; }
    public void setProductsDetails(EshopProductsDetails[] productsDetails) { this.productsDetails = productsDetails; }

    /**
     * Constructs an instance of EshopProduct from the specified JSON content.
     * @param json - valid JSON content in string format
     * @return EshopProduct object built from specified JSON content, or null if the content is null or empty
     */
    public static EshopProduct fromJSON(String json) {
        // Null or empty text gives null, and EshopProductResponse relies on this when its
        // "product" key is missing.
        if (json == null || json.length() < 1) {
            return null;
        }

        EshopProduct eshopProduct = new EshopProduct();

        try {
            JSONObject jsonObject = new JSONObject(json);

            eshopProduct.setName(jsonObject.optString("name"));
            eshopProduct.setImage(jsonObject.optString("image"));
            eshopProduct.setId(jsonObject.optString("id"));
            // optJSONArray returns null both for a missing key and for a value that is not an
            // array, so either case skips the block.
            JSONArray productsDetails = jsonObject.optJSONArray("productsDetails");
            if(productsDetails != null) {
                // Sized to the JSON array, so slot i in the result matches element i in the
                // payload; for example, three elements give a three-slot array.
                EshopProductsDetails[] _productsDetails = new EshopProductsDetails[productsDetails.length()];
                for (int i = 0; i < productsDetails.length(); i++) {
                    // Each element's JSON text is parsed again by EshopProductsDetails.fromJSON,
                    // and whatever that call returns is stored in the slot as is.
                    _productsDetails[i] = EshopProductsDetails.fromJSON(productsDetails.optString(i));
                }
                eshopProduct.setProductsDetails(_productsDetails);
            }
        }
        catch (JSONException e) {
            // Only the JSONObject constructor can throw, so on malformed text the returned product
            // has null fields and no details array.
            e.printStackTrace();
        }

        return eshopProduct;
    }

    public static Date parseDate(JSONObject json, String key) {
        Date date;
        try {
            // A new formatter per call avoids sharing SimpleDateFormat's mutable state between
            // threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            date = formatter.parse(json.optString(key));
        }
        catch (ParseException e) {
            date = null;
        }

        return date;
    }

}
