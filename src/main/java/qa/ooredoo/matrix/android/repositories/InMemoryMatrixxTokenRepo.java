/*
 * Keeps the Matrixx token string in the shared preferences from ApplicationContextInjector;
 * saveToken writes it, getToken reads it and clear blanks it.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class InMemoryMatrixxTokenRepo implements MatrixxTokenRepo {
    private static final String MATRIXX_TOKEN_KEY = "matrixxTokenKey";

    @Override
    public void saveToken(String token) {
        ApplicationContextInjector.sharedPreferences()
                .edit()
                .putString(MATRIXX_TOKEN_KEY,token)
                .apply();
    }

    @Override
    public void clear() {
        // Clear stores an empty string rather than removing the key, so getToken returns ""
        // whether the token was cleared or never saved.
        ApplicationContextInjector.sharedPreferences()
                .edit()
                .putString(MATRIXX_TOKEN_KEY,"")
                .apply();
    }

    @Override
    public String getToken() {
        // Returns an empty string when no token is stored.
        return ApplicationContextInjector.sharedPreferences().getString(MATRIXX_TOKEN_KEY,"");
    }
}
