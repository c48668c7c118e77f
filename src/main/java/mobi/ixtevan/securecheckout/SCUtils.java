/*
 * Stores the checkout button's details and the SDK language as strings in one private
 * shared-preferences file, caches bitmaps as PNG files in the app's internal files directory, and
 * writes debug log lines under one tag. Each setter goes through putString, which saves with
 * apply: the in-memory preferences change at once, so a read right after a write sees the new
 * value, while the disk write finishes later. A cached bitmap is read back by the same file name
 * it was saved under.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Small helpers of the checkout SDK: the checkout button's details and artwork cache, the SDK
 * language and logging.
 */
public class SCUtils {

    private static final String TAG = "SecureCheckout";
    /**
     * Name of the preference file that holds every key below; renaming it or a key leaves values
     * already stored unreachable.
     */
    private static final String PREFS_NAME = "securecheckout";
    private static final String KEY_BUTTON_IMAGE_URL = "button_image_url";
    private static final String KEY_BUTTON_DESCRIPTION = "button_description";
    private static final String KEY_BUTTON_LINK = "button_link";
    private static final String KEY_BUTTON_TYPE = "button_type";
    private static final String KEY_LANGUAGE = "language";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        getPrefs(context).edit().putString(key, value).apply();
    }

    /**
     * Returns null when no regular file of that name exists, and also when decodeFile cannot
     * decode the file as an image.
     */
    public static Bitmap getBitmap(Context context, String name) {
        File file = new File(context.getFilesDir(), name);
        if (!file.isFile()) {
            return null;
        }
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * Replaces any file of the same name. PNG is lossless, so the quality of 100 has no effect. An
     * IOException is logged and not rethrown, so the caller is not told the save failed.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            log("Could not save " + file + ": " + e.getMessage());
        }
    }

    public static String getButtonImageUrl(Context context) {
        // Null when no image URL has been stored yet.
        return getPrefs(context).getString(KEY_BUTTON_IMAGE_URL, null);
    }

    public static void setButtonImageUrl(Context context, String imageUrl) {
        putString(context, KEY_BUTTON_IMAGE_URL, imageUrl);
    }

    public static void setButtonDescription(Context context, String description) {
        putString(context, KEY_BUTTON_DESCRIPTION, description);
    }

    public static void setButtonLink(Context context, String link) {
        putString(context, KEY_BUTTON_LINK, link);
    }

    public static void setButtonType(Context context, String type) {
        putString(context, KEY_BUTTON_TYPE, type);
    }

    public static String getLanguage(Context context) {
        // When no language is stored, returns the device's current default language code, such as
        // "en". That fallback is worked out on each call and is never saved.
        return getPrefs(context).getString(KEY_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public static void setLanguage(Context context, String language) {
        putString(context, KEY_LANGUAGE, language);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
