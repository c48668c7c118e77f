/*
 * Models one node of a menu tree read from JSON: display strings, two API descriptors with
 * parameter maps, int flags, and nested lists of submenus, fields, actions and items. The
 * constructor first stores a fresh list; for a non-null object it then pulls each value through
 * LibApplication and stores it under a numeric field id. Getters and setters reach that state
 * through the same helper. One nested read takes its lookup key from the value getContentType
 * reads, so the order of reads in the constructor matters. The static parseItems converts a JSON
 * array into a list of menus, skipping elements that map to null.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;
import mobi.ixtevan.securecheckout.com.MenuCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Menu extends BaseObject {
	private static final String TAG_CONTENT_API_PARAMETERS = Application.decrypt("");
	private static final String TAG_BACKGROUND_IMAGE = Application.decrypt("");
	private static final String TAG_ICON = Application.decrypt("");
	private static final String TAG_DISPLAY_TYPE = Application.decrypt("");
	private static final String TAG_CONTENT_API = Application.decrypt("");
	private static final String TAG_SUBMENU = Application.decrypt("");
	private static final String TAG_SUBTITLE = Application.decrypt("");
	private static final String TAG_TITLE = Application.decrypt("");
	private static final String TAG_TEXT_COLOR = Application.decrypt("");
	private static final String TAG_FIELDS = Application.decrypt("");
	private static final String TAG_PAGE_TITLE = Application.decrypt("");
	private static final String TAG_DESCRIPTION = Application.decrypt("");
	private static final String TAG_BACKGROUND_COLOR = Application.decrypt("");
	private static final String TAG_CONTENT_TYPE = Application.decrypt("");
	private static final String TAG_KEY = Application.decrypt("");
	private static final String TAG_ACTIVE = Application.decrypt("");
	private static final String TAG_SELECTED_INDEX = Application.decrypt("");
	private static final String TAG_ITEMS = Application.decrypt("");
	private static final String TAG_IS_PRIVATE = Application.decrypt("");
	private static final String TAG_ITEM_API = Application.decrypt("");
	private static final String TAG_ANALYTICS_NAME = Application.decrypt("");
	private static final String TAG_ITEM_API_PARAMETERS = Application.decrypt("");
	private static final String TAG_ACTIONS = Application.decrypt("");
	private static final String TAG_BORDER_COLOR = Application.decrypt("");

	private static final long serialVersionUID = 1962133956877766506L;
	
	private String backgroundImage;
	
	private String icon;
	
	private String displayType;
	
	private String contentType;
	
	private Api contentApi;
	
	private int menuOrder;
	
	@SuppressWarnings("unused")
	private ArrayList<MenuCallback> callbacks;
	
	private ArrayList<Menu> submenu;

	private String subtitle;
	
	private String title;
	
	private String pageTitle;
	
	private String description;
	
	private String backgroundColor;
	
	private Api itemApi;
	
	private int active;
	
	private ArrayList<Field> fields;
	
	private ArrayList<Action> actions;
	
	private String textColor;
	
	private int selectedIndex;
	
	private String key;
	
	private String analyticsName;
	
	private int isPrivate;
	
	private String borderColor;
	
	private ArrayList<Item> items;
	
	private HashMap<String, Object> itemApiParameters;
	
	private HashMap<String, Object> contentApiParameters;
	
	public Menu(JSONObject object) throws JSONException {
		super(object);
		// Runs before the null check, so even a Menu built from a null object gets this list
		// stored under id 5745.
		LibApplication.setField(this, LibApplication.createList(316), 5745);

		// With a null object, construction stops here and no other value is written.
		if (object != null) {
			// Fields are read from the JSON object and stored through numeric field ids
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 5804);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 3623);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 1566);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 4800);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 6168);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 2203);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 3250);
			// Each of these four blocks repeats its lookup (56 as the last argument) and stores
			// only when the result is non-null, so a missing entry leaves that id untouched
			// instead of writing null. The first and third blocks map the value with id 630, and
			// the second and fourth with 795.
			if(LibApplication.getValue(object, Application.decrypt(""), 56) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 56), 630), 4725);
			}
			if(LibApplication.getValue(object, Application.decrypt(""), 56) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 56), 795), 5755);
			}
			if(LibApplication.getValue(object, Application.decrypt(""), 56) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 56), 630), 4644);
			}
			if(LibApplication.getValue(object, Application.decrypt(""), 56) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 56), 795), 3919);
			}
			// No setter in this class writes id 2085, so this value comes only from this read.
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 2085);
			// These two int values go through setIntField under ids 2885 and 1906, the same ids
			// setActive and setIsPrivate write.
			LibApplication.setIntField(this, LibApplication.getIntValue(object, Application.decrypt(""), 137), 2885);
			LibApplication.setIntField(this, LibApplication.getIntValue(object, Application.decrypt(""), 137), 1906);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 3473);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 5040);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 3912);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 5867);
			// These blocks use the same guard-then-store pattern with 49 as the last argument.
			// They map the value with ids 1900, 2467 and 6086 into ids 1345, 5629 and 4789, which
			// setSubmenu, setFields and setActions write.
			if(LibApplication.getValue(object, Application.decrypt(""), 49) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 49), 1900), 1345);
			}
			if(LibApplication.getValue(object, Application.decrypt(""), 49) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 49), 2467), 5629);
			}
			if(LibApplication.getValue(object, Application.decrypt(""), 49) != null) {
				LibApplication.setField(this, LibApplication.getField(LibApplication.getValue(object, Application.decrypt(""), 49), 6086), 4789);
			}
			if(LibApplication.getValue(object, Application.decrypt(""), 49) != null) {
				// The lookup key here is whatever the helper returns for id 1868, the id
				// getContentType reads. The result therefore depends on state that exists when
				// this line runs, and must stay after the earlier writes. The value is stored
				// under 4143, the id setItems writes.
				LibApplication.setField(this, LibApplication.getValue(LibApplication.getValue(object, Application.decrypt(""), 49), LibApplication.getField(this, 1868), 3485), 4143);
			}
			// Unlike the other int reads, this one uses getIntWithDefault with 0 passed in. It
			// stores under 4286, the id setSelectedIndex writes.
			LibApplication.setIntField(this, LibApplication.getIntWithDefault(object, Application.decrypt(""), 0, 3827), 4286);
			// Stored under 1798, the id setKey writes.
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 1798);
			// No setter in this class writes id 1404, so this value comes only from this read.
			LibApplication.setIntField(this, LibApplication.getIntValue(object, Application.decrypt(""), 137), 1404);
			

			// The element array is fetched once. Each element is mapped with id 2767 and appended
			// to the list getCallbacks reads (id 3394), and the mapped values get no null check,
			// unlike in parseItems.
			Object contentItems = LibApplication.getValue(object, Application.decrypt(""), 49);
			// The length is re-read through the helper on every pass, as in both parseItems
			// methods.
			for(int i=0; i<LibApplication.readInt(contentItems, 321); i++) {
				LibApplication.addToList(LibApplication.getField(this, 3394), LibApplication.getField(LibApplication.getArrayItem(contentItems, i, 300), 2767), 397);
			}
		}
	}
	
	/**
	 * Every setter in this class writes under the same id the constructor uses for that value, so
	 * calling one after construction replaces what was parsed.
	 */
	public void setKey(String key) {
		LibApplication.setField(this, key, 1798);
	}
	
	public String getKey() {
		return (String) LibApplication.getField(this, 5018);
	}
	
	public void setSelectedIndex(int selectedIndex) {
		LibApplication.setIntField(this, selectedIndex, 4286);
	}
	
	public int getSelectedIndex() {
		return LibApplication.readInt(this, 4519);
		
	}
	public String getTextColor() {
		return (String) LibApplication.getField(this, 2262);
	}
	
	public void setTextColor(String textColor) {
		LibApplication.setField(this, textColor, 5804);
		
	}
	
	public String getBackgroundColor() {
		return (String) LibApplication.getField(this, 4801);
	}
	
	public void setBackgroundColor(String backgroundColor) {
		LibApplication.setField(this, backgroundColor, 3623);
		
	}
	
	public String getBackgroundImage() {
		return (String) LibApplication.getField(this, 4269);
	}
	
	public void setBackgroundImage(String backgroundImage) {
		LibApplication.setField(this, backgroundImage, 1566);
		
	}
	
	public String getBorderColor() {
		return (String) LibApplication.getField(this, 4324);
	}
	
	public void setBorderColor(String borderColor) {
		LibApplication.setField(this, borderColor, 4800);
		
	}
	
	public String getIcon() {
		return (String) LibApplication.getField(this, 3990);
	}
	
	public void setIcon(String icon) {
		LibApplication.setField(this, icon, 6168);
		
	}
	
	public String getDisplayType() {
		return (String) LibApplication.getField(this, 3196);
	}
	
	public void setDisplayType(String displayType) {
		LibApplication.setField(this, displayType, 2203);
		
	}
	
	public String getContentType() {
		return (String) LibApplication.getField(this, 1868);
	}
	
	public void setContentType(String contentType) {
		LibApplication.setField(this, contentType, 3250);
		
	}
	
	public Api getContentApi() {
		return (Api) LibApplication.getField(this, 1155);
	}
	
	public void setContentApi(Api contentApi) {
		LibApplication.setField(this, contentApi, 4725);
		
	}
	
	/**
	 * The unchecked cast does not verify the map's key or value types; a mismatch only appears
	 * when entries are read.
	 */
	public HashMap<String, Object> getContentApiParameters() {
		return (HashMap<String, Object>) LibApplication.getField(this, 1779);
	}
	
	public void setContentApiParameters(HashMap<String, Object> contentApiParameters) {
		LibApplication.setField(this, contentApiParameters, 5755);
		
	}
	
	public Api getItemApi() {
		return (Api) LibApplication.getField(this, 4229);
	}
	
	public void setItemApi(Api itemApi) {
		LibApplication.setField(this, itemApi, 4644);
		
	}
	
	public HashMap<String, Object> getItemApiParameters() {
		return (HashMap<String, Object>) LibApplication.getField(this, 3603);
	}
	
	public void setItemApiParameters(HashMap<String, Object> itemApiParameters) {
		LibApplication.setField(this, itemApiParameters, 3919);
		
	}
	
	public String getAnalyticsName() {
		return (String) LibApplication.getField(this, 1556);
	}
	
	public int getIsPrivate() {
		return LibApplication.readInt(this, 5841);
	}
	
	public void setIsPrivate(int isPrivate) {
		LibApplication.setIntField(this, isPrivate, 1906);
		
	}
	
	public int getActive() {
		return LibApplication.readInt(this, 4204);
	}
	
	public void setActive(int active) {
		LibApplication.setIntField(this, active, 2885);
		
	}
	
	public String getTitle() {
		return (String) LibApplication.getField(this, 3633);
	}
	
	public void setTitle(String title) {
		LibApplication.setField(this, title, 3473);
		
	}
	
	public String getPageTitle() {
		return (String) LibApplication.getField(this, 6119);
	}
	
	public void setPageTitle(String pageTitle) {
		LibApplication.setField(this, pageTitle, 5040);
		
	}
	
	public String getSubtitle() {
		return (String) LibApplication.getField(this, 4177);
	}
	
	public void setSubtitle(String subtitle) {
		LibApplication.setField(this, subtitle, 3912);
		
	}
	
	public String getDescription() {
		return (String) LibApplication.getField(this, 1447);
	}
	
	public void setDescription(String description) {
		LibApplication.setField(this, description, 5867);
		
	}
	
	/**
	 * The cast is unchecked for element types, so a list holding other objects fails only when an
	 * element is used as a Menu.
	 */
	public ArrayList<Menu> getSubmenu() {
		return (ArrayList<Menu>) LibApplication.getField(this, 2963);
	}
	
	public void setSubmenu(ArrayList<Menu> submenu) {
		LibApplication.setField(this, submenu, 1345);
		
	}
	
	public ArrayList<Field> getFields() {
		return (ArrayList<Field>) LibApplication.getField(this, 1781);
	}
	
	public void setFields(ArrayList<Field> fields) {
		LibApplication.setField(this, fields, 5629);
		
	}
	
	public ArrayList<Action> getActions() {
		return (ArrayList<Action>) LibApplication.getField(this, 4584);
	}
	
	public void setActions(ArrayList<Action> actions) {
		LibApplication.setField(this, actions, 4789);
		
	}
	
	public ArrayList<Item> getItems() {
		return (ArrayList<Item>) LibApplication.getField(this, 4017);
	}
	
	public void setItems(ArrayList<Item> items) {
		LibApplication.setField(this, items, 4143);
		
		
	}
	
	/**
	 * Works like Item.parseItems without the key argument: each element is mapped with id 3383 and
	 * null results are skipped.
	 */
	public static ArrayList<Menu> parseItems(JSONArray array) {
		Object menu = LibApplication.createList(316);
		
		try {
			for(int i=0; i<LibApplication.readInt(array, 321); i++) {
				Object obj = LibApplication.getArrayItem(array, i, 5215);
				Object rm = LibApplication.getField(obj, 3383);
				
				if(rm != null) {
					LibApplication.addToList(menu, rm, 397);
				}
			}
		} catch (Exception e) {
			LibApplication.logException(e, 5797);
		}
		return (ArrayList<Menu>) menu;
	}
	
	/**
	 * Neither the constructor nor any setter here writes id 3742.
	 */
	public int getMenuOrder() {
		return LibApplication.readInt(this, 3742);
	}

	/**
	 * Returns the list that the constructor's final loop appends to; the cast does not check
	 * element types.
	 */
	public ArrayList<MenuCallback> getCallbacks() {
		return (ArrayList<MenuCallback>) LibApplication.getField(this, 3394);
	}
}
