/*
 * Reads the device's last known location from LocationManager for one provider. A provider that is
 * switched off, a missing location permission or no fix yet all give null, which the delivery
 * screens answer with the location settings prompt.
 */
package qa.ooredoo.matrix.android.services;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class LocationService {

    private final LocationManager locationManager;

    public LocationService(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public Location getLocation(String provider) {
        if (locationManager == null || !locationManager.isProviderEnabled(provider)) {
            return null;
        }
        try {
            return locationManager.getLastKnownLocation(provider);
        } catch (SecurityException e) {
            // the caller asks for the permission before reading; without it there is no location
            return null;
        }
    }
}
