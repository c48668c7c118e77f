/*
 * Base for delivery screens that show the device's current address. On every resume it checks the
 * fine-location permission and requests it if needed. Once the permission is granted, either
 * directly or through onRequestPermissionsResult, it reads a network-provider fix, stores the
 * coordinates and asks LocationAddress to geocode them. The result arrives on GeocoderHandler,
 * which hands the address text, or null, to the subclass's displayLocationAddress. When no fix is
 * available, the user is offered the system location settings instead.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.services.LocationService;
import qa.ooredoo.matrix.android.utils.LocationAddress;

public abstract class LocationFragment extends NewPurchasePathFragment {

    /**
     * Last read coordinates. They stay 0.0 until a fix is read and are not reset when a later
     * lookup returns no location.
     */
    protected double myLatitude = 0.0, myLongitude = 0.0;

    /**
     * Request code sent with the location permission request.
     */
    public static final int REQUEST_CODE = 1010;


    /**
     * Only the network provider is queried. A null location is treated as "no fix" and leads to
     * the settings prompt rather than a retry.
     */
    private void gettingLocation(Context context) {
        LocationService locService = new LocationService(context);
        Location location = locService.getLocation(LocationManager.NETWORK_PROVIDER);

        if (location != null) {
            myLatitude = location.getLatitude();
            myLongitude = location.getLongitude();

            LocationAddress locationAddress = new LocationAddress();
            // Geocoding is handed off with the application context and a new handler each time.
            // The address comes back later through handleMessage, not as a return value.
            locationAddress.getAddressFromLocation(myLatitude, myLongitude,
                    ApplicationContextInjector.getApplicationContext(), new GeocoderHandler());
        } else {
            showSettingsAlert();
        }
    }

    private void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle("SETTINGS");
        alertDialog.setMessage("Enable Location Provider! Go to settings menu?");

        alertDialog.setPositiveButton("Settings",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens the system location settings. When the user comes back, onResume
                        // runs again and repeats the permission check and lookup.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                });

        alertDialog.setNegativeButton("Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        alertDialog.show();
    }

    protected abstract void displayLocationAddress(String locationAddress);

    private class GeocoderHandler extends Handler {
        @Override
        public void handleMessage(Message message) {
            String locationAddress;
            // A message whose what is 1 carries the address in its data bundle under the key
            // "address". Any other value is passed on as null, so subclasses must accept a null
            // address.
            switch (message.what) {
                case 1:
                    Bundle bundle = message.getData();
                    locationAddress = bundle.getString("address");
                    break;
                default:
                    locationAddress = null;
            }

            displayLocationAddress(locationAddress);
        }
    }

    private boolean permissionRequested;

    @SuppressWarnings("MissingPermission")
    private boolean askForLocationPermission() {
        // Before API 23 permissions are granted at install time, so the method returns true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Returning false keeps onResume from reading the location. The lookup then
                // continues only from onRequestPermissionsResult.
                if (!permissionRequested) {
                    permissionRequested = true;
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_CODE);
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (askForLocationPermission())
            gettingLocation(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked, matching the single permission requested. A denial, or
        // an empty array when the dialog is cancelled, does nothing, and the next onResume asks
        // again.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gettingLocation(getActivity());
        }
    }

}
