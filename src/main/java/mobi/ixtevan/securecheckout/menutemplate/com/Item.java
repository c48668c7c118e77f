/*
 * Models one menu item built from a JSON object, with declared fields for an image URL, an active
 * flag, a name and a description. The constructor passes the object to BaseObject, then reads four
 * values from it and stores each one through LibApplication under a numeric field id. Getters and
 * setters also go through that helper and do not touch the declared fields directly. The static
 * parseItems turns a JSON array into a list of entries and drops any element that maps to null.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Item extends BaseObject {
	private static final String TAG_ACTIVE = Application.decrypt("");
	private static final String TAG_DESCRIPTION = Application.decrypt("");
	private static final String TAG_IMAGE_URL = Application.decrypt("");
	private static final String TAG_NAME = Application.decrypt("");
	
	
	protected String imageUrl;
	
	protected int active;
	
	protected String name;
	
	protected String description;
	
	public Item(JSONObject object) throws JSONException {
		super(object);
		// A null object is accepted: the four reads are skipped, so the item holds only what the
		// BaseObject constructor set up.
		if (object != null) {
			// Fields are read from the JSON object and stored through numeric field ids
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 4070);
			// The active value goes through the int reader and setIntField, while the other three
			// go through getValue with 12 and setField.
			LibApplication.setIntField(this, LibApplication.getIntValue(object, Application.decrypt(""), 137), 1213);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 3796);
			LibApplication.setField(this, LibApplication.getValue(object, Application.decrypt(""), 12), 3901);
		}
	}
	
	public String getImageUrl() {
		return (String) LibApplication.getField(this, 4907);
	}
	
	/**
	 * Writes under id 4070, the same id the constructor's first read stores to, so calling it
	 * after construction replaces the parsed value.
	 */
	public void setImageUrl(String imageUrl) {
		LibApplication.setField(this, imageUrl, 4070);
		
	}
	
	public int getActive() {
		return LibApplication.readInt(this, 1402);
	}
	
	public void setActive(int active) {
		LibApplication.setIntField(this, active, 1213);
		
	}
	
	public String getName() {
		return (String) LibApplication.getField(this, 2299);
	}
	
	public void setName(String name) {
		LibApplication.setField(this, name, 3796);
		
	}
	
	public String getDescription() {
		return (String) LibApplication.getField(this, 5544);
	}
	
	public void setDescription(String description) {
		LibApplication.setField(this, description, 3901);
		
	}
	
	
	
	/**
	 * Walks the array by index and maps each element with getField and id 1502, so the returned
	 * list can be shorter than the array.
	 */
	public static ArrayList<Item> parseItems(JSONArray array, String key) {
		Object items = LibApplication.createList(316);
		Object obj;
		try {
			for(int i=0; i<LibApplication.readInt(array, 321); i++) {
				obj = LibApplication.getArrayItem(array, i, 5215);
				LibApplication.readInt(key, 467);
				Object item = LibApplication.getField(obj, 1502);
				
				if(item == null) {
					continue;
				}
				
				LibApplication.addToList(items, item, 397);
			}
		} catch (Exception e) {
			LibApplication.logException(e, 5797);
		}
		return (ArrayList<Item>) items;
	}
	
}
