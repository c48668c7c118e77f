/*
 * Builds request parameter maps for menu-template screens and holds the string keys those screens
 * share. The three shorter generateContentApiParams overloads fill in zeros and an empty value and
 * pass them to the full overload. The full overload copies a parameter map, swapping marker values
 * for a relative index, owner id, consumer id or caller value. generateItemApiParams resolves
 * marker values as paths into a JSON string, and generateParam rewrites an action form's values
 * into the matching keys of another form. All methods are static, keep no shared state, and each
 * returns a map.
 */
package mobi.ixtevan.securecheckout.menutemplate;

import android.content.Context;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MenuTemplateHelper {

    /**
     * Every String field is computed through Application.decrypt when its enclosing interface is
     * first initialized, not at compile time, so those values are never inlined into callers.
     * ERROR_EMAIL_VALIDATION is a compile-time constant and is inlined.
     */
    public interface Constants {
        interface Field {
            int ERROR_EMAIL_VALIDATION = 7;
            String CONDITION_EQUAL = Application.decrypt("");
            String CONDITION_LENGTH = Application.decrypt("");
            String CONDITION_DISPLAY_MIN = Application.decrypt("");
            String CONDITION_DISPLAY_MAX = Application.decrypt("");
            String CONDITION_MAX_LENGTH = Application.decrypt("");
            String CONDITION_REGEX = Application.decrypt("");
            String CONDITION_SHOW_IF_LINKED = Application.decrypt("");

            String VALUE_TYPE_PIN = Application.decrypt("");
            String VALUE_TYPE_TEXT = Application.decrypt("");
            String VALUE_TYPE_PASSWORD = Application.decrypt("");
            String VALUE_TYPE_TEXT_CENTER = Application.decrypt("");
            String VALUE_TYPE_TEXT_EN = Application.decrypt("");
            String VALUE_TYPE_NUMBER = Application.decrypt("");
            String VALUE_TYPE_PERCENTAGE = Application.decrypt("");
            String VALUE_TYPE_EMAIL = Application.decrypt("");
            String VALUE_TYPE_PHONE = Application.decrypt("");
            String VALUE_TYPE_PHONE_IQ = Application.decrypt("");
            String VALUE_TYPE_SEPARATOR = Application.decrypt("");
            String VALUE_TYPE_PAYMENT = Application.decrypt("");
            String VALUE_TYPE_DATE = Application.decrypt("");
            String VALUE_TYPE_CHECKBOX_BUTTON = Application.decrypt("");
            String VALUE_TYPE_IMAGE_CHECKBOX = Application.decrypt("");
            String VALUE_TYPE_RADIO_BUTTON = Application.decrypt("");
            String VALUE_TYPE_REPEAT_GROUP = Application.decrypt("");
            String VALUE_TYPE_SPACE = Application.decrypt("");
            String VALUE_TYPE_TITLE = Application.decrypt("");

            String TYPE_ACTOR_SELF_COUNTRY_CODE = Application.decrypt("");
            String TYPE_INPUT = Application.decrypt("");
            String TYPE_SELECTOR = Application.decrypt("");
            String TYPE_PHONE_WITH_COUNTRY_CODE = Application.decrypt("");
            String TYPE_PHONE_LB = Application.decrypt("");
            String TYPE_BORDERED_IMAGE = Application.decrypt("");
            String TYPE_ROUNDED_IMAGE = Application.decrypt("");
            String TYPE_DISPLAY = Application.decrypt("");
            String TYPE_TERMS = Application.decrypt("");
            String TYPE_SPLIT_VIEW = Application.decrypt("");
            String TYPE_IMAGE = Application.decrypt("");
            String TYPE_DOUBLE_INPUT_IMAGE = Application.decrypt("");
            String TYPE_DROP_DOWN = Application.decrypt("");
            String TYPE_SIGNATURE = Application.decrypt("");
            String TYPE_PROFILE_VIEW = Application.decrypt("");
            String TYPE_SLIDER = Application.decrypt("");
        }

        interface API {
            String KEY_ITEMS = Application.decrypt("");
            String KEY_BUNDLES_DETAILS = Application.decrypt("");
            String KEY_ACOUNNT_DETAILS = Application.decrypt("");
            String KEY_FEATURE_DETAILS = Application.decrypt("");
            String KEY_SAVE_WALLET = Application.decrypt("");
            String KEY_SERVICES = Application.decrypt("");
            String KEY_GOVERNORATE = Application.decrypt("");
            String KEY_COUNTRIES = Application.decrypt("");
            String KEY_KFS_ACCEPT = Application.decrypt("");
        }

        interface ContentType {
            String VIYDYO = Application.decrypt("");
            String VIDEO_CALL = Application.decrypt("");
            String STEPS = Application.decrypt("");
            String CATEGORY = Application.decrypt("");
            String FORM = Application.decrypt("");
            String KFS = Application.decrypt("");
            String BUNDLE = Application.decrypt("");
            String KYC_STEPPER = Application.decrypt("");
            String PINPAY_FORM = Application.decrypt("");
            String OTP = Application.decrypt("");
            String APPLICATION = Application.decrypt("");
            String FEATURE = Application.decrypt("");
            String BUNDLE_DETAILS = Application.decrypt("");
            String SUBSCRIPTION_TYPE = Application.decrypt("");
            String STEPPER = Application.decrypt("");
            String FEATURE_DETAILS = Application.decrypt("");
            String FORM_EDIT_PROFILE = Application.decrypt("");
            String BUNDLE_KFS = Application.decrypt("");
        }

        interface Action {
            String NEXT = Application.decrypt("");
            String CANCEL = Application.decrypt("");
            String DONE = Application.decrypt("");
            String CANCEL_REGISTRATION = Application.decrypt("");
            String OTP_SUBMIT = Application.decrypt("");
            String ANCHOR_VIDEO = Application.decrypt("");
            String STEPPER_ACTION = Application.decrypt("");
        }

        String KEY_MENU = Application.decrypt("");
        String KEY_PARENT_MENU = Application.decrypt("");

        String EXTRA_MENU = Application.decrypt("");
        String EXTRA_PIN = Application.decrypt("");
        String EXTRA_BASE_OBJECT_TYPE = Application.decrypt("");
        String EXTRA_LOGGED_IN = Application.decrypt("");
        String EXTRA_BASE_OBJECT = Application.decrypt("");
    }

    /**
     * Passes relativeIndex 0, so the relative-index branch can never fire. Also passes zero ids,
     * so keys carrying the owner or consumer marker are left out of the result.
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> params) {
        return generateContentApiParams(context, params, 0, 0);
    }

    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> params, int relativeIndex, int relativePosition) {
        return generateContentApiParams(context, params, relativeIndex, relativePosition, 0, 0);
    }

    /**
     * Passes an empty string, so a key matching the special key name is mapped to "".
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> params, int relativeIndex, int relativePosition, long ownerId, long consumerId) {
        return generateContentApiParams(context, params, relativeIndex, relativePosition, ownerId, consumerId, "");
    }

    /**
     * Returns a new map and never changes params. A null params yields an empty map.
     */
    public static HashMap<String, Object> generateContentApiParams(Context context, HashMap<String, Object> params, int relativeIndex, int relativePosition, long ownerId, long consumerId, String value) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if(params != null) {
            for(String key : params.keySet()) {
                // Each value must be non-null, since toString is called on it before any check.
                String constraints = params.get(key).toString();
                // This needs all three conditions. With relativeIndex 3 and relativePosition 2 the
                // value is not replaced here and goes on to the later checks.
                if(constraints.equals(Application.decrypt("")) && relativeIndex > 0 && relativePosition == 1) {
                    stringObjectHashMap.put(key, relativeIndex);
                } else if(constraints.equals(Application.decrypt(""))) {
                    // A non-positive ownerId does not copy the marker through, it drops the key.
                    // With ownerId 0 the key is simply absent from the result.
                    if(ownerId > 0) {
                        stringObjectHashMap.put(key, ownerId);
                    }
                } else if(constraints.equals(Application.decrypt(""))) {
                    // Same rule as the owner id: consumerId 0 leaves this key out.
                    if(consumerId > 0) {
                        stringObjectHashMap.put(key, consumerId);
                    }
                } else if(key.equals(Application.decrypt(""))) {
                    stringObjectHashMap.put(key, value);
                } else {
                    // Other entries are copied with the same value object, not a copy.
                    stringObjectHashMap.put(key, params.get(key));
                }
            }
        }
        return stringObjectHashMap;
    }

    /**
     * Returns a new map built from itemOptions, with marker values replaced by data read from the
     * params JSON.
     */
    public static HashMap<String, Object> generateItemApiParams(String params, HashMap<String, Object> itemOptions) {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        String[] levels;

        JSONObject paramsObject = null;
        // If params is not valid JSON, paramsObject stays null. Every entry then takes the else
        // branch and is copied with its raw marker value.
        try {
            paramsObject = new JSONObject(params);
        } catch (Exception e) {

        }

        if(itemOptions != null) {
            for(String key : itemOptions.keySet()) {
                String constraints = itemOptions.get(key).toString();
                if(constraints.matches(Application.decrypt("")) && paramsObject != null) {
                    // Drops the first and last characters before splitting into path levels. A
                    // 7-character constraint keeps characters 1 to 5.
                    levels = constraints.substring(1, constraints.length() - 1).split(Application.decrypt(""));
                    // This key is skipped entirely, so it appears in neither the resolved nor the
                    // copied output.
                    if(key.equals(Application.decrypt(""))) {
                        continue;
                    }
                    if(levels.length > 0) {
                        // walk down the params JSON one level at a time
                        Object object = paramsObject;
                        for(String level : levels) {
                            try {
                                // Each step re-parses the current object's text as JSON. Once a
                                // level is missing, object becomes null. The next toString then
                                // throws inside the try and keeps it null, so one missing level
                                // anywhere yields null.
                                object = new JSONObject(object.toString()).get(level);
                            } catch (Exception e) {
                                object = null;
                            }
                        }

                        // An unresolved path leaves the key out instead of storing null or the
                        // marker.
                        if(object != null) {
                            stringObjectHashMap.put(key, object);
                        }
                    }
                } else {
                    stringObjectHashMap.put(key, itemOptions.get(key));
                }
            }
        }
        return stringObjectHashMap;
    }


    /**
     * Rewrites each value of actionForm into the key of the form field that holds that value. For
     * example, actionForm {k: "v"} with form {f: "v"} becomes {k: "f"}.
     */
    public static HashMap<String, Object> generateParam(Context parentConetext,
                                                        HashMap<String, Object> actionForm,
                                                        HashMap<String, Object> form) {
        if(actionForm != null) {
            for(String key : actionForm.keySet()) {
                String mapping = actionForm.get(key).toString();
                // form must be non-null whenever actionForm has entries. If several fields hold
                // the same value, the first one in HashMap iteration order wins, and that order is
                // unspecified.
                for(Map.Entry<String, Object> field : form.entrySet()) {
                    // String.equals is true only for a String field value. A field holding Integer
                    // 5 does not match "5", and then the entry keeps its original value.
                    if(mapping.equals(field.getValue())) {
                        // Replacing the value of an existing key is not a structural change, so
                        // the keySet loop goes on without a ConcurrentModificationException.
                        actionForm.put(key, field.getKey());
                        break;
                    }
                }
            }
        }
        // Returns the same instance, changed in place. A null actionForm is returned as null.
        return actionForm;
    }
}
