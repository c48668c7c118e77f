/*
 * A stepper step that scans an ID barcode with the camera and sends it for validation. The camera
 * starts half a second after the step is selected, or on resume while the step is visible, and
 * only when camera permission is held. It stops when the user goes back, or on pause while
 * visible. Each decoded text is stored in qid and sent to the inherited matrixxPresenter. On
 * success, that qid and fields of the response go to dataPasser and the stepper jumps to position
 * 3. The manual button advances with onClickNext instead.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.zxing.Result;
import com.stepstone.stepper.StepperLayout;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class QIDScannerFragment extends StepperFragment implements ZXingScannerView.ResultHandler {
    Unbinder unbinder;

    private String qid;
    /**
     * Set true in onSelected and false in onBackClicked; onResume and onPause read it so that only
     * the selected step starts or stops the camera.
     */
    private boolean isVisible;

    @BindView(R.id.zxscan)
    protected ZXingScannerView zxscan;

    @BindView(R.id.btnTryManual)
    protected FancyButton btnTryManual;

    public static QIDScannerFragment newInstance() {
        Bundle args = new Bundle();
        QIDScannerFragment fragment = new QIDScannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);
        // Kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Optional
    @OnClick(R.id.btnTryManual)
    protected void onManualBtnClick(){
        getStepperListener().onClickNext();
    }

    @Override
    public void onSelected() {
        super.onSelected();
        isVisible = true;
        // The camera start runs 500 ms later, so zxscan is null-checked at that moment because the
        // view may have been unbound by then. If permission is missing, askForCameraPermission
        // sends a request instead, and a grant calls onSelected again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (zxscan != null && askForCameraPermission()) {
                    zxscan.setResultHandler(QIDScannerFragment.this);
                    zxscan.startCamera();
                }
            }
        }, 500);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        super.onBackClicked(callback);
        isVisible = false;
        // The stop is also deferred 500 ms on a Handler for the current thread, so a quick
        // reselection can be followed by a late stopCamera.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (zxscan != null) {
                    zxscan.stopCamera();
                }
            }
        }, 500);
    }

    /**
     * Returns true when the camera may be used: always below API 23, where permissions are granted
     * at install, and otherwise only if CAMERA is granted. When it is not granted, a request with
     * code 1010 is sent and false is returned, so callers skip starting the camera until
     * onRequestPermissionsResult.
     */
    protected boolean askForCameraPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 1010);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Permission is checked before isVisible, so resuming can send a permission request even
        // while this step is not the visible one.
        if (this.askForCameraPermission() && isVisible) {
            if (zxscan != null) {
                zxscan.setResultHandler(this);
                zxscan.startCamera();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera only for the visible step, which matches the condition onResume uses to
        // start it.
        if (isVisible && zxscan != null) {
            zxscan.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any request code is accepted, and only the first result is checked. A grant reruns
        // onSelected, which sets isVisible and starts the camera after the delay; a denial or an
        // empty result does nothing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onSelected();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void handleResult(Result result) {
        // Rearms the scanner so that the next barcode also reaches this handler. Each scan sends a
        // new validation call, and qid always holds the latest text.
        zxscan.resumeCameraPreview(this);
        this.qid = result.getText();
        matrixxPresenter.checkQIDValidation(result.getText());
    }

    @Override
    public void onQIDValidationSuccess(ValidateIDResponse validateIDResponse) {
        // The id passed on is the last scanned text, not one read from the response.
        dataPasser.onStepTwoDataPass(qid,validateIDResponse.getIsNewCustomer(), Utils.parseInt(validateIDResponse.getRemainingSims()), validateIDResponse.getNationality());
        // Jumps straight to position 3 instead of stepping to the next one, as the manual button
        // does.
        getStepperListener().moveToPos(3);
    }

    /**
     * Protected so a subclass can inflate a different layout through onCreateView.
     */
    protected int getLayout() {
        return R.layout.qid_scanner_fragment;
    }
}
