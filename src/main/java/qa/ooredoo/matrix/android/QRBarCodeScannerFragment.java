/*
 * A ButterKnife-bound scanner screen whose camera follows the fragment lifecycle. Permission is
 * requested once the view exists. The camera starts on resume, or right after a grant, and stops
 * on every pause. startCamera registers this fragment as the receiver of decoded results. Both
 * bound views are optional, so a subclass layout from getLayout that lacks the scanner view skips
 * all camera work.
 */
package qa.ooredoo.matrix.android;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Camera scanner screen: the scanned text is checked as a QID by the matrixx presenter, and the
 * result comes back through onQIDValidationSuccess or the error message. Subclasses take the
 * scanned text elsewhere through handleResult, and can show the manual-entry button.
 */
public class QRBarCodeScannerFragment extends BaseFragment implements ZXingScannerView.ResultHandler {
    /**
     * Only onRequestPermissionsResult here checks this code; results for any other code are
     * ignored.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1010;

    Unbinder unbinder;

    @Nullable
    @BindView(R.id.zxscan)
    protected ZXingScannerView zxscan;

    @Nullable
    @BindView(R.id.btnTryManual)
    protected FancyButton btnTryManual;

    public static QRBarCodeScannerFragment newInstance() {
        Bundle args = new Bundle();
        QRBarCodeScannerFragment fragment = new QRBarCodeScannerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(getLayout(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Asks only when the layout has a scanner and permission is missing. After a denial the
        // camera stays off until a later resume finds the permission granted.
        if (zxscan != null && !hasCameraPermission()) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // startCamera returns early without the scanner view or the permission, so a resume before
        // a grant does nothing.
        startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (zxscan != null) {
            // Releases the camera while the screen is hidden; onResume starts it again.
            zxscan.stopCamera();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so the first result decides. A grant starts the camera
        // at once, while a denial or an empty result leaves it off.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses that inflate and bind their own layout leave this unbinder unset.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Optional
    @OnClick(R.id.btnTryManual)
    public void onManualBtnClick() {
        // The default layout keeps the manual button hidden; subclasses that show it handle it.
    }

    @Override
    public void handleResult(Result result) {
        // The decoded text is passed on unchanged, with no trimming or format check here.
        matrixxPresenter.checkQIDValidation(result.getText());
    }

    protected int getLayout() {
        return R.layout.qr_barcode_scanner_fragment;
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void startCamera() {
        // zxscan is null when the layout has no scanner. The permission is checked again because
        // it can change while the screen is paused.
        if (zxscan == null || !hasCameraPermission()) {
            return;
        }
        // The handler is set before the camera starts, so the first decoded frame already has a
        // receiver.
        zxscan.setResultHandler(this);
        zxscan.startCamera();
    }
}
