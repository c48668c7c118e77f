/*
 * Lets child-flow screens show a street address for the device's position. On every resume it
 * checks the fine-location permission and requests it when missing. Once the permission is held,
 * it reads a network-provider location, stores the coordinates and hands them to LocationAddress
 * with a GeocoderHandler. That handler turns the message it receives into an address string or
 * null and passes it to the subclass's displayLocationAddress. When no location comes back, a
 * dialog offers the system location settings instead.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowFragment
import qa.ooredoo.matrix.android.services.LocationService
import qa.ooredoo.matrix.android.utils.LocationAddress

abstract class ChildLocationFragment : NewChildFlowFragment() {
    /**
     * Coordinates of the last location read; they stay 0.0 until gettingLocation gets a non-null
     * location, and each later successful resume overwrites them.
     */
    protected var myLongitude: Double = 0.0
    protected var myLatitude: Double = 0.0
    private var permissionRequested = false
    /**
     * Handles the geocoded address result
     */
    @SuppressLint("HandlerLeak")
    private inner class GeocoderHandler : Handler() {

        /**
         * Only what == 1 carries an address, read from the bundle key "address"; any other code
         * yields null, so displayLocationAddress is called either way and must accept null.
         */
        override fun handleMessage(message: Message) {
            val locationAddress: String?
            when (message.what) {
                1 -> {
                    val bundle = message.data
                    locationAddress = bundle.getString("address")
                }
                else -> locationAddress = null
            }
            displayLocationAddress(locationAddress)

        }

    }

    /**
     * Arrives after the request made in askForLocationPermission; only the first result is
     * checked, and an empty result array, as from a cancelled request, leaves the location unread.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            gettingLocation()
        }
    }

    private fun gettingLocation() {
        val locationService = LocationService(ApplicationContextInjector.getApplicationContext())
        // Reads from the network provider only; a null result means no location was available and
        // leads to the settings dialog.
        val location = locationService.getLocation(LocationManager.NETWORK_PROVIDER)
        if (location != null) {
            myLatitude = location.latitude
            myLongitude = location.longitude
            // A new handler is created for each lookup, so each result reports back through its
            // own instance to this fragment.
            LocationAddress.getAddressFromLocation(myLatitude, myLongitude, ApplicationContextInjector.getApplicationContext(), GeocoderHandler())
        } else {
            showSettingsAlert()
        }

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the location settings screen retries the
        // lookup without extra code.
        if (askForLocationPermission()) gettingLocation()
    }

    private fun askForLocationPermission(): Boolean {
        var isPermissionGiven = true
        // Below API 23 permissions are granted at install time, so the check is skipped and true
        // is returned.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The request completes later, so returning false defers the lookup to
                // onRequestPermissionsResult.
                if (!permissionRequested) {
                    permissionRequested = true
                    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_CODE)
                }
                isPermissionGiven = false
            }
        }
        return isPermissionGiven
    }

    private fun showSettingsAlert() {
        val alertDialog = AlertDialog.Builder(activity!!)
        alertDialog.setTitle("SETTINGS")
        alertDialog.setMessage("Enable Location Provider! Go to settings menu?")
        // Opens the system location-source settings; when the user returns, onResume tries the
        // lookup again.
        alertDialog.setPositiveButton("Settings") { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        }
        alertDialog.setNegativeButton("Cancel") { dialog, _ -> dialog.cancel() }
        alertDialog.show()
    }

    /**
     * Displays the address resolved from the user's location
     *
     * @param address address
     */
    protected abstract fun displayLocationAddress(address: String?)

    companion object {
        // Request code for the location permission request; other classes can read it, but only
        // this object can assign it.
        var REQUEST_CODE = 1010
            private set
    }
}
