/*
 * Holds one lazily created API session for the app, built from an HTTP transporter, the app
 * version and the current locale. getInstance uses double-checked locking on a volatile field and
 * a shared lock, and the constructor builds the session while holding that same lock. clear drops
 * the instance, so the next getInstance call builds a new client and a new session.
 */
package qa.ooredoo.matrix.android.data;

import qa.ooredoo.matrix.android.MatrixxApp;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.ApiRequest;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.SessionFactory;

public class RestClient {
    public static final String TIMEOUT = "Timeout SDF API";
    public static final String INIT_API = "Init SDF API";
    private static final String TAG = RestClient.class.getSimpleName();
    private static final String API_SESSION_EXPIRED_CODE = "1004";
    private static final int SESSION_EXPIRED_PERIOD = 15;
    private static final Object lock = new Object();

    /**
     * Volatile so that a thread which sees a non-null instance also sees its fully built session.
     */
    private static volatile RestClient instance = null;
    private ApiSession apiSession;
    private String errorMessage = "";



    public RestClient() {
        synchronized (lock) {
            createSession(false);
        }
    }

    public static RestClient getInstance() {
        // The outer check skips locking once the client exists; the inner check stops two threads
        // that both saw null from each creating a client.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new RestClient();
                }
            }
        }
        return instance;
    }

    private void createSession(boolean nullOldSession) {
        HttpTransporter transporter = new HttpTransporter("https://mobile.operator.example/api/", Utils.getAppVersion(), INIT_API, TIMEOUT);
        // The static request version is set before the factory is initialized, so requests from
        // the new session carry the current app version.
        ApiRequest.VERSION = Utils.getAppVersion();
        SessionFactory.init("APP_ID_PLACEHOLDER", transporter);
        // A language code equal to "en", ignoring case, creates an ENGLISH session; any other code
        // creates an ARABIC one.
        apiSession = SessionFactory.factory().newSession(MatrixxApp.localeManager.getLanguage().equalsIgnoreCase("en") ? "ENGLISH" : "ARABIC");
        apiSession.mtxSetAppEnv(Utils.deviceId());
        if (apiSession != null) {
            // The language set here is the one the session ends with: "ar" gives ARABIC and every
            // other code gives ENGLISH, so a "fr" locale is created as ARABIC and then set to
            // ENGLISH.
            if (MatrixxApp.localeManager.getLanguage().equalsIgnoreCase("ar"))
                apiSession.setLanguage("ARABIC");
            else
                apiSession.setLanguage("ENGLISH");
        }
    }

    /**
     * Returns the session built at construction; it is not rebuilt by later calls.
     */
    public ApiSession getApiSession() {
        return apiSession;
    }

    /**
     * Resets only the static reference; callers still holding the old client keep its session, and
     * the next getInstance builds a fresh one.
     */
    public void clear(){
        instance = null;
    }
}
