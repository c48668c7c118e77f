package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Action extends BaseObject {

	private static final String TAG_PARAMETERS = Application.decrypt("");
	private static final String TAG_BACKGROUND_IMAGE = Application.decrypt("");
	private static final String TAG_ICON = Application.decrypt("");
	private static final String TAG_TITLE = Application.decrypt("");
	private static final String TAG_TEXT_COLOR = Application.decrypt("");
	private static final String TAG_DESCRIPTION = Application.decrypt("");
	private static final String TAG_BACKGROUND_COLOR = Application.decrypt("");
	private static final String TAG_KEY = Application.decrypt("");
	private static final String TAG_ACTIVE = Application.decrypt("");
	private static final String TAG_TERMS = Application.decrypt("");
	private static final String TAG_ANALYTICS_NAME = Application.decrypt("");
	private static final String TAG_TYPE = Application.decrypt("");
	private static final String TAG_ORDER = Application.decrypt("");
	private static final String TAG_API = Application.decrypt("");

	private String key;
	private String title;
	private String backgroundColor;
	private String textColor;
	private String description;
	private String backgroundImage;
	private String icon;
	private String type;
	private HashMap<String, Object> parameters; 
	private Api api;
	public String terms;
	public String analyticsName;
	private int active, order;

	public Action(final JSONObject source) throws JSONException {
		super(source);
		if(source != null){
			LibApplication.set(this, LibApplication.opt(source, TAG_TEXT_COLOR, 12), 6178);
			LibApplication.set(this, LibApplication.opt(source, TAG_BACKGROUND_COLOR, 12), 2230);
			LibApplication.set(this, LibApplication.opt(source, TAG_BACKGROUND_IMAGE, 12), 4138);
			LibApplication.set(this, LibApplication.opt(source, TAG_ICON, 12), 4875);
			LibApplication.set(this, LibApplication.opt(source, TAG_KEY, 12), 5986);
			LibApplication.setInt(this, LibApplication.optInt(source, TAG_ORDER, 137), 1613);
			LibApplication.set(this, LibApplication.opt(source, TAG_TYPE, 12), 2628);
			LibApplication.setInt(this, LibApplication.optInt(source, TAG_ACTIVE, 137), 6123);
			if (LibApplication.opt(source, TAG_API, 56) != null){
				LibApplication.set(this, LibApplication.get(LibApplication.opt(source, TAG_API, 56), 630), 4405);
			}
			if (LibApplication.opt(source, TAG_PARAMETERS, 56) != null){
				LibApplication.set(this, LibApplication.get(LibApplication.opt(source, TAG_PARAMETERS, 56), 4437), 3337);
			}
			LibApplication.set(this, LibApplication.opt(source, TAG_TITLE, 12), 1469);
			LibApplication.set(this, LibApplication.opt(source, TAG_DESCRIPTION, 12), 4743);
			LibApplication.set(this, LibApplication.opt(source, TAG_TERMS, 12), 4428);
			LibApplication.set(this, LibApplication.opt(source, TAG_ANALYTICS_NAME, 12), 3347);
		}
	}

	/**
	 * @return the textColor
	 */
	public String getTextColor() {
		return (String) LibApplication.get(this, 4633);
	}
	/**
	 * @param textColor the textColor to set
	 */
	public void setTextColor(String textColor) {
		LibApplication.set(this, textColor, 6178);
	}
	/**
	 * @return the backgroundColor
	 */
	public String getBackgroundColor() {
		return (String) LibApplication.get(this, 3134);
	}
	/**
	 * @param backgroundColor the backgroundColor to set
	 */
	public void setBackgroundColor(String backgroundColor) {
		LibApplication.set(this, backgroundColor, 2230);
	}
	/**
	 * @return the backgroundImage
	 */
	public String getBackgroundImage() {
		return (String) LibApplication.get(this, 3115);
	}
	/**
	 * @param backgroundImage the backgroundImage to set
	 */
	public void setBackgroundImage(String backgroundImage) {
		LibApplication.set(this, backgroundImage, 4138);
	}
	/**
	 * @return the icon
	 */
	public String getIcon() {
		return (String) LibApplication.get(this, 2465);
	}
	/**
	 * @param icon the icon to set
	 */
	public void setIcon(String icon) {
		LibApplication.set(this, icon, 4875);
	}

	/**
	 * @return the order
	 */
	public int getOrder() {
		return LibApplication.getInt(this, 3244);
	}

	/**
	 * @param order the order to set
	 */
	public void setOrder(int order) {
		LibApplication.setInt(this, order, 1613);
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return (String) LibApplication.get(this, 3462);
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		LibApplication.set(this, type, 2628);
	}

	/**
	 * @return the active
	 */
	public int getActive() {
		return LibApplication.getInt(this, 6054);
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(int active) {
		LibApplication.setInt(this, active, 6123);
	}

	/**
	 * @return the api
	 */
	public Api getApi() {
		return (Api) LibApplication.get(this, 3978);
	}

	/**
	 * @param api the api to set
	 */
	public void setApi(Api api) {
		LibApplication.set(this, api, 4405);
	}

	/**
	 * @return the parameters
	 */
	@SuppressWarnings("unchecked")
	public HashMap<String, Object> getParameters() {
		return (HashMap<String, Object>) LibApplication.get(this, 6145);
	}

	/**
	 * @param parameters the parameters to set
	 */
	public void setParameters(HashMap<String, Object> parameters) {
		LibApplication.set(this, parameters, 3337);
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return (String) LibApplication.get(this, 4964);
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		LibApplication.set(this, title, 1469);
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return (String) LibApplication.get(this, 2910);
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		LibApplication.set(this, description, 4743);
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return (String) LibApplication.get(this, 3924);
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		LibApplication.set(this, key, 5986);
	}


	/**
	 * @return the terms text
	 */
	public String getTerms() {
		return (String) LibApplication.get(this, 1200);
	}

	/**
	 * @param terms the terms to set
	 */
	public void setTerms(String terms) {
		LibApplication.set(this, terms, 4428);
	}

	/**
	 * @return the analytics Name
	 */
	public String getAnalyticsName() {
		return (String) LibApplication.get(this, 5496);
	}

	/**
	 * @param analyticsName the analytics Name to set
	 */
	public void setAnalyticsName(String analyticsName) {
		LibApplication.set(this, analyticsName, 3347);
	}

	/**
	 * Parses the ArrayList of {@link Action} objects for a given {@link JSONArray} object
	 * @param source the {@link JSONArray} to parse
	 * @return {@link ArrayList} of {@link Action} objects
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<Action> parseItems(final JSONArray source) {
		final ArrayList<Action> items = (ArrayList<Action>) LibApplication.newList(316);
		try {
			for (int i = 0; i < LibApplication.getInt(source, 321); i++) {
				final Object obj = LibApplication.get(LibApplication.getJSONObject(source, i, 5215), 1639);
				if (obj != null) {
					LibApplication.add(items, obj, 397);
				}
			}
		} catch (Exception e) {
			LibApplication.logError(e, 5797);
		}
		return items;
	}

}
