/*
 * Models one configurable form field built from a JSON description, along with the runtime state a
 * form keeps on it while it is filled in. The constructor reads each property under a tag name
 * from Application.decrypt. It turns value lists into string arrays and hands conditions, API
 * parameters and nested sub-fields to RequestManager, so a Field can head a tree of Fields.
 * Callers later set the answer, display answer, enabled flag, mandatory level and links to base,
 * parent and linked fields through setters. The static parseItems turns a JSON array into a list
 * of Fields.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.com.BaseObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Field extends BaseObject {

	/**
	 * Every tag is resolved through Application.decrypt once, at class load; these are the JSON
	 * keys the constructor and parseItems read.
	 */
	private static final String TAG_MANDATORY = Application.decrypt("");

	private static final String TAG_CONDITIONS = Application.decrypt("");
	private static final String TAG_URL = Application.decrypt("");
	private static final String TAG_HINT_COLOR = Application.decrypt("");
	private static final String TAG_ICON = Application.decrypt("");
	private static final String TAG_LINKED_KEY = Application.decrypt("");
	private static final String TAG_LAST_ITEM = Application.decrypt("");
	private static final String TAG_TEXT_COLOR = Application.decrypt("");
	private static final String TAG_DESCRIPTION = Application.decrypt("");
	private static final String TAG_DEFAULT_VALUE = Application.decrypt("");
	private static final String TAG_MIN_VALUE = Application.decrypt("");
	private static final String TAG_SUB_FIELDS = Application.decrypt("");
	private static final String TAG_VALUES = Application.decrypt("");
	private static final String TAG_DISPLAY_VALUES = Application.decrypt("");
	private static final String TAG_IMAGE_URL = Application.decrypt("");
	private static final String TAG_REJECTION_REASON = Application.decrypt("");
	private static final String TAG_API_PARAMETERS = Application.decrypt("");
	private static final String TAG_CURRENCY = Application.decrypt("");
	private static final String TAG_VALUE_TYPE = Application.decrypt("");
	private static final String TAG_NAME = Application.decrypt("");
	private static final String TAG_HINT = Application.decrypt("");
	private static final String TAG_KEY = Application.decrypt("");
	private static final String TAG_ACTIVE = Application.decrypt("");
	private static final String TAG_TYPE = Application.decrypt("");
	private static final String TAG_PROPERTIES = Application.decrypt("");

	private static final String TAG_ORDER = Application.decrypt("");
	private static final String TAG_API = Application.decrypt("");

	/**
	 * Pins the serialized form of the class; paramsJson is transient and is left out of it.
	 */
	private static final long serialVersionUID = 1112675075846946858L;

	/**
	 * Package-visible; the constructor sets it from a JSON boolean that defaults to false.
	 */
	boolean isLastItem;

	/**
	 * Id-keyed API objects, only stored and returned; the constructor leaves this null.
	 */
	private HashMap<Long, BaseObject> apiBaseObjects;
	/**
	 * String-keyed API objects in insertion order; setApiBaseObjectsString fills it with a fresh
	 * copy.
	 */
	private LinkedHashMap<String, BaseObject> apiBaseObjects2;

	/**
	 * -1 means no default-value index has been chosen; the constructor sets -1 again explicitly.
	 */
	private int defaultValueIndex = -1;

	/**
	 * The base, linked and parent field links are set only through setters and start as null.
	 */
	private Field baseField;

	private ArrayList<Field> linkedFields;

	/**
	 * @return the item
	 */
	public ArrayList<Item> getItem() {
		return item;
	}

	/**
	 * @param item
	 *            the item to set
	 */
	public void setItem(ArrayList<Item> item) {
		this.item = item;
	}

	private int order;

	private int active;

	private String name;

	private String textColor;

	int index;

	public String getTextColor() {
		return textColor;
	}

	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}

	private String hintColor;

	public String getHintColor() {
		return hintColor;
	}

	public void setHintColor(String hintColor) {
		this.hintColor = hintColor;
	}

	private String description;

	private String key;
	private String linkedKey;

	private String type;

	private String hint;

	private String answer;

	private String answerToShow;

	private String imageUrl;

	private String icon;

	private String defaultValue;

	private String finalDefaultValue;

	/**
	 * Stays -1 when the JSON has no minimum value.
	 */
	private double minValue;

	private String rejectionReason;

	private String currency;

	private String valueType;

	private int mandatory;

	/**
	 * Keeps the mandatory level read from JSON, so mandatory can be changed through setMandatory
	 * while this value is kept.
	 */
	private int originalMandatory;

	/**
	 * Not read from JSON; each new Field starts enabled.
	 */
	private boolean enabled;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getLinkedKey() {
		return linkedKey;
	}

	public void setLinkedKey(String linkedKey) {
		this.linkedKey = linkedKey;
	}

	public String[] getValues() {
		return values;
	}

	public void setValues(String[] values) {
		this.values = values;
	}

	/**
	 * Returns an empty array instead of null when the JSON had no display values, so callers can
	 * loop over it directly. getValues has no such fallback and can return null.
	 */
	public String[] getDisplayValues() {
		if (displayValues == null) {
			return new String[] {};
		}
		return displayValues;
	}

	public void setDisplayValues(String[] dvs) {
		this.displayValues = dvs;
	}

	public String getValueType() {
		if (valueType.isEmpty()) {
			return valueType;
		}
		return valueType;
	}

	public void setValueType(String valueType) {
		this.valueType = valueType;
	}

	private Api api;
	private String apiObjectType;

	public Api getApi() {
		return api;
	}

	public void setApi(Api api) {
		this.api = api;
	}

	public HashMap<String, Object> getApiParameters() {
		return apiParameters;
	}

	public void setApiParameters(HashMap<String, Object> apiParameters) {
		this.apiParameters = apiParameters;
	}

	private ArrayList<Field> subFields;

	private HashMap<String, Object> apiParameters;
	private String[] values;
	private String[] displayValues;

	public double getMinValue() {
		return minValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public int getActive() {
		return active;
	}

	public void setActive(int active) {
		this.active = active;
	}

	public int getMandatory() {
		return mandatory;
	}

	public void setMandatory(int mandatory) {
		this.mandatory = mandatory;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getHint() {
		return hint;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnswerToShow() {
		return answerToShow;
	}

	public void setAnswerToShow(String answerToShow) {
		this.answerToShow = answerToShow;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public String getCurrecy() {
		return currency;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndex() {
		return index;
	}

	public HashMap<Long, BaseObject> getApiBaseObjects() {
		return apiBaseObjects;
	}

	public LinkedHashMap<String, BaseObject> getApiBaseObjectsString() {
		return apiBaseObjects2;
	}

	public void setApiBaseObjects(HashMap<Long, BaseObject> apiBaseObjects) {
		this.apiBaseObjects = apiBaseObjects;
	}

	/**
	 * Builds a new LinkedHashMap and copies the given entries into it in iteration order. Later
	 * changes to the caller's map do not show here, but the BaseObject values themselves are
	 * shared.
	 */
	public void setApiBaseObjectsString(LinkedHashMap<String, BaseObject> apiBaseObjects) {
		this.apiBaseObjects2 = new LinkedHashMap<String, BaseObject>();
		LinkedHashMap<String, BaseObject> objects = new LinkedHashMap<String, BaseObject>(apiBaseObjects);
		objects.keySet().removeAll(apiBaseObjects2.keySet());
		apiBaseObjects2.putAll(objects);
	}

	public String getApiObjectType() {
		return apiObjectType;
	}

	public void setApiObjectType(String apiObjectType) {
		this.apiObjectType = apiObjectType;
	}

	public ArrayList<Condition> getConditions() {
		return conditions;
	}

	public void setConditions(ArrayList<Condition> conditions) {
		this.conditions = conditions;
	}

	private ArrayList<Condition> conditions;

	ArrayList<Item> item;

	/**
	 * Every string property falls back to "" when missing. Nested structures are parsed only when
	 * the matching JSON array or object is present; otherwise they stay null, except conditions.
	 */
	public Field(JSONObject jsonObj) throws JSONException {
		super(jsonObj);

		defaultValueIndex = -1;
		enabled = true;
		// Conditions start as an empty list, so getConditions is non-null unless the JSON supplies
		// conditions that RequestManager parses differently.
		conditions = new ArrayList<Condition>();
		textColor = jsonObj.optString(TAG_TEXT_COLOR, "");
		hintColor = jsonObj.optString(TAG_HINT_COLOR, "");
		icon = jsonObj.optString(TAG_ICON, "");
		// optInt without a default gives 0 when the order is missing or not numeric.
		order = jsonObj.optInt(TAG_ORDER);
		type = jsonObj.optString(TAG_TYPE, "");
		key = jsonObj.optString(TAG_KEY, "");
		linkedKey = jsonObj.optString(TAG_LINKED_KEY, "");
		url = jsonObj.optString(TAG_URL, "");
		// When the tag is absent, values stays null.
		if (jsonObj.optJSONArray(TAG_VALUES) != null) {
			values = parseValues(jsonObj.optJSONArray(TAG_VALUES));
		}

		if (jsonObj.optJSONArray(TAG_DISPLAY_VALUES) != null) {
			displayValues = parseValues(jsonObj.optJSONArray(TAG_DISPLAY_VALUES));
		}

		valueType = jsonObj.optString(TAG_VALUE_TYPE, "");
		if (jsonObj.optJSONObject(TAG_API) != null) {
			// The nested API object is wrapped in an Api only when it is a JSON object.
			this.api = new Api(jsonObj.optJSONObject(TAG_API));
		}

		if (jsonObj.optJSONObject(TAG_API_PARAMETERS) != null) {
			// Converted to a plain map by RequestManager.jsonToMap; stays null when absent.
			this.apiParameters = RequestManager.jsonToMap(jsonObj.optJSONObject(TAG_API_PARAMETERS));
		}

		defaultValue = jsonObj.optString(TAG_DEFAULT_VALUE, "");
		// Active defaults to 1 and mandatory to 0 when missing.
		active = jsonObj.optInt(TAG_ACTIVE, 1);
		mandatory = jsonObj.optInt(TAG_MANDATORY);
		name = jsonObj.optString(TAG_NAME, "");
		description = jsonObj.optString(TAG_DESCRIPTION, "");
		hint = jsonObj.optString(TAG_HINT, "");
		currency = jsonObj.optString(TAG_CURRENCY, "");
		// -1 marks a missing minimum value.
		minValue = jsonObj.optDouble(TAG_MIN_VALUE, -1);
		imageUrl = jsonObj.optString(TAG_IMAGE_URL, "");
		isLastItem = jsonObj.optBoolean(TAG_LAST_ITEM, false);

		if (jsonObj.optJSONArray(TAG_CONDITIONS) != null) {
			this.conditions = RequestManager.parseCondition(jsonObj.optJSONArray(TAG_CONDITIONS));
		}
		// Re-reads the mandatory tag so both mandatory and originalMandatory start with the same
		// parsed level, for example 1 and 1.
		originalMandatory = jsonObj.optInt(TAG_MANDATORY);
		mandatory = originalMandatory;

		if (jsonObj.optJSONArray(TAG_SUB_FIELDS) != null) {
			// Sub-fields are parsed recursively through RequestManager.parseFields; getSubFields
			// later replaces a null with an empty list.
			this.subFields = RequestManager.parseFields(jsonObj.optJSONArray(TAG_SUB_FIELDS));
		}
		// optString without a default yields "" when the tag is missing.
		rejectionReason = jsonObj.optString(TAG_REJECTION_REASON);
		// The raw properties text is kept as a string and parsed into JSON only on demand by
		// getParams.
		params = jsonObj.optString(TAG_PROPERTIES);
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public boolean isLastItem() {
		return isLastItem;
	}

	public void setLastItem(boolean isLastItem) {
		this.isLastItem = isLastItem;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public ArrayList<Field> getLinkedFields() {
		return linkedFields;
	}

	public void setLinkedFields(ArrayList<Field> linkedFields) {
		this.linkedFields = linkedFields;
	}

	public Field getBaseField() {
		return baseField;
	}

	public void setBaseField(Field baseField) {
		this.baseField = baseField;
	}

	public int getOriginalMandatory() {
		return originalMandatory;
	}

	public void setOriginalMandatory(int originalMandatory) {
		this.originalMandatory = originalMandatory;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public ArrayList<Field> getSubFields() {
		// Creates and stores the list on first access, so items a caller adds to the returned list
		// stay on this field.
		if (subFields == null) {
			this.subFields = new ArrayList<Field>();
		}
		return subFields;
	}

	public void setSubFields(ArrayList<Field> subFields) {
		this.subFields = subFields;
	}

	public void setFinalDefaultValue(String finalDefaultValue) {
		this.finalDefaultValue = finalDefaultValue;
	}

	public String getFinalDefaultValue() {
		return finalDefaultValue;
	}

	public String getRejectionReason() {
		return rejectionReason;
	}

	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}

	public void setDefaultValueIndex(int defaultValueIndex) {
		this.defaultValueIndex = defaultValueIndex;
	}

	public int getDefaultValueIndex() {
		return defaultValueIndex;
	}

	/**
	 * Builds one Field per array element. An exception stops the loop and is only printed, so the
	 * result keeps the fields parsed up to that point. A null array or a non-object element ends
	 * parsing early the same way.
	 */
	public static ArrayList<Field> parseItems(JSONArray itemsList) {
		ArrayList<Field> values = new ArrayList<Field>();

		try {
			for (int i = 0; i < itemsList.length(); i++) {
				JSONObject jsonObject = itemsList.optJSONObject(i);
				String key = jsonObject.optString(TAG_KEY, "");
				// Elements whose key equals the decrypted constant are built by
				// RequestManager.parseField; all others use this class's constructor.
				if (key.equals(Application.decrypt(""))) {
					values.add(RequestManager.parseField(jsonObject));
				} else {
					values.add(new Field(jsonObject));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return values;
	}

	/**
	 * Returns an array as long as the JSON array, holding each element's toString form. If reading
	 * fails partway, the remaining slots stay null.
	 */
	private String[] parseValues(JSONArray itemsList) {
		String[] values = new String[itemsList.length()];
		try {
			for (int i = 0; i < itemsList.length(); i++) {
				String value = itemsList.get(i).toString();
				if (value != null)
					values[i] = value;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return values;
	}

	private String url;

	/**
	 * Parses params lazily and caches the result in paramsJson. A missing or malformed params
	 * string, including the "" that optString gives, makes the JSONObject constructor throw; that
	 * case caches an empty JSONObject, so the method never returns null.
	 */
	public JSONObject getParams() {

		if (paramsJson != null) {
			return paramsJson;
		}

		try {
			paramsJson = new JSONObject(params);

		} catch (JSONException e) {
			paramsJson = new JSONObject();
			return paramsJson;
		}

		return paramsJson;
	}

	private String params;
	/**
	 * Transient, so it is left out of Java serialization; after deserialization it is null and
	 * getParams rebuilds it from params.
	 */
	private transient JSONObject paramsJson;

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Field getParentField() {
		return parentField;
	}

	public void setParentField(Field parentField) {
		this.parentField = parentField;
	}

	private Field parentField;

}
