package qa.ooredoo.matrix.android.injectors;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Hands out the application context and the app's preferences. The application sets the
 * context once when it is created.
 */
public class ApplicationContextInjector {

    private static Context applicationContext;

    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static SharedPreferences sharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(applicationContext);
    }
}
