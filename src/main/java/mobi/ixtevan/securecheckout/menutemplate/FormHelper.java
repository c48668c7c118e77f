/*
 * FormHelper builds and checks the input widgets of a form described by Field objects, and nearly
 * every read, write and call goes through LibApplication accessors chosen by integer codes.
 * populateField creates a field's layout and walks the field's rules to show or hide it, depending
 * on whether a selected value appears in an allowed list. populateFieldEditText configures an edit
 * text from a field's type, rules and values. generateFieldParameters walks a field list and
 * records problems in an errors map keyed by small integers. It passes nested lists to
 * LibApplication.processFields and copies the filled values into a parameter map, while init,
 * getInstance and destroy keep a shared instance through LibApplication constants.
 */
package mobi.ixtevan.securecheckout.menutemplate;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;

import org.json.JSONException;

public class FormHelper {

	private static FormHelper formHelper = null;
	public HashMap<String, Field> linkedFieldsMap;
	public int totalSize = 0;

	private LinearLayout anchorsLayout = null;
	private LinearLayout actionsLayout = null;

	/**
	 * Stores the shared instance through action 3325, using constant 1668 as the value.
	 * getInstance calls this lazily, and destroy passes null to the same action code.
	 */
	public static void init() {
		LibApplication.doAction(LibApplication.getConstant(1668), 3325);
	}


	/**
	 * Returns null unless the type check at the top matches, because inputLayout is only created
	 * there and every later step is guarded by a non-null check. When a layout exists, the rule
	 * loop may change its visibility, and the layout then receives a value built from the field's
	 * integer at code 501.
	 */
	public static View populateField(Context _context, Field _field) {
		Object inputLayout = null;
		// Matching takes two steps: the integer comparison narrows the case, then equalsValue
		// confirms it before the layout is created.
		if (LibApplication.getInt(LibApplication.getValue(_field, 2080), 467) == 100358090) {
			if (LibApplication.equalsValue(LibApplication.getValue(_field, 2080), Application.decrypt(""), 24)) {
				inputLayout = LibApplication.invokeWith(_field, _context, 5865);
			}
		}

		// Rules are examined only when the value at 86 and the rule collection at 87 are non-null
		// and the collection fails test 3165.
		if (LibApplication.getValue(_field, 86) != null) {
			if (LibApplication.getValue(_field, 87) != null) {
				if (!LibApplication.test(LibApplication.getValue(_field, 87), 3165)) {
					Object iterator;
					iterator = LibApplication.getValue(LibApplication.getValue(_field, 87), 830);

					// The label lets a match found in the inner for loop jump straight to the next
					// rule, skipping the hide-and-reset block. Each applicable rule ends by either
					// showing or hiding the field, so with several rules the last applicable one
					// decides the final visibility.
					ruleLoop:
					while (LibApplication.test(iterator, 553)) {
						Object n = LibApplication.getValue(iterator, 815);

						if (LibApplication.equalsValue(LibApplication.getValue(n, 148), Application.decrypt(""), 24)) {
							if (!LibApplication.test(LibApplication.getValue(n, 212), 260)) {

								if (inputLayout != null) {
									// A rule applies only when its reference at code 1468 equals a
									// string built from constant 45 and the value at 86. Other
									// rules leave visibility untouched.
									if (LibApplication.equalsValue(LibApplication.getValue(n, 1468),  LibApplication.getValue(LibApplication.invokeWith(LibApplication.getElement(LibApplication.getConstant(45), LibApplication.getInt(LibApplication.getValue(_field, 86), 501), 811), "", 5), 46), 24)) {
										Object data = null;
										try {
											if (false) {
												// the lookup below may throw JSONException without declaring it
												throw (JSONException) null;
											}
											data = LibApplication.getValue(LibApplication.getValue(n, 212), 5525);
										} catch (JSONException e) {
											// When the lookup throws, data is rebuilt from
											// constant 2364 and filled from the rule's value at
											// 212, and the exception goes to action 3104. The scan
											// below therefore still has a list to walk.
											data = LibApplication.getConstant(2364);
											LibApplication.invokeWith(data, LibApplication.getValue(n, 212), 3958);
											LibApplication.doAction(e, 3104);
										}

										Object dateSelection = null;

										// The value compared against the allowed list is the one
										// at 10 when it is non-null and fails test 218; otherwise
										// the value at 131 is used.
										if (LibApplication.getValue(LibApplication.getValue(_field, 86), 10) != null) {
											if (!LibApplication.test(LibApplication.getValue(LibApplication.getValue(_field, 86), 10), 218)) {
												dateSelection = LibApplication.getValue(LibApplication.getValue(_field, 86), 10);
											} else {
												dateSelection = LibApplication.getValue(LibApplication.getValue(_field, 86), 131);
											}
										} else {
											dateSelection = LibApplication.getValue(LibApplication.getValue(_field, 86), 131);
										}

										// Scans every allowed entry. An equal entry only counts
										// when the value at 86 also passes test 4136. For example,
										// with three entries where index 1 is equal and the test
										// passes, the field is shown and the loop continues with
										// the next rule. If the test fails, scanning goes on, and
										// with no counted match the code falls through to the
										// reset.
										int count = LibApplication.getInt(data, 321);
										for (int i = 0; i < count; i++) {
											if (LibApplication.equalsValue(LibApplication.getElement(data, i, 3338), dateSelection, 24)) {
												if (LibApplication.test(LibApplication.getValue(_field, 86), 4136)) {
													// Writes 0 under code 882, the counterpart of the 8
													// written in the reset path below. The field's
													// integer at 938 is then set from its value at 2583.
													LibApplication.setIntField(inputLayout, 0, 882);
													LibApplication.setFlag(_field, true, 953);
													LibApplication.setIntField(_field, LibApplication.getInt(_field, 2583), 938);
													continue ruleLoop;
												}
											}
										}

										// no allowed value matched: hide the field and reset it
										LibApplication.setIntField(inputLayout, 8, 882);
										// Clears the flag, both stored objects and the integer at
										// 938, and writes -1 at 4099. A hidden field therefore
										// keeps none of its earlier values.
										LibApplication.setFlag(_field, false, 953);
										LibApplication.setField(_field, null, 2565);
										LibApplication.setIntField(_field, -1, 4099);
										LibApplication.setIntField(_field, 0, 938);
										LibApplication.setField(_field, null, 4677);
									}
								}

							}
						}
					}
				}
			}
		}

		// The layout receives makeInt(field integer at 501, 30) under code 4141. This is done only
		// when a layout was created.
		if (inputLayout != null) {
			LibApplication.setField(inputLayout, LibApplication.makeInt(LibApplication.getInt(_field, 501), 30), 4141);
		}

		return (View) inputLayout;

	}

	/**
	 * Obtains an object from the context via code 4790 and gives it MATCH_PARENT width and
	 * WRAP_CONTENT height parameters. It stores the object on the field under 3717 before
	 * returning it, so the field keeps a reference to its own widget. The cast throws
	 * ClassCastException if the object is not a View.
	 */
	public static View populateInputField(Field _field, Context _context) {
		Object value = LibApplication.getValue(_context, 4790);

		Object param = LibApplication.createParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				3371);

		LibApplication.setField(value, param, 4214);
		LibApplication.setField(_field, value, 3717);
		return (View) value;
	}

	@SuppressWarnings("deprecation")
	private static void populateFieldEditText(Field _field, MasterpassEditText value) {
		Object text;
		if (!LibApplication.test(LibApplication.getValue(_field, 320), 260)) {
			// The value at 320 is copied only when it fails test 260 and differs from the
			// comparison string.
			if (!LibApplication.equalsValue(LibApplication.getValue(_field, 320), Application.decrypt(""), 24)) {
				LibApplication.setField(value, LibApplication.getValue(_field, 320), 934);
			}
		}
		
		if (LibApplication.getValue(_field, 1027) != null) {
			// Each case confirms its match with equalsValue after the integer switch. A value that
			// reaches no case, or fails the confirmation, leaves the input type unchanged.
			switch (LibApplication.getInt(LibApplication.getValue(_field, 1027), 467)) {
			case -1034364087:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_NUMBER, 71);
					// Besides selecting a numeric keyboard, this case copies the edit text's own
					// value at 1186 into code 741.
					LibApplication.setField(value, LibApplication.getValue(value, 1186), 741);
				}
				break;
			case 3556653:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_TEXT, 71);
				}
				break;

			case 106642798:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_PHONE, 71); // 3
				}
				break;

			case 96619420:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 71); // 33
					// When the values at 131 and 10 are both absent (test 260) or equal to the
					// comparison string, the field's value at 2565 is filled from constant 126, so
					// an email field with nothing to show still gets a value.
					if ((LibApplication.test(LibApplication.getValue(_field, 131), 260) || LibApplication.equalsValue(
							LibApplication.getValue(_field, 131), Application.decrypt(""), 24))
							&& (LibApplication.test(LibApplication.getValue(_field, 10), 260) || LibApplication
									.equalsValue(LibApplication.getValue(_field, 10), Application.decrypt(""), 24))) {
						LibApplication.setField(_field, LibApplication.getValue(LibApplication.getConstant(126),
								3191), 2565);

					}
				}
				break;
			case 1216985755:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_TEXT, 71);
					// This case and the 110997 case both store constant 632 under 549, read a
					// value back at 889 and pass it with a string to setTextWith under code 498.
					LibApplication.setField(value, LibApplication.getConstant(632), 549);
					text = LibApplication.getValue(value, 889);
					LibApplication.setTextWith(value, text, Application.decrypt(""), 498);
				}
				break;
			case 110997:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_NUMBER, 71); // 2
					LibApplication.setField(value, LibApplication.getConstant(632), 549);
					Object hint = LibApplication.getValue(value, 889);
					LibApplication.setTextWith(value, hint, Application.decrypt(""), 498);
				}
				break;
			case -1417838341:
				if (LibApplication.equalsValue(LibApplication.getValue(_field, 1027), Application.decrypt(""), 24)) {
					LibApplication.setIntField(value, InputType.TYPE_CLASS_TEXT, 71);
				}
				break;
			}
		}
		
		// Either rule kind accepted at 201 sets the same integer at 1508 from the rule's value at
		// 212, so when several rules match, the last one in iteration order wins.
		Object iterator = LibApplication.getValue(LibApplication.getValue(_field, 87), 830);
		while (LibApplication.test(iterator, 553)) {
			Object n = LibApplication.getValue(iterator, 815);
			if (LibApplication.equalsValue(LibApplication.getValue(n, 148), Application.decrypt(""), 24) || 
					LibApplication.equalsValue(LibApplication.getValue(n, 148), Application.decrypt(""), 24)) { 
				LibApplication.setIntField(value, LibApplication.getInt(LibApplication.getValue(n, 212), 472), 1508);
			}
		}
		
		// This write to code 741 happens after the switch, so a value the first case stored under
		// 741 is replaced by the field's value at 1580.
		LibApplication.setField(value, LibApplication.getValue(_field, 1580), 741);
		

		// The value at 131 takes precedence when it is non-null, fails test 218 and differs from
		// the comparison string. Otherwise the value at 10 is used when it fails test 260, and if
		// neither holds, nothing is written at 979.
		if (LibApplication.getValue(_field, 131) != null
				&& !LibApplication.test(LibApplication.getValue(_field, 131), 218)
				&& !LibApplication.equalsValue(LibApplication.getValue(_field, 131), Application.decrypt(""), 24)) {
			LibApplication.setField(value, LibApplication.getValue(_field, 131), 979);
		} else if (!LibApplication.test(LibApplication.getValue(_field, 10), 260)) {
			LibApplication.setField(value, LibApplication.getValue(_field, 10), 979);
		}
		
	}


	/**
	 * Only a non-null field that fails test 218, differs from the comparison string and has count
	 * exactly 1 is replaced by a string assembled from constant 45, the field and a second string.
	 * For example, count 2 returns the field unchanged, and a null field returns null.
	 */
	public static String formatMandatoryString(String field, int count) {
		if (field != null && !LibApplication.test(field, 218))
			if (!LibApplication.equalsValue(field, Application.decrypt(""), 24))
				if (count == 1) {
					field = (String) LibApplication.getValue(LibApplication.invokeWith(LibApplication.invokeWith(LibApplication.getConstant(45), field, 5), Application.decrypt(""), 5), 46);
				}
		return field;
	}

	/**
	 * Each entry's two parts, read at 875 and 688, are joined with a separator into one string
	 * that goes to action 43. Action 1113 is then applied to the iterator before the next test
	 * 553.
	 */
	public static void printMap(Map mp) {
		Object it = LibApplication.getValue(LibApplication.getValue(mp, 4671), 911);
		while (LibApplication.test(it, 553)) {
			Object pairs = LibApplication.getValue(it, 815);
			
			LibApplication.doAction(LibApplication.getValue(LibApplication.invokeWith(LibApplication.invokeWith(LibApplication.invokeWith(LibApplication.getConstant(45),LibApplication.getValue(pairs, 875), 944), Application.decrypt(""), 5),LibApplication.getValue(pairs, 688), 944), 46), 43);
			
			LibApplication.doAction(it, 1113);
		}
	}

	/**
	 * Returns the instance of FormHelper class
	 * 
	 * @return FormHelper instance
	 */
	public static FormHelper getInstance() {
		// The instance is created lazily on first access, so callers never need to call init
		// themselves.
		if (LibApplication.getConstant(1068) == null) {
			FormHelper.init();
		}
		return (FormHelper) LibApplication.getConstant(1068);
	}

	/**
	 * Passes null to the action init uses, so the next getInstance call runs init again.
	 */
	public static void destroy() {
		LibApplication.doAction(null, 3325);
	}



	/**
	 * Returns true as soon as any key equals the comparison string under code 856. Returns false
	 * when the map is null or no key matches.
	 */
	private static Boolean checkParams(HashMap<String, Object> _map, ArrayList<Field> _template) {
		if (_map != null) {
			Object it = LibApplication.getValue(LibApplication.getValue(_map, 5654), 911);
			while (LibApplication.test(it, 553)) {
				Object key = LibApplication.getValue(it, 815);

				LibApplication.getValue(LibApplication.invokeWith(_map, key, 513), 100);
				if (LibApplication.equalsValue(key, Application.decrypt(""), 856)) {
					return (Boolean) LibApplication.toBoolean(true, 636);
				}
			}
		}

		return (Boolean) LibApplication.toBoolean(false, 636);
	}

	/**
	 * Scans keys like checkParams, but on the first matching key it returns whether that key's
	 * value equals another string under code 3776. A null map or no matching key gives false.
	 */
	private static Boolean checkLogin(HashMap<String, Object> _map, ArrayList<Field> _template) {
		if (_map != null) {
			Object it = LibApplication.getValue(LibApplication.getValue(_map, 5654), 911);
			while (LibApplication.test(it, 553)) {
				Object key = LibApplication.getValue(it, 815);

				LibApplication.getValue(LibApplication.invokeWith(_map, key, 513), 100);
				if (LibApplication.equalsValue(key, Application.decrypt(""), 856)) {
					return (Boolean) LibApplication.toBoolean(LibApplication.equalsValue(LibApplication.invokeWith(_map, key, 513), Application.decrypt(""), 3776), 636);
				}
			}
		}

		return (Boolean) LibApplication.toBoolean(false, 636);
	}

	/**
	 * Visits each child of the given layout.
	 * 
	 * @param _layout
	 *            : Main layout which contents all fields
	 * @return Map
	 */
	private static HashMap<Integer, String> checkActionParams(ViewGroup _layout) {
		// Returns the map obtained from constant 877. The loop reads each of the cCount children
		// by index, and a count of zero or less skips it.
		HashMap<Integer, String> check = (HashMap<Integer, String>) LibApplication.getConstant(877);

		int cCount = LibApplication.getInt(_layout, 1292);
		if (cCount > 0) {
			for (int j = 0; j < cCount; j++) {
				LibApplication.getElement(_layout, j, 1813);
			}
		}
		return check;
	}

	/**
	 * Parses the form parameters under code 721. For each map entry whose value matches, either
	 * processFields fills a result map from a non-empty template, or a path is resolved through
	 * the parsed form parameters, and the result replaces that entry. Returns the check map that
	 * processFields fills.
	 */
	public static HashMap<Integer, String> generateFormParams(String _formParams, HashMap<String, Object> _map,
															  ArrayList<Field> _template, Activity context) {
		HashMap<Integer, String> check = (HashMap<Integer, String>) LibApplication.getConstant(877);
		Object json = null;
		try {
			// Any exception while parsing leaves json null, and the json != null guard below then
			// skips every entry.
			json = LibApplication.getValue(_formParams, 721);
		} catch (Exception ex) {
			// unparsable form parameters leave json null
		}
		
		if (_map != null) {
			Object it = LibApplication.getValue(LibApplication.getValue(_map, 5654), 911);
			while (LibApplication.test(it, 553)) {
				Object key = LibApplication.getValue(it, 815);

				Object value = LibApplication.getValue(LibApplication.invokeWith(_map, key, 513), 100);
				if (LibApplication.equalsValue(value, Application.decrypt(""), 856)) {
					if (json != null) {
						if (LibApplication.equalsValue(value, Application.decrypt(""), 856)) {
							Object res = LibApplication.getConstant(877);
							if (_template != null) {
								if (!LibApplication.test(_template, 3165)) {
									LibApplication.processFields(_template, context, res, check, 5527);
									LibApplication.invokeNativePut(_map, key, res, 11);
								}
							}
						} else {
							// Drops the first and last characters of the value before splitting.
							// For example, a value of length 7 yields the substring from index 1
							// up to index 6. Each piece is then one step in the path lookup.
							Object[] jsonParams = (Object[]) LibApplication.split(LibApplication.subSequence(value, 1, LibApplication.getInt(value, 293) - 1, 279), Application.decrypt(""), 3243);
							if (jsonParams.length > 0) {
								Object[] params;
								int j = (params = jsonParams).length;
								// The walk restarts from the parsed form parameters for every
								// entry. Once a step fails, json2 becomes null, and each later
								// step fails the same way, so a broken path leaves the map entry
								// unchanged.
								Object json2 = json;
								for (int i = 0; i < j; i++) {
									Object param = params[i];
									try {
										json2 = LibApplication.invokeWith(LibApplication.getValue(LibApplication.getValue(json2, 100), 721), param, 4811);
									} catch (Exception ex) {
										json2 = null;
									}
								}
								if (json2 != null) {
									LibApplication.invokeNativePut(_map, key, json2, 11);
								}
							}
						}
					}
				}
			}
		}
		return check;
	}

	/**
	 * Returns true when the field has no parent (code 413). Returns false when the parent's
	 * integer at 2048 is 0 or the parent fails test 4136. Otherwise returns true if the parent has
	 * no parent of its own or the parent passes test 5749.
	 */
	public static boolean isParentEnabled(Field _field) {
		if (LibApplication.getValue(_field, 413) == null)
			return true;

		Object parent = LibApplication.getValue(_field, 413);
		if (LibApplication.getInt(parent, 2048) != 0) {
			if (LibApplication.test(parent, 4136)) { 
				return LibApplication.getValue(parent, 413) == null || LibApplication.test(LibApplication.getValue(_field, 413), 5749);
			} else {
				return false;
			}
		}
		return false;
	}

    /**
     * Fields with a non-empty child list at 388 are handed whole to processFields with the same
     * maps and skip every check here. Only fields whose integer at 2048 is non-zero and that pass
     * tests 4136 and 5749 are validated. Errors use integer keys 0, 3, 5, 6 and -1 in the errors
     * map, so a later error with the same key replaces the earlier message.
     */
    public static void generateFieldParameters(ArrayList<Field> fieldList, Activity context, HashMap<String, Object> paramMap, HashMap<Integer, String> errors) {
        Object field;
        field = LibApplication.getValue(fieldList, 830);

        while (LibApplication.test(field, 553)) {
            Object f = LibApplication.getValue(field, 815);

            if (LibApplication.getValue(f, 388) != null) {
                if (LibApplication.getInt(LibApplication.getValue(f, 388), 1064) > 0) {
                    LibApplication.processFields(LibApplication.getValue(f, 388), context, paramMap,
                            errors, 5527);
                    continue;
                }
            }
            if (LibApplication.getInt(f, 2048) != 0) {
                if (LibApplication.test(f, 4136)) {
                    if (LibApplication.test(f, 5749)) {
                        // When the type matches and the value at 10 equals the comparison string,
                        // the field is skipped entirely, with no error and no parameter. Otherwise
                        // key 0 gets an empty message.
                        if (LibApplication.equalsValue(LibApplication.getValue(f, 2080), Application.decrypt(""), 24)) {
                            if (LibApplication.getValue(f, 10) != null && LibApplication.equalsValue(LibApplication.getValue(f, 10), Application.decrypt(""), 24)) {
                                continue;
                            }
                            LibApplication.invokeNativePut(errors, LibApplication.makeInt(0, 30), "", 11);
                        }

                        // Rule checks run only when the rule collection exists and fails test
                        // 3165, and the value at 10 is non-null and fails test 218.
                        if (LibApplication.getValue(f, 87) != null &&
                                !LibApplication.test(LibApplication.getValue(f, 87), 3165) &&
                                LibApplication.getValue(f, 10) != null && !LibApplication.test(LibApplication.getValue(f, 10), 218)) {
                            Object f3 = LibApplication.getValue(f, 87);

                            // Each continue here ends only the current rule, not the field. A
                            // field that breaks a length or match rule still reaches the parameter
                            // write at the end.
                            for (int j = 0; j < LibApplication.getInt(f3, 1064); j++) {
                                // checks if the input has a specific length
                                if (LibApplication.equalsValue(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 148), Application.decrypt(""), 24)) {
                                    // The value's length at 293 is compared with the rule's
                                    // integer at 212. For example, a value of length 3 against a
                                    // limit of 5 fails this check and records key 5 with the
                                    // rule's message at 178.
                                    if (LibApplication.getInt(LibApplication.getValue(f, 10), 293) < LibApplication.getInt(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 212), 472)) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(5, 30), LibApplication.getValue(LibApplication.getElement(LibApplication.getValue(f, 87), j, 17), 178), 11);
                                        continue;
                                    }
                                }

								if (LibApplication.equalsValue(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 148),
										Application.decrypt(""), 24)) {
                                    if (LibApplication.getInt(LibApplication.getValue(f, 10), 293) > LibApplication.getInt(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 212), 472)) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(5, 30), LibApplication.getValue(LibApplication.getElement(LibApplication.getValue(f, 87), j, 17), 178), 11);
                                        continue;
                                    }
                                }

                                if (LibApplication.equalsValue(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 148), Application.decrypt(""), 24)) {
                                    // An exact-length rule records key 3, not key 5, when the
                                    // lengths differ.
                                    if (LibApplication.getInt(LibApplication.getValue(f, 10), 293) != LibApplication.getInt(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 212), 472)) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(3, 30), LibApplication.getValue(LibApplication.getElement(LibApplication.getValue(f, 87), j, 17), 178), 11);
                                        continue;
                                    }
                                }

                                // checks if the inputs needs to match
								if (LibApplication.equalsValue(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 148),
										Application.decrypt(""), 24)) {
                                    Object matchValue = LibApplication.getValue(LibApplication.getElement(f3, j, 17), 212);
                                    Object inputValue = LibApplication.getValue(f, 10);
                                    // An input that passes test 260 is replaced by an empty
                                    // string, so the comparison below has a string on both sides.
                                    if (LibApplication.test(inputValue, 260))
                                        inputValue = "";

                                    if (!LibApplication.equalsValue(inputValue, matchValue, 856)) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(3, 30), LibApplication.getValue(LibApplication.getElement(LibApplication.getValue(f, 87), j, 17), 178), 11);
                                        continue;
                                    }
                                }
                                // checks if the input equals the value of the referenced field
								if (LibApplication.equalsValue(LibApplication.getValue(LibApplication.getElement(f3, j, 17), 148),
										Application.decrypt(""), 24)) {
                                    // Rescans the whole field list for fields whose id string,
                                    // built from the integer at 501, equals the rule's reference
                                    // at 1468. Each such field whose value differs adds key 3 with
                                    // the rule's message.
                                    Object field2 = LibApplication.getValue(fieldList, 830);

                                    while (LibApplication.test(field2, 553)) {
                                        Object f2 = LibApplication.getValue(field2, 815);

                                        Object path = LibApplication.getValue(LibApplication.getElement(f3, j, 17), 1468);
                                        if (LibApplication.equalsValue(path, LibApplication.makeInt(LibApplication.getInt(f2, 501), 792), 24)) {
                                            // field id is equals to inputs field id
                                            if (!LibApplication.equalsValue(LibApplication.getValue(f, 10), LibApplication.getValue(f2, 10), 24)) {
                                                LibApplication.invokeNativePut(errors, LibApplication.makeInt(3, 30), LibApplication.getValue(LibApplication.getElement(f3, j, 17), 178), 11);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // checks if mandatory fields are present
                        if (LibApplication.getInt(f, 390) == 1 && (LibApplication.getValue(f, 10) == null || LibApplication.test(LibApplication.getValue(f, 10), 218))) {
                            LibApplication.invokeNativePut(errors, LibApplication.makeInt(0, 30), LibApplication.getElement(context, LibApplication.getStaticInt(6249), 59), 11);
                            continue;
                        } else {
                            // Maps the type to 0, 1 or 2 through the integer switch and its
                            // equality confirmation. A type with no confirmed match stays at its
                            // raw integer value, or becomes -1 in the default case, and the second
                            // switch then does nothing for it.
                            int type = LibApplication.getInt(LibApplication.getValue(f, 1027), 467);
                            switch (type) {
                                case -2005536962:
                                    if (LibApplication.equalsValue(LibApplication.getValue(f, 1027), Application.decrypt(""), 24))
                                        type = 1;
                                    break;
                                case -1417838341:
                                    if (LibApplication.equalsValue(LibApplication.getValue(f, 1027), Application.decrypt(""), 24))
                                        type = 0;
                                    break;
                                case 96619420:
                                    if (LibApplication.equalsValue(LibApplication.getValue(f, 1027), Application.decrypt(""), 24))
                                        type = 2;
                                    break;
                                default:
                                    type = -1;
                                    break;
                            }

                            switch (type) {
                                case 1:
                                    Object phone = LibApplication.getValue(f, 10);
                                    // The phone value is transformed through code 5620, then
                                    // checked through code 12. Key 0 with the message at 431 is
                                    // recorded only when that check passes and the field is
                                    // mandatory.
                                    phone = LibApplication.getValue(phone, 5620);
                                    if (LibApplication.test(LibApplication.invokeWith(phone, Application.decrypt(""), 12), 260) && LibApplication.getInt(f, 390) == 1) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(0, 30), LibApplication.getValue(f, 431), 11);
                                        continue;
                                    } else if (LibApplication.test(LibApplication.invokeWith(phone, Application.decrypt(""), 12), 260) && LibApplication.getInt(f, 390) == 1) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(0, 30), LibApplication.getValue(f, 431), 11);
                                        continue;
                                    }
                                    break;
                                case 0:
                                    Object text = LibApplication.getValue(f, 10);

                                    // A text value failing test 2170 records key 6 with the
                                    // field's message at 431 and skips the parameter write.
                                    if (!LibApplication.test(text, 2170)) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(6, 30), LibApplication.getValue(f, 431), 11);
                                        continue;
                                    }
                                    break;
                                case 2:
                                    Object photoselector = LibApplication.getValue(f, 10);

                                    // A value failing test 5229 records key -1 with a string
                                    // resource from the context and skips the parameter write.
                                    if (!LibApplication.test(photoselector, 5229)) {
                                        LibApplication.invokeNativePut(errors, LibApplication.makeInt(-1, 30), LibApplication.getElement(context, LibApplication.getStaticInt(5101), 59), 11);
                                        continue;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }


                        // Only a value and a parameter name at 368 that are both non-null and fail
                        // test 218 are written, keyed by that name. A field lacking either adds
                        // nothing to paramMap.
                        if (LibApplication.getValue(f, 10) != null && !LibApplication.test(LibApplication.getValue(f, 10), 218) &&
								LibApplication.getValue(f, 368) != null && !LibApplication.test(LibApplication.getValue(f, 368), 218))
                            LibApplication.invokeNativePut(paramMap, LibApplication.getValue(f, 368), LibApplication.getValue(f, 10), 11);
                    }
                }
            }
        }
    }


}
