/*
 * Runs reverse geocoding on a new thread and reports back through a Message sent to the given
 * Handler, so the result arrives on that handler's thread. Each call starts its own thread and
 * sends exactly one message from the finally block.
 */
package qa.ooredoo.matrix.android.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Looks up the address of a point off the main thread and hands it to the handler: what 1 with
 * the text under "address", or what 0 when none was found.
 */
public class LocationAddress {
    private static final String TAG = LocationAddress.class.getSimpleName();

    public static void getAddressFromLocation(final double latitude, final double longitude,
                                              final Context context, final Handler handler) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                // Addresses are requested in the current default locale, which LocaleManager sets.
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                String result = null;
                try {
                    // Asks for at most one address. A null or empty list leaves result null, which
                    // gives what 0.
                    List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addressList != null && addressList.size() > 0) {
                        Address address = addressList.get(0);
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                            if (i > 0) {
                                sb.append("\n");
                            }
                            sb.append(address.getAddressLine(i));
                        }
                        result = sb.toString();
                    }
                } catch (IOException e) {
                    // Only IOException is caught. Any other exception still passes through
                    // finally, which sends what 0, and then ends the thread.
                    Log.e(TAG, "Unable to connect to Geocoder", e);
                } finally {
                    // Sent from finally so the handler always hears back, whether the lookup
                    // succeeded, found nothing or failed.
                    Message message = Message.obtain();
                    // The message is sent to this handler, so it is handled on the handler's own
                    // thread.
                    message.setTarget(handler);
                    if (result != null) {
                        message.what = 1;
                        Bundle bundle = new Bundle();
                        bundle.putString("address", result);
                        message.setData(bundle);
                    } else {
                        message.what = 0;
                    }
                    message.sendToTarget();
                }
            }
        };
        thread.start();
    }
}
