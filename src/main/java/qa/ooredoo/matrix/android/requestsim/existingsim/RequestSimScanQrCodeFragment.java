/*
 * Subclass of the shared QID scan verification fragment for the SIM request flow; newInstance
 * attaches an empty arguments bundle, so the fragment carries no extra input of its own.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.QIDScanVerificationFragment;

public class RequestSimScanQrCodeFragment extends QIDScanVerificationFragment {


    public static RequestSimScanQrCodeFragment newInstance() {
        Bundle args = new Bundle();
        RequestSimScanQrCodeFragment fragment = new RequestSimScanQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
