/*
 * Shows a full-screen camera barcode scanner and reports the outcome by broadcast, using
 * BarcodeEditView's action and extra keys instead of an activity result. The camera starts in
 * onResume only once the CAMERA permission is held, and it stops in onPause. If the permission is
 * missing it is requested, and a grant re-enters onResume. A scan sends the decoded text and
 * closes the screen; the manual button closes it and sends an empty string, so an empty extra
 * tells the manual path apart from a scan.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.views.BarcodeEditView;

public class OoredooBarcodeScannerActivity extends AppCompatActivity implements ZXingScannerView.ResultHandler {

    private static final String TAG = "OoredooBarcodeScannerActivity";

    @BindView(R.id.mScannerView)
    ZXingScannerView mScannerView;
    @BindView(R.id.btnTryManual)
    FancyButton btnTryManual;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.barode_scanner_activity);
        ButterKnife.bind(this);
        btnTryManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the close, so the broadcast on the following line still
                // goes out from this activity.
                mScannerView.resumeCameraPreview(OoredooBarcodeScannerActivity.this);
                finish();
                sendBarcodeBroadCast("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (askForCameraPermission()) {
            mScannerView.setResultHandler(this); // Register ourselves as a handler for scan results.
            mScannerView.startCamera();          // Start camera on resume
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mScannerView.stopCamera();           // Stop camera on pause
    }

    @Override
    public void handleResult(Result rawResult) {
        // Same order as the manual button, but the scanned text is sent instead of an empty
        // string.
        mScannerView.resumeCameraPreview(this);
        finish();
        sendBarcodeBroadCast(rawResult.getText());
    }

    private void sendBarcodeBroadCast(String barcode) {
        Intent intent = new Intent();
        intent.setAction(BarcodeEditView.BAR_CODE_ACTION);
        intent.putExtra(BarcodeEditView.BAR_CODE_EXTRA, barcode);
        sendBroadcast(intent);
    }

    private boolean permissionRequested;

    private boolean askForCameraPermission() {
        // Below API 23 permissions are granted at install time, so the runtime check is skipped
        // and true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
            // Returning false keeps onResume from starting the camera until the user answers the
            // request.
            if (!permissionRequested) {
                permissionRequested = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1010);
            }
            return false;
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is read, since CAMERA is the only permission requested; after a
        // denial the camera stays off, and the manual button remains the way out.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onResume();
        }
    }



}
