package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Condition extends BaseObject {

	private static final long serialVersionUID = -6403174125019038320L;

	private static final String TAG_MANDATORY = Application.decrypt("");
	private static final String TAG_FIELD_ID = Application.decrypt("");
	private static final String TAG_MESSAGE = Application.decrypt("");
	private static final String TAG_ACTIVE = Application.decrypt("");
	private static final String TAG_LINKED_FIELD_ID = Application.decrypt("");
	private static final String TAG_TYPE = Application.decrypt("");
	private static final String TAG_LINKED_CONDITION_ID = Application.decrypt("");
	private static final String TAG_CONDITION = Application.decrypt("");
	
	
	private int active, mandatory, fieldId;
	private String type, message, condition, linkedFieldId, linkedConditionId;
	
	public Condition(JSONObject source) throws JSONException {
		super(source);
		LibApplication.setInt(this, LibApplication.optInt(source, TAG_FIELD_ID, 137), 5635);
		LibApplication.set(this, LibApplication.opt(source, TAG_LINKED_FIELD_ID, 12), 4320);
		LibApplication.set(this, LibApplication.opt(source, TAG_LINKED_CONDITION_ID, 12), 3866);
		LibApplication.set(this, LibApplication.opt(source, TAG_TYPE, 12), 5915);
		LibApplication.set(this, LibApplication.opt(source, TAG_CONDITION, 12), 1489);
		LibApplication.setInt(this, LibApplication.optInt(source, TAG_ACTIVE, 137), 1986);
		LibApplication.setInt(this, LibApplication.optInt(source, TAG_MANDATORY, 137), 2742);
		LibApplication.set(this, LibApplication.opt(source, TAG_MESSAGE, 12), 1858);
	}

	/**
	 * @return the fieldId
	 */
	public int getFieldId() {
		return LibApplication.getInt(this, 3096);
	}

	/**
	 * @param fieldId the fieldId to set
	 */
	public void setFieldId(int fieldId) {
		LibApplication.setInt(this, fieldId, 5635);
	}

	/**
	 * @return the linkedFieldId
	 */
	public String getLinkedFieldId() {
		return (String) LibApplication.get(this, 6142);
	}

	/**
	 * @param linkedFieldId the linkedFieldId to set
	 */
	public void setLinkedFieldId(String linkedFieldId) {
		LibApplication.set(this, linkedFieldId, 4320);
	}

	/**
	 * @return the linkedConditionId
	 */
	public String getLinkedConditionId() {
		return (String) LibApplication.get(this, 3549);
	}

	/**
	 * @param linkedConditionId the linkedConditionId to set
	 */
	public void setLinkedConditionId(String linkedConditionId) {
		LibApplication.set(this, linkedConditionId, 3866);
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return (String) LibApplication.get(this, 1673);
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		LibApplication.set(this, type, 5915);
	}

	/**
	 * @return the condition
	 */
	public String getCondition() {
		return (String) LibApplication.get(this, 5169);
	}

	/**
	 * @param condition the condition to set
	 */
	public void setCondition(String condition) {
		LibApplication.set(this, condition, 1489);
	}

	/**
	 * @return the active
	 */
	public int getActive() {
		return LibApplication.getInt(this, 1608);
	}

	/**
	 * @param active the active to set
	 */
	public void setActive(int active) {
		LibApplication.setInt(this, active, 1986);
	}

	/**
	 * @return the mandatory
	 */
	public int getMandatory() {
		return LibApplication.getInt(this, 5855);
	}

	/**
	 * @param mandatory the mandatory to set
	 */
	public void setMandatory(int mandatory) {
		LibApplication.setInt(this, mandatory, 2742);
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return (String) LibApplication.get(this, 1537);
	}

	/**
	 * @param message the message to set
	 */
	public void setMessage(String message) {
		LibApplication.set(this, message, 1858);
	}
	
	/**
	 * Parses the ArrayList of {@link Condition} objects for a given {@link JSONArray} object
	 * @param source the {@link JSONArray} to parse
	 * @return {@link ArrayList} of {@link Condition} objects
	 */
	@SuppressWarnings("unchecked")
	public static ArrayList<Condition> parseItems(final JSONArray source) {
		final ArrayList<Condition> items = (ArrayList<Condition>) LibApplication.newList(316);
		try {
			for (int i = 0; i < LibApplication.getInt(source, 321); i++) {
				final Object obj = LibApplication.get(LibApplication.getJSONObject(source, i, 5215), 1958);
				if (obj != null) {
					LibApplication.add(items, obj, 397);
				}
			}
		} catch (Exception e) {
			// parsing stops at the first failing item; items parsed so far are returned
		}
		return items;
	}

}
