/*
 * Scanner screen that finishes its host activity and hands a QID value back through a sticky
 * EventBus event. The value comes from a scanned code, a validation response or the manual button.
 * Subclasses supply the rest of the QRBarCodeScannerFragment behaviour.
 */
package qa.ooredoo.matrix.android.summary.settings;

import com.google.zxing.Result;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.QRBarCodeScannerFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.QIDValidationEvent;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public abstract class QIDScanVerificationFragment extends QRBarCodeScannerFragment {
    protected int getLayout() {
        return R.layout.qid_verify_scanner_fragment;
    }

    @Override
    public void handleResult(Result result) {
        // The camera stops before the activity finishes. The event is posted sticky so a
        // subscriber that registers after this activity closes still receives it.
        zxscan.stopCamera();
        Objects.requireNonNull(getActivity()).finish();
        EventBus.getDefault().postSticky(new QIDValidationEvent(result.getText()));
    }

    @Override
    public void onManualBtnClick() {
        Objects.requireNonNull(getActivity()).finish();
        EventBus.getDefault().postSticky(new QIDValidationEvent(""));

    }

    @Override
    public void onQIDValidationSuccess(ValidateIDResponse iDResponse) {
        Objects.requireNonNull(getActivity()).finish();
        EventBus.getDefault().postSticky(new QIDValidationEvent(iDResponse.getId()));
    }

    @Override
    public void showErrorMessage(String title, String message) {
        // Restarts the preview first, so after a failed validation the user can scan again while
        // the error shows.
        zxscan.resumeCameraPreview(this);
        super.showErrorMessage(title, message);
    }
}
