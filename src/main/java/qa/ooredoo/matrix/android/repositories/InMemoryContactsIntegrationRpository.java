/*
 * Keeps the contacts-integration switch as a boolean in the shared preferences returned by
 * ApplicationContextInjector. enable writes it and isEnabled reads it back.
 */
package qa.ooredoo.matrix.android.repositories;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class InMemoryContactsIntegrationRpository implements ContactsIntegrationRpository {
    private static final String ENABLE_CONTACTS_INTEGRATION_KEY = "enableContactsIntegrationKey";

    @Override
    public void enable(boolean enable) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // isEnabled sees the new value right away.
        ApplicationContextInjector
                .sharedPreferences()
                .edit()
                .putBoolean(ENABLE_CONTACTS_INTEGRATION_KEY, enable).apply();
    }

    @Override
    public boolean isEnabled() {
        return ApplicationContextInjector
                .sharedPreferences()
                .getBoolean(ENABLE_CONTACTS_INTEGRATION_KEY, true);
    }
}
