/*
 * Keeps the first-time-open flag as a boolean in the shared preferences from
 * ApplicationContextInjector; saveFirstTimeAppOpen writes it and isFirstTimeAppOpen reads it.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class InMemoryFirstTimeAppRepository implements FirstTimeOpenAppRepository {

    private static final String FIRST_TIME_OPEN_KEY = "firstTimeAppOpenKey";
    @Override
    public void saveFirstTimeAppOpen(boolean b) {
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .putBoolean(FIRST_TIME_OPEN_KEY, b)
                .apply();
    }

    @Override
    public boolean isFirstTimeAppOpen() {
        return ApplicationContextInjector
                .sharedPreferences()
                .getBoolean(FIRST_TIME_OPEN_KEY, false);
    }
}
