/*
 * Turns menu-template JSON into Java objects. jsonToMap copies an object's top-level entries. The
 * two array parsers build one Condition or one Field per element, in array order, and parseFields
 * hands each element to parseField. An element that is not a JSON object makes the call throw
 * JSONException.
 */
package mobi.ixtevan.securecheckout.menutemplate.com;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the parts of a menu template that the menu items share.
 */
public class RequestManager {

	public static HashMap<String, Object> jsonToMap(JSONObject json) throws JSONException {
		HashMap<String, Object> map = new HashMap<String, Object>();
		Iterator<String> keys = json.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			// Values are stored just as json.get returns them, so nested objects and arrays stay
			// JSONObject and JSONArray rather than becoming maps.
			map.put(key, json.get(key));
		}
		return map;
	}

	public static ArrayList<Condition> parseCondition(JSONArray array) throws JSONException {
		ArrayList<Condition> conditions = new ArrayList<Condition>();
		for (int i = 0; i < array.length(); i++) {
			conditions.add(new Condition(array.getJSONObject(i)));
		}
		return conditions;
	}

	public static ArrayList<Field> parseFields(JSONArray array) throws JSONException {
		ArrayList<Field> fields = new ArrayList<Field>();
		for (int i = 0; i < array.length(); i++) {
			fields.add(parseField(array.getJSONObject(i)));
		}
		return fields;
	}

	public static Field parseField(JSONObject json) throws JSONException {
		return new Field(json);
	}
}
