/*
 * Builds Context objects whose resources use a chosen language. setLocale uses the language stored
 * by SCUtils, and setCurrentLocale stores a new language first. Both go through updateResources,
 * which also changes the default locale and the layout direction. getLocale reads the current
 * locale from resources on both old and new API levels.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleManager {

    public static Context setLocale(Context c) {
        return updateResources(c, SCUtils.getLanguage(c));
    }

    public static Context setCurrentLocale(Context c, String language) {
        SCUtils.setLanguage(c, language);
        return updateResources(c, language);
    }

    private static Context updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        // Changes the process-wide default Locale, so formatting elsewhere in the app is affected,
        // not only the returned context.
        Locale.setDefault(locale);

        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        // When the language equals one specific code, a different locale decides the layout
        // direction; any other language sets its own direction.
        configuration.setLayoutDirection(new Locale(language.equals(Application.decrypt(""))
                ? Application.decrypt("") : language));

        // Returns a new context and leaves the passed one with its old configuration, so callers
        // must use the result.
        return context.createConfigurationContext(configuration);
    }

    @SuppressWarnings("deprecation")
    public static Locale getLocale(Resources resources) {
        Configuration configuration = resources.getConfiguration();
        // API 24 and later expose a locale list, whose first entry is used; older versions have
        // only the single deprecated locale field.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? configuration.getLocales().get(0)
                : configuration.locale;
    }
}
