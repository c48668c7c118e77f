package qa.ooredoo.matrix.android;

import android.content.Context;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.utils.LocaleManager;

/**
 * The app's Application class. It extends the checkout SDK's Application, which the SDK's
 * screens cast the application context to.
 */
public class MatrixxApp extends mobi.ixtevan.securecheckout.Application {

    public static LocaleManager localeManager;

    @Override
    protected void attachBaseContext(Context base) {
        localeManager = new LocaleManager(base);
        super.attachBaseContext(localeManager.setLocale(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationContextInjector.setApplicationContext(this);
    }
}
