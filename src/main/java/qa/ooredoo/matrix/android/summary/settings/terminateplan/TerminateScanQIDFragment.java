/*
 * Scans a qid barcode for a line being terminated, then hands off to the OTP request screen. The
 * line number, master number and resource id come from the activity's intent in onCreate. Pressing
 * the scan button registers a broadcast receiver for the barcode action and opens the scanner
 * activity. When the result arrives, the receiver starts TerminationOtpRequestActivity with the scanned qid
 * and the three stored values, using the extra keys TerminateOtpRequestFragment reads, and then
 * unregisters itself.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.steptwo.OoredooBarcodeScannerActivity;
import qa.ooredoo.matrix.android.purchasepath.steptwo.UploadQIDFragment;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class TerminateScanQIDFragment extends UploadQIDFragment {
    /**
     * These three are filled from the intent and passed on unchanged; qid is set only by the scan
     * result.
     */
    protected String masterMsisdn;
    protected String qid;
    protected String resourceId;
    protected String mobileNumber;

    public static TerminateScanQIDFragment newInstance() {
        Bundle args = new Bundle();
        TerminateScanQIDFragment fragment = new TerminateScanQIDFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity().getIntent() != null) {
            mobileNumber = getActivity().getIntent().getStringExtra("msisdn");
            masterMsisdn = getActivity().getIntent().getStringExtra("master");
            resourceId = getActivity().getIntent().getStringExtra("resourceId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResource(), container, false);
        // btnScanQid and unbinder come from UploadQIDFragment; this binding fills them from the
        // layout that getLayoutResource returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnScanQid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(BAR_CODE_ACTION);
                // The receiver is registered on each press and lasts only until the first
                // broadcast it gets, since onReceive unregisters it, or until onDestroy.
                getContext().registerReceiver(_barcodeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
                receiverRegistered = true;
                getContext().startActivity(new Intent(getContext(), OoredooBarcodeScannerActivity.class));
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            receiverRegistered = false;
            getContext().unregisterReceiver(_barcodeReceiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.terminate_scan_qid_fragment;
    }

    @Override
    public void onSuccessValidation(ValidateIDResponse response) {
        String responseQid = response.getId();
        // The validated id is only printed; nothing on this screen reacts to it.
        System.out.print(responseQid);
    }

    protected boolean receiverRegistered;

    protected BroadcastReceiver _barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BAR_CODE_ACTION)) {
                // The scanned value is stored before the intent is built, so the next screen
                // always receives the latest scan.
                qid = intent.getStringExtra(BAR_CODE_EXTRA);
                Intent intentExtra = new Intent(getActivity(), TerminationOtpRequestActivity.class);
                intentExtra.putExtra("qid", qid);
                intentExtra.putExtra("msisdn", mobileNumber);
                intentExtra.putExtra("master", masterMsisdn);
                intentExtra.putExtra("resourceId", resourceId);
                startActivity(intentExtra);
            }

            // Unregistering runs whether or not the action matched, so each press of the scan
            // button handles at most one broadcast.
            context.unregisterReceiver(_barcodeReceiver);
            receiverRegistered = false;
        }
    };
}
