/*
 * Saves one login number string in the shared preferences from ApplicationContextInjector and
 * reads it back.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class InMemoryLoginNumberRepo implements LoginNumberRepo {
    /**
     * The key is the class's fully qualified name plus "Key", so moving or renaming the class
     * changes the key and earlier saved numbers are no longer found.
     */
    private static final String LOGIN_MSISDN_REPO_KEY = InMemoryLoginNumberRepo.class.getName() + "Key";

    @Override
    public void save(String number) {
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .putString(LOGIN_MSISDN_REPO_KEY, number)
                .apply();
    }

    @Override
    public String get() {
        // Returns an empty string when no number has been saved.
        return ApplicationContextInjector
                .sharedPreferences()
                .getString(LOGIN_MSISDN_REPO_KEY,"");
    }
}
