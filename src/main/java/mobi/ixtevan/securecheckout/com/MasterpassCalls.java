/*
 * Builds and sends the wallet's backend calls. Each public static method takes the caller's
 * Activity, a NetworkListener and a few strings, gathers them into a request body and passes that
 * body to LibApplication. The result therefore reaches the listener, never a return value. Most
 * methods get the body from resolveRef(748), add fields with put inside a try, then pass the value
 * read from the body under selector 1561 to request. The three pay methods pass the body itself to
 * post, and getClientToken builds its own URL and request task. Several calls send a null body,
 * and none writes shared state: the object from resolveRef(126) and a value read from the activity
 * under 648 only feed extra fields into many bodies.
 */
package mobi.ixtevan.securecheckout.com;

import android.app.Activity;
import android.view.WindowManager;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AddCardWidget;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Declares no fields, so every value a call uses comes from its arguments or from LibApplication
 * lookups made during that call.
 */
public class MasterpassCalls
{

    /**
     * The body always holds the card id. A boolean true field is added only when matches(…, 24)
     * succeeds on a resolved string and the value read from the resolveRef(126) object under 226;
     * otherwise the card id is the only field sent.
     */
    public static void addCard(final Activity activity, final String cardId, final NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            // All puts must run before the request call at the end, because request receives the
            // value read from the body under 1561 at that point.
            LibApplication.put(body, Application.resolveString(""), cardId, 40);

            if(LibApplication.matches(Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 226), 24))
                LibApplication.putBoolean(body, Application.resolveString(""), true, 2624);
        }
        catch (JSONException e)
        {

        }

        // The catch above is empty, so a failed put does not stop the call; the request still goes
        // out with whatever fields were added before the failure.
        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Sends a body whose only field is the card id, built and sent exactly as in deleteCard.
     */
    public static void tokenizeCard(Activity activity, String cardId, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), cardId, 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds the card id first, then the expiry month. If the first put fails, the empty catch skips
     * the second and the request is sent with neither or only the card id.
     */
    public static void editCardExpiry(Activity activity, String cardId, String expiryMonth, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), cardId, 40);
            LibApplication.put(body, Application.resolveString(""), expiryMonth, 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds both ids, current card first, then the replacement, and sends them through the same
     * request overload as the other card calls.
     */
    public static void replaceCard(Activity activity, String cardId, String newCardId, AddCardWidget.PayOrAddListener payOrAddListener, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), cardId, 40);
            LibApplication.put(body, Application.resolveString(""), newCardId, 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Single-field body holding the card id; a failed put is swallowed and the request is sent
     * anyway.
     */
    public static void deleteCard(Activity activity, String cardId, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), cardId, 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Single-field body holding the card id. Unlike the silent card calls, this one reports a
     * failed put.
     */
    public static void getPairedByCard(Activity activity, String cardId, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), cardId, 40);
        }
        catch (JSONException e)
        {
            // Builds the error report by passing a resolved string and then the value read from
            // the exception under 1507 through resolveRef(45), and reads the result under 46.
            // reportError(…, 290) receives it, and the request below still runs afterwards.
            LibApplication.reportError(LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(e, 1507), 5), 46), 290);
        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds country code, number and the activity value under 648. That third value is added
     * without a null check, unlike validateClaimPhone, which guards it.
     */
    public static void claimPhone(Activity activity, String phoneCountryCode, String phoneNumber, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), phoneCountryCode, 40);
            LibApplication.put(body, Application.resolveString(""), phoneNumber, 40);
            LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);

            // The resolveRef(126) value under 689 is added only when isEmpty(…, 260) reports it
            // non-empty. The same guarded field appears in resendCodeClaimPhone, changePhone,
            // register, checkUser, login, resendCode and resendCodeChangePhone.
            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Sends the code plus the activity value under 648, which is added only when it is not null.
     */
    public static void validateClaimPhone(Activity activity, String code, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), code, 40);

            Object languageCode = LibApplication.getValue(activity, 648);
            if(languageCode != null)
                LibApplication.put(body, Application.resolveString(""), languageCode, 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds the card id, then the merchant URL; a failed put is reported with the same 290 error
     * chain as getPairedByCard before the request is sent.
     */
    public static void unpairMerchant(Activity activity, String cardId, String merchantUrl, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), cardId, 40);
            LibApplication.put(body, Application.resolveString(""), merchantUrl, 40);
        }
        catch (JSONException e)
        {
            LibApplication.reportError(LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(e, 1507), 5), 46), 290);
        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds the merchant id, then the language string passed by the caller rather than the activity
     * value under 648. Failures are reported before sending.
     */
    public static void getPairedCards(Activity activity, String merchantId, String language, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), merchantId, 40);
            LibApplication.put(body, Application.resolveString(""), language, 40);
        }
        catch (JSONException e)
        {
            LibApplication.reportError(LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(e, 1507), 5), 46), 290);
        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Sends no body at all: null is passed where the other calls pass the body value under 1561.
     */
    public static void getPairedMerchants(Activity activity, NetworkListener handler)
    {
        LibApplication.request(activity, false, Application.resolveString(""), null, handler, 6155);
    }

    /**
     * Every field is optional here. When the resolveRef(126) value under 689 is empty, the body is
     * sent with no fields rather than being skipped.
     */
    public static void resendCodeClaimPhone(Activity activity, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Passes true as the second argument to request, as do getCheckoutButton, getProfile,
     * sendLogsToBackend, sendRegistrationEmail and getPublicKey; every other request call in the
     * class passes false.
     */
    public static void getWalletDetails(Activity activity, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            // Reads the activity value under 648 twice, once for the null test and again for the
            // put.
            if(LibApplication.getValue(activity, 648) != null)
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
        }
        catch(JSONException ex)
        {

        }

        LibApplication.request(activity, true, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Uses a longer request overload with two extra booleans (true, false) and selector 4140, and
     * no body.
     */
    public static void getCheckoutButton(Activity activity, NetworkListener handler)
    {
        LibApplication.request(activity, true, Application.resolveString(""), null, handler, true, false, 4140);
    }

    /**
     * Null body with the second request argument set to true, the same shape as
     * sendRegistrationEmail.
     */
    public static void getProfile(Activity activity, NetworkListener handler)
    {
        LibApplication.request(activity, true, Application.resolveString(""), null, handler, 6155);
    }

    /**
     * Single-field body holding the code; a failed put is reported with the 290 chain, then the
     * request is sent anyway.
     */
    public static void reactivateWallet(Activity activity, String code, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), code, 40);
        }
        catch (JSONException e)
        {
            LibApplication.reportError(LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(e, 1507), 5), 46), 290);
        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * No body; the request carries only the resolved string and the listener.
     */
    public static void sendCodeByEmail(Activity activity, NetworkListener handler)
    {
        LibApplication.request(activity, false, Application.resolveString(""), null, handler, 6155);
    }

    /**
     * Unlike every other body-carrying call, the request sits inside the try. If the put fails,
     * nothing is sent, the exception goes to reportError(…, 3104), and this method never calls the
     * handler.
     */
    public static void sendLogsToBackend(Activity activity, NetworkListener handler, String logs)
    {
        // The URL is resolved into a local before the body is created and is used only by the
        // request inside the try.
        String url = Application.resolveString("");
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), logs, 40);

            LibApplication.request(activity, true, url, LibApplication.getValue(body, 1561), handler, 6155);
        }
        catch (JSONException e)
        {
            LibApplication.reportError(e, 3104);
        }
    }

    /**
     * Only the transaction id is always added; security code, amount and currency are each skipped
     * when isEmpty(…, 260) reports them empty. For example, an empty security code with amount
     * "10.00" and currency "EUR" yields a body with transaction id, amount and currency only.
     */
    public static void payWithCardId(Activity activity, String securityCode, String transactionId, String expectedTotalAmount, String expectedCurrency, NetworkListener handler)
    {

        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            if(!LibApplication.isEmpty(securityCode, 260))
                LibApplication.put(body, Application.resolveString(""), securityCode, 40);

            LibApplication.put(body, Application.resolveString(""), transactionId, 40);

            if(!LibApplication.isEmpty(expectedTotalAmount, 260))
                LibApplication.put(body, Application.resolveString(""), expectedTotalAmount, 40);

            if(!LibApplication.isEmpty(expectedCurrency, 260))
                LibApplication.put(body, Application.resolveString(""), expectedCurrency, 40);
        }
        catch (JSONException x)
        {

        }

        // Sends the body object itself through post with selector 4705, not the value read from it
        // under 1561 as the request-based calls do.
        LibApplication.post(activity, Application.resolveString(""), body, handler, 4705);
    }

    /**
     * The payment id is always added; the payment key is added only when non-empty, then the body
     * goes through the same post call as payWithCardId.
     */
    public static void payWithEncryptedData(Activity activity, String paymentId, String paymentKey, NetworkListener handler)
    {

        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), paymentId, 40);

            if(!LibApplication.isEmpty(paymentKey, 260))
                LibApplication.put(body, Application.resolveString(""), paymentKey, 40);
        }
        catch (JSONException x)
        {

        }

        LibApplication.post(activity, Application.resolveString(""), body, handler, 4705);
    }

    /**
     * Sends the amount, an integer flag and optional token and activity value through post.
     */
    public static void payTemporaryAccount(Activity activity, String paymentAmount, boolean isSbs, String clientToken, NetworkListener handler)
    {

        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), paymentAmount, 40);
            // The boolean is sent as an int: isSbs true becomes 1, false becomes 0, written with
            // putInt(…, 349) rather than put.
            LibApplication.putInt(body, Application.resolveString(""), isSbs ? 1 : 0, 349);

            // The activity value is read into languageCode before the token check, but the put
            // further down reads it from the activity again rather than using this local.
            Object languageCode = LibApplication.getValue(activity, 648);
            if(!LibApplication.isEmpty(clientToken, 260))
                LibApplication.put(body, Application.resolveString(""), clientToken, 40);

            if(languageCode != null)
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
        }
        catch (JSONException x)
        {

        }

        LibApplication.post(activity, Application.resolveString(""), body, handler, 4705);
    }

    /**
     * Extends a caller-supplied body with values read from the resolveRef(126) object and sends it
     * through the request overload that takes one extra false flag and 3886.
     */
    private static void sendPayRequest(Activity activity, String url, JSONObject body, NetworkListener handler)
    {
        try
        {
            if (false)
                throw (JSONException) null;

            // When resolveRef(126) yields null, no config fields are added and the body is sent
            // exactly as the caller built it.
            if(LibApplication.resolveRef(126) != null)
            {
                Object appConfig = LibApplication.resolveRef(126);
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(appConfig, 2446), 40);
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(appConfig, 1045), 40);
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(appConfig, 211), 40);
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(appConfig, 417), 40);
                // The fifth field takes a resolved string as its value, not a config value, so it
                // is the same for every call.
                LibApplication.put(body, Application.resolveString(""), Application.resolveString(""), 40);

                // The config value under 1046 is the only optional config field and is skipped
                // when isEmpty(…, 260) reports it empty.
                if(!LibApplication.isEmpty(LibApplication.getValue(appConfig, 1046), 260))
                    LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(appConfig, 1046), 40);
            }
        }
        catch (JSONException ex)
        {

        }

        LibApplication.request(activity, false, url, LibApplication.getValue(body, 1561), handler, false, 3886);
    }

    /**
     * Single-field body holding the email; a failed put is reported with the 290 chain before the
     * request is sent.
     */
    public static void changeEmail( Activity activity, String email, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), email, 40);
        }
        catch(JSONException ex)
        {
            LibApplication.reportError(LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(ex, 1507), 5), 46), 290);
        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds the current PIN and then the new PIN. The empty catch means a failure on either put
     * still sends whatever was added.
     */
    public static void changePin(Activity activity, String currentPin, String newPin, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), currentPin, 40);
            LibApplication.put(body, Application.resolveString(""), newPin, 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds the phone, then the optional resolveRef(126) value under 689; failures are reported
     * rather than swallowed.
     */
    public static void changePhone(Activity activity, String phone, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), phone, 40);

            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch(JSONException ex)
        {
            LibApplication.reportError(LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(ex, 1507), 5), 46), 290);
        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * The caller's map provides the keys as well as the values, so the request fields depend on
     * what the map holds, not on fixed resolved strings.
     */
    public static void register(Activity activity, HashMap<String, Object> response, NetworkListener handler)
    {
        Object networkResponseDataObject = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            // copies every entry of the map into the request body
            Object billingAddress = LibApplication.getValue(LibApplication.getValue(response, 4131), 911);
            while (LibApplication.isEmpty(billingAddress, 553))
            {
                // Each item yields a key through selector 875 and a value through selector 688,
                // which are put into the body as a pair.
                Object item = LibApplication.getValue(billingAddress, 815);

                LibApplication.put(networkResponseDataObject, LibApplication.getValue(item, 875), LibApplication.getValue(item, 688), 40);
            }

            // After the map entries, the activity value under 648 is added without a null check,
            // then the optional 689 value.
            LibApplication.put(networkResponseDataObject, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(networkResponseDataObject, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        // networkResponseDataObject is the outgoing request body here, read under 1561 like every
        // other body.
        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(networkResponseDataObject, 1561), handler, 6155);
    }

    /**
     * Sends the code plus the activity value under 648, added only when that value is not null.
     */
    public static void validateCode(Activity activity, String code, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), code, 40);

            if(LibApplication.getValue(activity, 648) != null)
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds the username, then the optional resolveRef(126) value under 689, before sending.
     */
    public static void checkUser(Activity activity, String username, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), username, 40);

            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Adds username, password and the activity value under 648 without a null check, plus the
     * optional 689 value.
     */
    public static void login(Activity activity, String username, String password, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), username, 40);
            LibApplication.put(body, Application.resolveString(""), password, 40);
            LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);

            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Sends the PIN and, when not null, the activity value under 648.
     */
    public static void authPin(Activity activity, String pin, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), pin, 40);

            if(LibApplication.getValue(activity, 648) != null)
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Body contents are identical to resendCodeChangePhone and resendCodeClaimPhone: only the
     * optional 689 value, so the body may be empty.
     */
    public static void resendCode(Activity activity, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Same optional single-field body as resendCode; an empty 689 value sends a body with no
     * fields.
     */
    public static void resendCodeChangePhone(Activity activity, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            if(!LibApplication.isEmpty(LibApplication.getValue(LibApplication.resolveRef(126), 689), 260))
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(LibApplication.resolveRef(126), 689), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Sends the code and, when not null, the activity value under 648, the same body shape as
     * validateCode.
     */
    public static void validateChangePhone(Activity activity, String code, NetworkListener handler)
    {
        Object body = LibApplication.resolveRef(748);
        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), code, 40);

            if(LibApplication.getValue(activity, 648) != null)
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, false, Application.resolveString(""), LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * No body; the second request argument is true.
     */
    public static void sendRegistrationEmail(Activity activity, NetworkListener handler)
    {
        LibApplication.request(activity, true, Application.resolveString(""), null, handler, 6155);
    }

    /**
     * No body; uses the request overload with one extra false flag and 3886, the one
     * sendPayRequest also uses.
     */
    public static void logout(Activity activity, NetworkListener handler)
    {
        LibApplication.request(activity, false, Application.resolveString(""), null, handler, false, 3886);
    }

    /**
     * The action string is resolved into a final local before the body is built, and only that
     * local is passed to request.
     */
    public static void getPublicKey(Activity activity, NetworkListener handler)
    {
        final String action = Application.resolveString("");
        Object body = LibApplication.resolveRef(748);

        try
        {
            if (false)
                throw (JSONException) null;

            if(LibApplication.getValue(activity, 648) != null)
                LibApplication.put(body, Application.resolveString(""), LibApplication.getValue(activity, 648), 40);
        }
        catch (JSONException e)
        {

        }

        LibApplication.request(activity, true, action, LibApplication.getValue(body, 1561), handler, 6155);
    }

    /**
     * Unlike the other calls, this one sets up a progress dialog first. It converts some arguments
     * to numbers, builds the URL from merchant data and a language-dependent resource, and hands a
     * task to a host object taken from the activity.
     */
    public static void getClientToken(Activity activity, String transactionId, String merchantName, String merchantId, String paymentMethodId, String billingAddressId, String shippingAddressId, String expectedCurrency, String expectedAmount, String callbackUri, String cardEncodedString, NetworkListener handler)
    {

        // The progress dialog is obtained from the activity, given a resource-derived parameter
        // under 2833 and a false flag under 5004 before use.
        Object progressDialog = LibApplication.getValue(activity, 5616);
        LibApplication.setParam(progressDialog, LibApplication.getResource(activity, LibApplication.resolveId(1135), 59), 2833);
        LibApplication.setFlag(progressDialog, false, 5004);

        try
        {
            // This call can raise BadTokenException, which Android throws when a window cannot be
            // attached. It is caught and reported so the method carries on building the request.
            LibApplication.reportError(progressDialog, 2288);
        }
        catch(WindowManager.BadTokenException ex)
        {
            // The stack-trace string is built with the same two-step invokeMethod chain as the
            // JSON error reports, but it uses selector 2212 on the exception instead of 1507.
            Object stackTraceString = LibApplication.getValue(LibApplication.invokeMethod(LibApplication.invokeMethod(LibApplication.resolveRef(45), Application.resolveString(""), 5), LibApplication.getValue(ex, 2212), 5), 46);
            LibApplication.reportError(stackTraceString, 290);
        }

        Object body = LibApplication.resolveRef(748);

        try
        {
            if (false)
                throw (JSONException) null;

            LibApplication.put(body, Application.resolveString(""), transactionId, 40);
            // The payment method, shipping and billing ids are converted with toInt(…, 472) and
            // stored as ints, and the amount with parseNumber(…, 508). A failed conversion
            // therefore ends up in the catch below.
            LibApplication.putInt(body, Application.resolveString(""), LibApplication.toInt(paymentMethodId, 472), 349);
            LibApplication.put(body, Application.resolveString(""), expectedCurrency, 40);
            LibApplication.putInt(body, Application.resolveString(""), LibApplication.toInt(shippingAddressId, 472), 349);
            LibApplication.putInt(body, Application.resolveString(""), LibApplication.toInt(billingAddressId, 472), 349);
            LibApplication.putNumber(body, Application.resolveString(""), LibApplication.parseNumber(expectedAmount, 508), 2612);
            LibApplication.put(body, Application.resolveString(""), callbackUri, 40);
            LibApplication.put(body, Application.resolveString(""), cardEncodedString, 40);
        }
        catch (JSONException | NumberFormatException ex)
        {
            // On a JSON or number-format failure, the two dialog calls run only if
            // invokeBoolean(…, 3583) is true. The listener is then notified with null, null and
            // false, and the method returns without sending anything.
            if (LibApplication.invokeBoolean(progressDialog, 3583)) {
                LibApplication.invokeVoid(progressDialog, 5922);
                LibApplication.invokeVoid(progressDialog, 3246);
            }
            LibApplication.notifyListener(handler, null, null, false, 5172);
            return;
        }

        // The host object read from the activity under 4336 is what finally runs the task built
        // below.
        Object host = LibApplication.getValue(activity, 4336);
        // Picks one of two resources, 2374 or 2159, depending on whether the resolved string
        // matches the resolveRef(566) value. The choice becomes the first part of the URL.
        Object language = LibApplication.matches(Application.resolveString(""), LibApplication.resolveRef(566), 24) ?
                LibApplication.getResource(activity, LibApplication.resolveId(2374), 59)
                : LibApplication.getResource(activity, LibApplication.resolveId(2159), 59);
        // The URL joins the chosen resource with a string formatted from resource 5183 and the
        // merchant id and name, in that order, through the same resolveRef(45) chain used in the
        // error reports.
        Object url = LibApplication.getValue(
                LibApplication.invokeMethod(
                        LibApplication.invokeMethod(LibApplication.resolveRef(45), language, 5),
                        LibApplication.format(activity, LibApplication.resolveId(5183), new Object[]{merchantId, merchantName}, 6109),
                        5),
                46);

        // The task gets the constant 1, the URL, the body, and two callbacks derived from the
        // progress dialog and handler under selectors 2025 and 4717.
        Object task = LibApplication.buildRequest(
                1,
                url,
                body,
                LibApplication.invokeMethod(progressDialog, handler, 2025),
                LibApplication.invokeMethod(progressDialog, handler, 4717),
                6260
        );
        // Only this call dispatches the task; nothing before it sends the body.
        LibApplication.invokeMethod(host, task, 1890);
    }
}
