/*
 * Stateless static helpers used across the app. They cover lenient number parsing, JSON and e-mail
 * helpers, device and app facts read through the injected application context, and contact photo
 * lookup. The rest handle distance maths and text, and Base64 or barcode bitmaps. Most swallow
 * failures and return a fallback (0, "", the default picture or null) instead of throwing;
 * encodeAsBitmap is the exception and can still throw WriterException.
 */
package qa.ooredoo.matrix.android.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Base64;
import android.util.Patterns;

import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;

public class Utils {

    public static float parseFloat(String value) {
        try {
            return Float.parseFloat(value);
        } catch (Exception e) {
            // Any failure, including null (NullPointerException from Float.parseFloat) or text
            // like "abc", yields 0.
            return 0;
        }
    }

    public static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            // Falls back to float parsing and truncates, so "12.7" gives 12 and "abc" or null
            // gives 0.
            return (int) parseFloat(value);
        }
    }

    /**
     * The values as the text of a JSON array of strings.
     */
    public static String fromListTojsonArray(List<String> values) {
        JSONArray jsonArray = new JSONArray();
        for (String value : values) {
            jsonArray.put(value);
        }
        return jsonArray.toString();
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static int getScreenWidth() {
        // System resources give the full display width in pixels, independent of any window or
        // activity.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static String getAppVersion() {
        Context context = ApplicationContextInjector.getApplicationContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned when the package can't be found, so callers get an empty string rather than
        // null.
        return "";
    }

    public static String deviceId() {
        // Reads the device's ANDROID_ID secure setting through the application context.
        return Settings.Secure.getString(ApplicationContextInjector.getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Sets the activity's title again from its manifest label, so that it follows the current
     * locale.
     */
    public static void resetActivityTitle(Activity activity) {
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(),
                    PackageManager.GET_META_DATA);
            // labelRes is 0 when the manifest gives no label resource, in which case the current
            // title is kept.
            if (info.labelRes != 0) {
                activity.setTitle(info.labelRes);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The photo of the phone contact with this number; the default profile picture when contacts
     * integration is off, the contacts can't be read or the contact has no photo.
     */
    public static Bitmap retrieveContactPhoto(Context context, String number) {
        // Decoded up front so every early return below has the fallback picture ready.
        Bitmap photo = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_profile_pic_other);
        // Lookup runs only with a number, the contacts integration switched on and READ_CONTACTS
        // granted.
        if (number == null || !RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled()
                || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            return photo;
        }
        ContentResolver contentResolver = context.getContentResolver();
        // PhoneLookup matches the number against stored numbers; encoding keeps characters such as
        // + or spaces intact in the path.
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        String contactId = null;
        Cursor cursor = contentResolver.query(uri, new String[]{ContactsContract.PhoneLookup._ID},
                null, null, null);
        if (cursor != null) {
            // Only the first matching contact is used when several share the number.
            if (cursor.moveToFirst()) {
                contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup._ID));
            }
            cursor.close();
        }
        if (contactId == null) {
            return photo;
        }
        try {
            InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(contentResolver,
                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(contactId)));
            if (inputStream != null) {
                photo = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return photo;
    }

    /**
     * Distance in metres between two points.
     */
    public static double calcDistance(double latitude1, double longitude1, double latitude2, double longitude2) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    /**
     * A distance in metres as text: metres below one kilometre, kilometres above.
     */
    public static String getDistanceAsText(Context context, double distance) {
        Locale locale = context.getResources().getConfiguration().locale;
        // For example 850.4 gives "850 m" and 1234 gives "1.2 km", with the decimal separator of
        // the current locale.
        if (distance < 1000) {
            return String.format(locale, "%d m", Math.round(distance));
        }
        return String.format(locale, "%.1f km", distance / 1000);
    }

    public static Bitmap decodeBase64(String input) {
        // The string must be Base64 of an encoded image; the bytes are handed straight to
        // BitmapFactory.
        byte[] decodedBytes = Base64.decode(input, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    public static Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int width, int height,
                                        int foregroundColor, int backgroundColor) throws WriterException {
        // A null content produces no bitmap rather than an exception.
        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 hint so non-ASCII content, such as Arabic text, encodes correctly.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix result;
        try {
            // Formats the writer can't encode raise IllegalArgumentException and give null;
            // WriterException still reaches the caller.
            result = new MultiFormatWriter().encode(contents, format, width, height, hints);
        } catch (IllegalArgumentException e) {
            // unsupported format
            return null;
        }
        int matrixWidth = result.getWidth();
        int matrixHeight = result.getHeight();
        // Row-major pixel buffer: pixel (x, y) sits at y * width + x.
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            int offset = y * matrixWidth;
            for (int x = 0; x < matrixWidth; x++) {
                pixels[offset + x] = result.get(x, y) ? foregroundColor : backgroundColor;
            }
        }
        // ARGB_8888 keeps the alpha of the given colours.
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
