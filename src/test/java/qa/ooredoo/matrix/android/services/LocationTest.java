/*
 * Checks, under Robolectric, that the app's location service reads the network provider's last
 * known location and that LocationAddress turns that point into a message carrying its address. A
 * shadow geocoder replaces the platform's and answers only from a static list that each test
 * fills, so the lookup needs no network. lookUp runs both steps in the order the delivery screens
 * use them, then waits on the main looper for the first reply; the tests read that reply's what
 * code and its "address" string.
 */
package qa.ooredoo.matrix.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.utils.LocationAddress;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationTest.DeviceGeocoder.class)
public class LocationTest extends AppTestSupport {

    /** The device's geocoder: the address it knows for the points the test put there. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static and shared by every test in the same run, so each test clears it before adding;
         * otherwise an address left by one test would answer the other's point.
         */
        static final List<Address> ADDRESSES = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (Address a : ADDRESSES) {
                // Matching uses exact double equality: a location at 25.2867 finds an address
                // stored at 25.2867 but not one at 25.28671. The size check stops adding once
                // maxResults addresses were taken.
                if (a.getLatitude() == latitude && a.getLongitude() == longitude && found.size() < maxResults) {
                    found.add(a);
                }
            }
            // An empty list when no point matches; the second test relies on this for its what 0
            // reply.
            return found;
        }
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** What the delivery screens do on resume: read the network fix, then have its address looked up. */
    private static Message lookUp() {
        // The second test shows this returns null when the provider is disabled; here a null would
        // throw on the next call, so callers set a location first.
        Location location = new LocationService(RuntimeEnvironment.getApplication()).getLocation(LocationManager.NETWORK_PROVIDER);
        List<Message> received = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                // The looper recycles a message once handleMessage returns, so a copy is kept;
                // reading the dispatched message later could see cleared fields.
                Message copy = Message.obtain(message);
                received.add(copy);
            }
        };
        // The reply comes back through the handler rather than as a return value, so the test
        // polls until the list holds something.
        LocationAddress.getAddressFromLocation(location.getLatitude(), location.getLongitude(), RuntimeEnvironment.getApplication(), handler);
        waitUntil(() -> !received.isEmpty());
        // Only the first reply is used; any later ones are ignored.
        return received.get(0);
    }

    @Test
    public void theDevicesLocationGivesItsAddress() {
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(25.2867);
        here.setLongitude(51.5333);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        Address address = new Address(Locale.ENGLISH);
        address.setLatitude(25.2867);
        address.setLongitude(51.5333);
        address.setAddressLine(0, "Old Market Street 5");
        address.setAddressLine(1, "Doha");
        DeviceGeocoder.ADDRESSES.clear();
        DeviceGeocoder.ADDRESSES.add(address);

        Message found = lookUp();
        assertEquals(1, found.what);
        assertEquals("Old Market Street 5\nDoha", found.getData().getString("address"));
    }

    @Test
    public void noFixOrNoAddressGivesNothing() {
        // With the provider disabled there is no location at all, so the service answers null.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertNull(new LocationService(RuntimeEnvironment.getApplication()).getLocation(LocationManager.NETWORK_PROVIDER));

        Location sea = new Location(LocationManager.NETWORK_PROVIDER);
        sea.setLatitude(26.5);
        sea.setLongitude(52.5);
        // A location whose point has no entry in the geocoder's list: the lookup answers what 0
        // and puts no "address" in its data.
        shadowOf(locationManager()).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locationManager()).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, sea);
        DeviceGeocoder.ADDRESSES.clear();
        Message found = lookUp();
        assertEquals(0, found.what);
        assertNull(found.getData().getString("address"));
    }
}
