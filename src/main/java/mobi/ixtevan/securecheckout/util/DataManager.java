/*
 * Static getter and setter pairs that pass a Context, a value from Application.Hk and an integer
 * to LibApplication, so every read and write of a stored value is done by those calls and not by
 * code in this class. Four call shapes recur. In the first, ii with 4314 reads and ii_54 with 2477
 * writes. In the second, ii_18 with 2464 reads and ii_36 with 1915 writes. In the third, a
 * five-step ii_19/ii_14/ii_32/ii_25/ii_25 write is read back by an ii_18/ii_14/ii_14 chain. The
 * fourth is an error chain started from i_12(45) and ended by ii_25 with 290. A getter returns its
 * fallback until the matching setter has run, and class initialization computes the fields in
 * order before the static block.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.com.BinRange;
import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.SupportedCard;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.menutemplate.com.Menu;

public class DataManager {

    /**
     * The prefsName parameters of setPref and getPref shadow this field, so those methods use the
     * caller's argument and never this field.
     */
    private static String prefsName;

    /**
     * Each KEY_ constant is computed once, when the class is initialized, by calling
     * Application.Hk. The calls run in declaration order, and all of them finish before the static
     * block at the bottom runs.
     */
    private final static String KEY_USER_ID = Application.Hk("");
    private final static String KEY_MERCHANT_ID = Application.Hk("");

    private  final static String KEY_TOKEN = Application.Hk("");
    private  final static String KEY_MERCHANT_NAME = Application.Hk("");

    private  final static String KEY_PUBLIC_KEY_GENERATED = Application.Hk("");
    private  final static String KEY_PUBLIC_KEY_FROM_BACKEND = Application.Hk("");
    private final static String KEY_SESSION_ID = Application.Hk("");
    private final static String KEY_SESSION_TOKEN = Application.Hk("");
    private final static String KEY_DEVICE_ID = Application.Hk("");

    private  final static String KEY_USER_ID_BEFORE_CHECKOUT = Application.Hk("");
    private  final static String KEY_SHIPPING_ADDRESS_IS_SELECTED = Application.Hk("");
    private  final static String KEY_CURRENT_LANGUAGE = Application.Hk("");

    private final static String KEY_CURRENT_EMAIL = Application.Hk("");
    private final static String KEY_USER = Application.Hk("");
    private final static String KEY_HAS_EMAIL = Application.Hk("");
    private final static String KEY_CARDS = Application.Hk("");
    private final static String KEY_SUPPORTED_CARDS = Application.Hk("");
    private final static String KEY_CARD_SELECTED_ID = Application.Hk("");
    private final static String KEY_BLUR_BACKGROUND = Application.Hk("");
    private final static String KEY_IMAGE_BUTTON = Application.Hk("");
    private final static String KEY_FIRST_FOOTER_IMAGE = Application.Hk("");
    private final static String KEY_SECOND_FOOTER_IMAGE = Application.Hk("");
    private final static String KEY_SECURE_CHECKOUT_IMAGE = Application.Hk("");
    private final static String KEY_DEFAULT_CARD = Application.Hk("");
    private final static String KEY_DEFAULT_ADDRESS = Application.Hk("");
    private final static String KEY_CHECKOUT_BUTTON_DIMENSIONS = Application.Hk("");

    private final static String KEY_SHOW_TRANSACTION_SUMMARY = Application.Hk("");
    private final static String KEY_SHOW_MANAGE_MERCHANTS = Application.Hk("");

    private final static String KEY_APP_MENUS = Application.Hk("");
    private final static String KEY_WEB_TOKEN = Application.Hk("");

    private final static String KEY_SMS_HASH = Application.Hk("");
    private final static String KEY_MENU_ITEMS = Application.Hk("");
    private final static String KEY_SETTINGS_BUNDLE = Application.Hk("");
    private final static String KEY_BIN_RANGES = Application.Hk("");
    private final static String PREFS_DEFAULT_NAME = Application.Hk("");


    /**
     * Tries ii_18 with 4825 first, and only when that gives null falls back to the ii call with
     * 4314 that getDeviceId uses. A non-null fallback is handed to ii_32 with 1280, and then ii_54
     * with 2477 receives null, the same call shape the setters use with a value. Example: ii_18
     * gives null and ii gives "abc", so ii_32 gets "abc", ii_54 gets null, and "abc" is returned.
     * If both give null, null is returned. A non-String result makes the cast throw
     * ClassCastException.
     */
    public static String getSessionId(Context context) {
        Object value = LibApplication.ii_18(context, Application.Hk(""), 4825);
        if (value == null) {
            value = LibApplication.ii(context, Application.Hk(""), null, 4314);
            if (value != null) {
                LibApplication.ii_32(context, value, 1280);
                LibApplication.ii_54(context, Application.Hk(""), null, 2477);
            }
        }
        return (String) value;
    }

    /**
     * Unlike the other ii-based setters, pref goes in the second argument position, with a Hk
     * value third, then true and 1803. Any Exception is caught and sent into the error chain, so
     * the caller never sees a failure.
     */
    public static void setSessionId(Context context, String pref) {
        try {
            LibApplication.ii(context, pref, Application.Hk(""), true, 1803);
        } catch (Exception e) {
            // Error chain shared across the class. i_12(45) is passed through ii_18 twice with 5,
            // first with a Hk value and then with the result of ii_14(e, 896). The result goes
            // through ii_14 with 46 and then to ii_25 with 290, and nothing is rethrown.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
    }

    /**
     * Returns whatever ii yields with null as its third argument. There is no fallback, so null
     * reaches the caller, and a stored value that is not a String makes the cast throw
     * ClassCastException.
     */
    public static String getDeviceId(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }

    /**
     * Uses the same ii_54 call shape with 2477 that getSessionId uses with null after it has taken
     * up a fallback value.
     */
    public static void setDeviceId(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }

    /**
     * Like every ii getter with 4314, this passes a null from ii straight to the caller, whereas
     * most ii_18 getters further down substitute "".
     */
    public static String getDefaultShippingAddress(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }

    /**
     * Writes through ii_54 with 2477, the write side of the ii read in getDefaultShippingAddress.
     * Nothing is caught, so any exception from ii_54 propagates.
     */
    public static void setDefaultShippingAddress(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }

    public static String getShippingAddressSelected(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }

    public static void setShippingAddressSelected(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }

    public static String getMerchantName(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }


    public static void setMerchantName(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }

    /**
     * Same ii read as the other ii-based String getters, differing only in the Hk value. Null
     * means ii returned nothing for it.
     */
    public static String getPublicKeyFromBackend(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }


    public static void setPublicKeyFromBackend(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }


    public static String getPublicKeyGenerated(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }

    public static void setPublicKeyGenerated(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }


    /**
     * No try block here, so any exception thrown by ii propagates to the caller, unlike the ii_18
     * getters below.
     */
    public static String getToken(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }

    public static void setToken(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }

    /**
     * Reads through ii_14 with 5521 and no key argument. Any Exception from that call turns into
     * null, so null can mean either an empty result or a failure. The cast sits outside the try,
     * so a ClassCastException still propagates.
     */
    public static String getPasscode(Context c) {
        Object passcode;
        try {
            passcode = LibApplication.ii_14(c, 5521);
        } catch (Exception e) {
            return null;
        }
        return (String) passcode;
    }

    /**
     * Passes the value directly to ii_32 with 2000, again without a key. Failures go to the error
     * chain and are not reported back to the caller.
     */
    public static void setPasscode(Context c, String pancode) {
        try {
            LibApplication.ii_32(c, pancode, 2000);
        } catch (Exception e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
    }


    /**
     * ii_36 with 1915 is the write that the ii_18 getters with 2464 read back. The IOException
     * catch is empty, so a failed write gives the caller no signal, and exceptions of other types
     * are not caught and propagate.
     */
    public static void setUser(Context context, User user) {
        try {
            // the native calls declare no checked exceptions; this keeps the catch legal
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), user, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Returns null both when ii_18 yields null and when an IOException or ClassNotFoundException
     * is caught, so callers cannot tell the two apart. A value of the wrong type throws
     * ClassCastException, which this catch does not cover.
     */
    public static User getUser(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (User) LibApplication.ii_18(context, Application.Hk(""), 2464);
        } catch (IOException | ClassNotFoundException e) {

        }
        return null;
    }


    /**
     * The five steps run in a fixed order. ii_19 with 0 and 2272 gives stream, ii_14 with 2158 is
     * applied to it, and ii_32 with 2314 passes the map. Then ii_25 is called on objectStream with
     * 1437 before it is called on stream with 443. An IOException partway through skips every
     * later step.
     */
    public static void setSettingsBundle(Context context, HashMap<String, String> smssettings) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object stream = LibApplication.ii_19(context, Application.Hk(""), 0, 2272);
            Object objectStream = LibApplication.ii_14(stream, 2158);
            LibApplication.ii_32(objectStream, smssettings, 2314);
            LibApplication.ii_25(objectStream, 1437);
            LibApplication.ii_25(stream, 443);
        } catch (IOException e) {

            // Unlike the other catch blocks, this one passes the exception directly to ii_25 with
            // 935 instead of through the error chain.
            LibApplication.ii_25(e, 935);
        }
    }

    /**
     * Reads with the chain ii_18 with 5776, ii_14 with 4630, then ii_14 with 4489, the same chain
     * readObject ends with. The generic cast is unchecked, so entries of other types only fail
     * later where they are used. A caught exception gives null.
     */
    public static HashMap<String, String> getSettingsBundle(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (HashMap<String, String>) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.Hk(""), 5776), 4630), 4489);
        } catch (IOException | ClassNotFoundException e) {

        }
        return null;
    }

    /**
     * Hands the list object to ii_36 with 1915. A failed write is dropped silently.
     */
    public static void setCards(Context context, ArrayList<SdkCard> cards) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), cards, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * null comes back both for an absent value and after a caught failure, so callers must check
     * for null before iterating.
     */
    public static ArrayList<SdkCard> getCards(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (ArrayList<SdkCard>) LibApplication.ii_18(context, Application.Hk(""), 2464);
        } catch (IOException | ClassNotFoundException e) {

        }
        return null;
    }

    /**
     * Same ii_36 write as setCards, differing only in the Hk value and the element type of the
     * list.
     */
    public static void setSupportedCards(Context context, ArrayList<SupportedCard> cards) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), cards, 1915);
        } catch (IOException e) {
        }
    }

    /**
     * Unchecked cast to the list type. A list with other element types only fails where an element
     * is read as a SupportedCard.
     */
    public static ArrayList<SupportedCard> getSupportedCards(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (ArrayList<SupportedCard>) LibApplication.ii_18(context, Application.Hk(""), 2464);
        } catch (IOException | ClassNotFoundException e) {

        }
        return null;
    }


    /**
     * The boolean is first passed through ii with 636, and ii_36 stores that result. hasEmail
     * reads it back by applying ii_48 with 1422.
     */
    public static void setHasEmail(Context context, boolean value) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), LibApplication.ii(value, 636), 1915);
        } catch (IOException e) {

        }
    }

    /**
     * A caught read failure also yields false, so false can come either from the stored value or
     * from a failure.
     */
    public static boolean hasEmail(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return LibApplication.ii_48(LibApplication.ii_18(context, Application.Hk(""), 2464), 1422);
        } catch (IOException | ClassNotFoundException e) {

        }
        return false;
    }

    /**
     * Stored with ii_36, like the card lists. getSelectedCardId returns null, not "", when nothing
     * comes back.
     */
    public static void setSelectedCardId(Context context, String paramCard) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), paramCard, 1915);
        } catch (IOException e) {

        }
    }

    public static String getSelectedCardId(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            return (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
        } catch (IOException | ClassNotFoundException e) {

        }
        return null;
    }

    /**
     * Reads with the same three-call chain as getSettingsBundle, and no path here returns null. A
     * null read becomes "", and a caught IOException or ClassNotFoundException goes to the error
     * chain and also ends with "". Example: the chain gives null, so the caller gets "".
     */
    public static String getUserId(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String id = (String) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.Hk(""), 5776), 4630), 4489);
            if (id == null) {
                id = "";
            }
            return id;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    /**
     * Same five-step write as setSettingsBundle, but the IOException catch is empty, so a failed
     * write is silent.
     */
    public static void setUserId(Context c, String userID) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object stream = LibApplication.ii_19(c, Application.Hk(""), 0, 2272);
            Object objectStream = LibApplication.ii_14(stream, 2158);
            LibApplication.ii_32(objectStream, userID, 2314);
            LibApplication.ii_25(objectStream, 1437);
            LibApplication.ii_25(stream, 443);
        } catch (IOException e) {
        }
    }

    /**
     * Same structure as getUserId, with its own Hk value. A null read and any caught failure both
     * give "".
     */
    public static String getUserIdBeforeCheckout(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String id = (String) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.Hk(""), 5776), 4630), 4489);
            if (id == null) {
                id = "";
            }
            return id;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    /**
     * Same five-step write as setUserId. Only the Hk value passed to ii_19 differs.
     */
    public static void setUserIdBeforeCheckout(Context c, String userID) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object stream = LibApplication.ii_19(c, Application.Hk(""), 0, 2272);
            Object objectStream = LibApplication.ii_14(stream, 2158);
            LibApplication.ii_32(objectStream, userID, 2314);
            LibApplication.ii_25(objectStream, 1437);
            LibApplication.ii_25(stream, 443);
        } catch (IOException e) {
        }
    }


    /**
     * Same "" fallback and error-chain reporting as getUserId.
     */
    public static String getMerchantId(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String id = (String) LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context,
                    Application.Hk(""), 5776), 4630), 4489);
            if (id == null) {
                id = "";
            }
            return id;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    /**
     * Third use of the five-step write. The stored String comes from the parameter whatever its
     * name.
     */
    public static void setMerchantId(Context c, String userID) {
        try {
            if (false) {
                throw (IOException) null;
            }
            Object stream = LibApplication.ii_19(c, Application.Hk(""), 0, 2272);
            Object objectStream = LibApplication.ii_14(stream, 2158);
            LibApplication.ii_32(objectStream, userID, 2314);
            LibApplication.ii_25(objectStream, 1437);
            LibApplication.ii_25(stream, 443);
        } catch (IOException e) {
        }
    }

    /**
     * Unlike the other String getters, the fallback for null and for a caught failure is a value
     * from Application.Hk rather than "", and caught exceptions are not passed to the error chain.
     */
    public static String getCurrentLanguage(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String language = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (language == null) {
                language = Application.Hk("");
            }
            return language;
        } catch (IOException | ClassNotFoundException e) {

        }
        return Application.Hk("");

    }

    /**
     * Written with ii_36, so getCurrentLanguage reads it back through ii_18 with 2464.
     */
    public static void setCurrentLanguage(Context c, String currentLanguage) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), currentLanguage, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Falls back to "" and reports caught failures through the error chain, the pattern the image
     * getters below also follow.
     */
    public static String getCurrentEmailAddress(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String email = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (email == null) {
                email = "";
            }
            return email;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";

    }

    public static void setCurrentEmailAddress(Context c, String currentEmail) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), currentEmail, 1915);
        } catch (IOException e) {

        }
    }

    //***************************APP CONFIG***************************
    public static String getBlurBackgroundPath(Context context) {
        // Each getter in this section has the same shape: ii_18 with 2464, "" on null, and the
        // error chain plus "" on a caught exception. Only the Hk value differs.
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String value = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (value == null) {
                value = "";
            }
            return value;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    /**
     * Each setter in this section uses ii_36 with 1915 and swallows IOException silently.
     */
    public static void setBlurBackgroundPath(Context c, String backgroundPath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), backgroundPath, 1915);
        } catch (IOException e) {

        }
    }


    public static String getImageButton(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String value = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (value == null) {
                value = "";
            }
            return value;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    public static void setImageButton(Context c, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), imagePath, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Same shape as getImageButton, so a missing value and a failed read both return "".
     */
    public static String getFirstFooterImage(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String value = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (value == null) {
                value = "";
            }
            return value;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    public static void setFirstFooterImage(Context c, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), imagePath, 1915);
        } catch (IOException e) {

        }
    }

    public static String getSecondFooterImage(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String value = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (value == null) {
                value = "";
            }
            return value;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    public static void setSecondFooterImage(Context c, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), imagePath, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Same shape as the other image getters, with "" returned when nothing is stored.
     */
    public static String getSecureCheckoutImage(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            String value = (String) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (value == null) {
                value = "";
            }
            return value;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return "";
    }

    public static void setSecureCheckoutImage(Context c, String imagePath) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(c, Application.Hk(""), imagePath, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Falls back to the result of i_12(877), cast to the map type, both when ii_18 yields null and
     * after a caught exception. i_12 is called afresh on each fallback.
     */
    public static HashMap<BinRange, SupportedCard> getBinRanges(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            HashMap<BinRange, SupportedCard> binRanges = (HashMap<BinRange, SupportedCard>) LibApplication.ii_18(context,
                    Application.Hk(""), 2464);
            if (binRanges == null) {
                binRanges = (HashMap<BinRange, SupportedCard>) LibApplication.i_12(877);
            }
            return binRanges;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return (HashMap<BinRange, SupportedCard>) LibApplication.i_12(877);
    }

    /**
     * Passes the whole map to ii_36. In the map read back, lookups depend on how BinRange
     * implements equals and hashCode, as with any HashMap key.
     */
    public static void setBinRanges(Context context, HashMap<BinRange, SupportedCard> value) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), value, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Same fallback pattern as getBinRanges, but with the result of i_12(316).
     */
    public static ArrayList<Menu> getAppMenus(Context context) {
        try {
            if (false) {
                throw (IOException) null;
            }
            if (false) {
                throw (ClassNotFoundException) null;
            }
            ArrayList<Menu> appmenus = (ArrayList<Menu>) LibApplication.ii_18(context, Application.Hk(""), 2464);
            if (appmenus == null) {
                appmenus = (ArrayList<Menu>) LibApplication.i_12(316);
            }
            return appmenus;
        } catch (IOException | ClassNotFoundException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""), 5), LibApplication.ii_14(e, 896), 5), 46), 290);
        }
        return (ArrayList<Menu>) LibApplication.i_12(316);
    }

    /**
     * Written with ii_36, so getAppMenus reads the list back through ii_18 with 2464.
     */
    public static void setAppMenus(Context context, ArrayList<Menu> value) {
        try {
            if (false) {
                throw (IOException) null;
            }
            LibApplication.ii_36(context, Application.Hk(""), value, 1915);
        } catch (IOException e) {

        }
    }

    /**
     * Same ii read as getToken. Null is passed through to the caller.
     */
    public static String getWebToken(Context context) {
        return (String) LibApplication.ii(context, Application.Hk(""), null, 4314);
    }

    public static void setWebToken(Context context, String pref) {
        LibApplication.ii_54(context, Application.Hk(""), pref, 2477);
    }




    /**
     * ii_19 is applied to i_12(1315) with 0 and 5690, and ii_14 with 1761 gives edit. ii then
     * receives prefsName and setPref with 1841, and the boolean from ii_48 on edit with 4611 is
     * returned. The same i_12(1315) value also goes into the fileName built by writeObject and
     * readObject.
     */
    public static boolean setPref(Context context, String prefsName, String setPref) {
        Object edit = LibApplication.ii_14(LibApplication.ii_19(context, LibApplication.i_12(1315), 0, 5690), 1761);
        LibApplication.ii(edit, prefsName, setPref, 1841);
        return LibApplication.ii_48(edit, 4611);
    }

    /**
     * Uses the same ii_19 call as setPref and passes defaultPref as the third argument to ii with
     * 5190. The result is cast to String.
     */
    public static String getPref(Context context, String prefsName, String defaultPref) {
        final Object prefs = LibApplication.ii_19(context, LibApplication.i_12(1315), 0, 5690);
        return (String) LibApplication.ii(prefs, prefsName, defaultPref, 5190);
    }

    /**
     * Shares setPref's first two steps, then applies ii_14 with 1185 instead of ii. It returns the
     * boolean from ii_48 with 4611, the same call that ends setPref.
     */
    public static boolean clearCache(Context context) {
        Object prefs = LibApplication.ii_19(context, LibApplication.i_12(1315), 0, 5690);
        Object edit = LibApplication.ii_14(LibApplication.ii_14(prefs, 1761), 1185);
        return LibApplication.ii_48(edit, 4611);
    }

    /**
     * fileName is built by passing i_12(45) through ii_18 with key and then with i_12(1315), both
     * with 5, and finishing with ii_14 and 46. This is the same shape as the error chain. The
     * five-step write from setSettingsBundle follows. IOException is declared, so callers must
     * handle it.
     */
    private static void writeObject(Context context, String key, Object object) throws IOException {
        Object fileName = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), key, 5),
                LibApplication.i_12(1315), 5), 46);
        Object stream = LibApplication.ii_19(context, fileName, 0, 2272);
        Object objectStream = LibApplication.ii_14(stream, 2158);
        LibApplication.ii_32(objectStream, object, 2314);
        LibApplication.ii_25(objectStream, 1437);
        LibApplication.ii_25(stream, 443);
    }

    /**
     * Builds fileName with the same chain as writeObject, so the same key produces the same
     * fileName input. It then reads through ii_18 with 5776 and ii_14 with 4630 and 4489, and
     * declares both checked exceptions.
     */
    private static Object readObject(Context context, String key) throws IOException, ClassNotFoundException {
        Object fileName = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45), key, 5),
                LibApplication.i_12(1315), 5), 46);
        return LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_18(context, fileName, 5776), 4630), 4489);
    }

    static {
        // Runs once, when the class is initialized, after every KEY_ field above has been
        // computed. It passes a Hk value to ii_25 with 4368, the same integer setPrefsNameSuffix
        // uses.
        LibApplication.ii_25(Application.Hk(""), 4368);
    }

    /**
     * Builds a value with the same chain shape as writeObject's fileName, with a Hk value and
     * suffix in place of key and i_12(1315), and passes it to ii_25 with 4368. Java initializes
     * the class before any static method runs, so the static block's ii_25 call comes before the
     * first call here.
     */
    public static void setPrefsNameSuffix(String suffix) {
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.Hk(""), 5), suffix, 5), 46), 4368);
    }
}
