/*
 * New line order, QID step three (when the barcode could not be read from the photo of the back):
 * a live camera scan of the QID barcode. The scanned QID goes to the order and is checked with the
 * back end, and the flow goes to the new or existing customer step. The camera runs only while
 * this step is the current one and the CAMERA permission is held; after a failed check the
 * scanner takes the next barcode.
 */
package qa.ooredoo.matrix.android.newpurchasepath.validateqid;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.zxing.Result;
import com.stepstone.stepper.StepperLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathSteps;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class QIDBarcodeScannerFragment extends NewPurchasePathFragment implements ZXingScannerView.ResultHandler {

    private static final int CAMERA_PERMISSION_REQUEST_CODE = 2003;

    private ZXingScannerView zxscan;
    private boolean isCurrentStep;
    private boolean permissionRequested;

    public static QIDBarcodeScannerFragment newInstance() {
        Bundle args = new Bundle();
        QIDBarcodeScannerFragment fragment = new QIDBarcodeScannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_qid_barcode_scanner_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        zxscan = view.findViewById(R.id.zxscan);
        ((TextView) view.findViewById(R.id.desc)).setText(R.string.please_scan_your_qid);
    }

    @Override
    public void onSelected() {
        super.onSelected();
        isCurrentStep = true;
        startScanner();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        stopScanner();
        super.onBackClicked(callback);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCurrentStep) {
            startScanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (zxscan != null) {
            zxscan.stopCamera();
        }
    }

    private void startScanner() {
        if (zxscan == null) {
            return;
        }
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            // asked once, so a refusal does not bring the request straight back on resume
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
            }
            return;
        }
        zxscan.setResultHandler(this);
        zxscan.startCamera();
    }

    private void stopScanner() {
        isCurrentStep = false;
        if (zxscan != null) {
            zxscan.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && isCurrentStep) {
            startScanner();
        }
    }

    @Override
    public void handleResult(Result result) {
        // the preview stays paused while the QID is checked
        String qid = result.getText();
        dataPasser.onQIDBackTaken(getMatrixOrder().getBackQid(), qid, getMatrixOrder().getFilePath());
        newPurchasePathPresenter.validateIDForMatrixx(qid, QIDCardBackFragment.ID_TYPE_QID);
    }

    @Override
    public void showFailureMessage(String message, String operationCode) {
        super.showFailureMessage(message, operationCode);
        if (isCurrentStep && zxscan != null) {
            zxscan.resumeCameraPreview(this);
        }
    }

    @Override
    public void onValidateQID(boolean isNewCustomer, Msisdn[] msisdns, String idType, int remainingSims) {
        stopScanner();
        dataPasser.onCustomerQIDInfo(isNewCustomer, msisdns, remainingSims);
        getStepperListener().moveToPos(isNewCustomer ? NewPurchasePathSteps.NEW_CUSTOMER_FIRST_STEP
                : NewPurchasePathSteps.EXISTING_CUSTOMER_STEP);
    }
}
