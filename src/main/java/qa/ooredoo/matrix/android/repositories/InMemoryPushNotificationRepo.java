/*
 * Keeps the push-notification token string in the shared preferences from
 * ApplicationContextInjector, written by saveToken and read by getToken.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class InMemoryPushNotificationRepo implements PushNotificationTokenRepository {
    /**
     * Fixed key; each save replaces the single stored token.
     */
    private static final String PUSH_NOTIFCATION_KEY_KEY = "pushNotificationKey";

    @Override
    public void saveToken(String token) {
        ApplicationContextInjector.sharedPreferences()
                .edit()
                .putString(PUSH_NOTIFCATION_KEY_KEY,token)
                .apply();
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token has been saved.
        return ApplicationContextInjector.sharedPreferences().getString(PUSH_NOTIFCATION_KEY_KEY,"");
    }
}
