package mobi.ixtevan.securecheckout;

import android.app.Activity;

import java.util.ArrayList;

import mobi.ixtevan.securecheckout.com.SdkCard;
import mobi.ixtevan.securecheckout.com.User;
import mobi.ixtevan.securecheckout.util.Utils;

/**
 * The checkout SDK's application class: the SDK casts the application context to it and keeps
 * the signed-in wallet's session state here. The host app's Application class extends it.
 *
 * The SDK's string constants reach the code through {@link #decrypt}, {@link #Hk},
 * {@link #resolveString} and {@link #decodeString}. Their contents are not part of this source
 * tree (every call site passes ""), so these hand back what they are given.
 */
public class Application extends android.app.Application {

    private static Application instance;

    private String authToken;
    private String sessionToken;
    private Boolean emailRegistered;
    private ArrayList<SdkCard> flywheelCards;
    private User user;

    public Application() {
        instance = this;
    }

    public static Application getInstance() {
        return instance;
    }

    public static String decrypt(String value) {
        return value;
    }

    public static String Hk(String value) {
        return value;
    }

    public static String resolveString(String value) {
        return value;
    }

    public static String decodeString(String value) {
        return value;
    }

    public static void showErrorDialog(Activity activity, String message) {
        Utils.showFailureDialog(activity, message);
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setEmailRegistered(Boolean emailRegistered) {
        this.emailRegistered = emailRegistered;
    }

    public void setFlywheelCards(ArrayList<SdkCard> flywheelCards) {
        this.flywheelCards = flywheelCards;
    }

    // Not getUser(): Context.getUser() returns the process's UserHandle.
    public User getCheckoutUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
