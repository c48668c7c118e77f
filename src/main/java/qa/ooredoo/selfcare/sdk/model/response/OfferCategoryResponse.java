package qa.ooredoo.selfcare.sdk.model.response;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class OfferCategoryResponse implements Serializable {
	
	private String categoryId;
	private String categoryName;
	private String tileTitle;
	private String imageURL;
	
	public OfferCategoryResponse(){
		
	}
	
	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	
	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	
	public String getTileTitle() {
		return tileTitle;
	}

	public void setTileTitle(String tileTitle) {
		this.tileTitle = tileTitle;
	}
	
	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
	
	/**
	 * Returns null when the field is missing or does not start with a yyyy-MM-dd date.
	 */
	public static Date parseDate(JSONObject o, String name) {
		Date result = null;
		try
		{
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			result = format.parse(o.optString(name));
		}
		catch (ParseException e)
		{
			return null;
		}
		return result;
	}
	
	public static OfferCategoryResponse fromJSON(String incomingData) {
		// Null or empty text returns null. Unparseable JSON returns an instance with all four
		// fields null.
		if (incomingData == null || incomingData.length() < 1) return null;
		OfferCategoryResponse result = new OfferCategoryResponse();
		try {
			JSONObject o = new JSONObject(incomingData);
			 
            // A missing key gives an empty string here, so null appears only when parsing failed
            // outright.
            result.setCategoryId(o.optString("categoryId"));
            result.setCategoryName(o.optString("categoryName"));
            result.setTileTitle(o.optString("tileTitle"));
            result.setImageURL(o.optString("imageURL"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
}
