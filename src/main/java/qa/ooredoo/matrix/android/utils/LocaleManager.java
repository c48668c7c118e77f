/*
 * Stores the chosen language in the default shared preferences and builds a context whose
 * configuration uses that locale and its layout direction.
 */
package qa.ooredoo.matrix.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * Keeps the app language ("en" or "ar") and applies it to a context's resources.
 */
public class LocaleManager {

    private static final String LANGUAGE_KEY = "language_key";
    private static final String DEFAULT_LANGUAGE = "en";

    private final SharedPreferences prefs;

    public LocaleManager(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Context setLocale(Context c) {
        return updateResources(c, getLanguage());
    }

    public Context setNewLocale(Context c, String language) {
        // commit writes synchronously, so a getLanguage call made right after returns the new
        // value.
        prefs.edit().putString(LANGUAGE_KEY, language).commit();
        return updateResources(c, language);
    }

    public String getLanguage() {
        // Before any language is saved, this returns "en".
        return prefs.getString(LANGUAGE_KEY, DEFAULT_LANGUAGE);
    }

    private Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default locale as well; LocationAddress, for example, builds
        // its Geocoder with Locale.getDefault.
        Locale.setDefault(locale);
        // Works on a copy so the passed context's own configuration is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // Sets the layout direction from the locale, so "ar" gives right-to-left and "en"
        // left-to-right.
        configuration.setLayoutDirection(locale);
        // Returns a new context instead of changing the given one, so callers must use the
        // returned context for the locale to apply.
        return context.createConfigurationContext(configuration);
    }
}
