/*
 * Scans a voucher QR code and redeems it for the MSISDN passed in the fragment arguments. onCreate
 * reads that MSISDN and builds a presenter that reports back through this view. Each decoded
 * result goes to matrixxTopup with the scanned text as the last argument. On success, confirming
 * the dialog posts sticky wallet events and closes the host activity. On failure, dismissing the
 * dialog resumes the camera preview when one exists. The manual button replaces this screen with
 * VoucherManualActivity, passing along the same MSISDN.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.zxing.Result;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.QRBarCodeScannerFragment;
import qa.ooredoo.matrix.android.events.WalletAllowabcesEvent;
import qa.ooredoo.matrix.android.events.WalletRefreshEvent;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class VoucherScanQRFragment extends QRBarCodeScannerFragment implements VoucherContract.View {
    /**
     * The same key serves as both the intent extra name and the argument bundle key, which is how
     * the MSISDN passes from activity to fragment and between the two activities.
     */
    protected static final String EXTRA_MSISDN = "extraMsisdn";
    protected VoucherPresenter voucherPresenter;
    protected String msisdn;
    protected String voucherID;

    public static VoucherScanQRFragment newInstance(String msisdnExtra) {
        VoucherScanQRFragment voucherScanQRFragment;

        Bundle args = new Bundle();
        args.putString(EXTRA_MSISDN, msisdnExtra);

        voucherScanQRFragment = new VoucherScanQRFragment();
        voucherScanQRFragment.setArguments(args);

        return voucherScanQRFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This assumes the fragment was built through newInstance. Without arguments,
        // getArguments() returns null here.
        msisdn = getArguments().getString(EXTRA_MSISDN);

        voucherPresenter = new VoucherPresenter(this, VoucherFetcher.newInstance());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The null check lets a layout without btnTryManual go through this method without
        // failing.
        if (btnTryManual != null) {
            btnTryManual.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onManualBtnClick() {
        Intent intent = new Intent(getActivity(), VoucherManualActivity.class);
        // The MSISDN is taken from the host activity's intent rather than from the msisdn field.
        // Both come from the same extra when the fragment is started through these activities.
        intent.putExtra(EXTRA_MSISDN, getActivity().getIntent().getStringExtra(EXTRA_MSISDN));
        startActivity(intent);
        finishActivity(getActivity());
    }

    /**
     * Left empty, so no denominations are shown in the voucher flow.
     */
    @Override
    public void displayTopupDenominations(MatrixxSegment[] segments) {

    }

    @Override
    public void onMatrixxTopupSuccess(@Nullable final String message) {
        showSuccessMessage("", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // Sticky posts stay with EventBus, so subscribers that register after this
                // activity finishes still receive both events.
                EventBus.getDefault().postSticky(new WalletRefreshEvent());
                EventBus.getDefault().postSticky(new WalletAllowabcesEvent());
                getActivity().finish();
            }
        });
    }

    @Override
    public void handleResult(Result rawResult) {
        // The decoded text is stored as-is and sent unchanged as the voucher identifier.
        voucherID = rawResult.getText();
        // The presenter's response later arrives in onMatrixxTopupSuccess or showFailureMessage.
        voucherPresenter.matrixxTopup(getCaller(), msisdn, "", "", "", voucherID);
    }

    @Override
    public void showFailureMessage(String message, String title) {
        showErrorMessage("", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // the manual-entry screen reuses this fragment without a camera view
                if (zxscan != null) zxscan.resumeCameraPreview(VoucherScanQRFragment.this);
            }
        });
    }
}
