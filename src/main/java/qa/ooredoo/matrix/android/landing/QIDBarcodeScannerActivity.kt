package qa.ooredoo.matrix.android.landing

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.google.zxing.Result

import me.dm7.barcodescanner.zxing.ZXingScannerView

import qa.ooredoo.matrix.android.R

/**
 * Scans the barcode on a QID card with the camera and returns its text to the caller as the
 * activity result, under [EXTRA_BARCODE_RESULT]. The camera runs only while the screen is in front
 * and the CAMERA permission is held (a grant brings the screen back to the front, which starts it);
 * leaving with back returns RESULT_CANCELED.
 */
class QIDBarcodeScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    private lateinit var scannerView: ZXingScannerView
    private var permissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_qid_barcode_scanner_activity)
        scannerView = findViewById(R.id.mScannerView)
    }

    override fun onResume() {
        super.onResume()
        if (askForCameraPermission()) {
            scannerView.setResultHandler(this)
            scannerView.startCamera()
        }
    }

    override fun onPause() {
        super.onPause()
        scannerView.stopCamera()
    }

    override fun handleResult(rawResult: Result) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_BARCODE_RESULT, rawResult.text))
        finish()
    }

    private fun askForCameraPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            // asked once per screen, so a refusal does not bring the request straight back
            if (!permissionRequested) {
                permissionRequested = true
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST_CODE)
            }
            return false
        }
        return true
    }

    companion object {
        const val EXTRA_BARCODE_RESULT = "extraBarcodeResult"
        private const val CAMERA_REQUEST_CODE = 1010

        fun newIntent(context: Context): Intent {
            return Intent(context, QIDBarcodeScannerActivity::class.java)
        }
    }
}
