/*
 * Transfer variant of the QID scan verification fragment. It is created with an empty arguments
 * bundle, so getArguments returns a bundle rather than null.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.QIDScanVerificationFragment;

public class TransferQIDScanVerificationFragment extends QIDScanVerificationFragment {


    public TransferQIDScanVerificationFragment() {
        // Required empty public constructor
    }

    public static TransferQIDScanVerificationFragment newInstance() {
        Bundle bundle = new Bundle();
        TransferQIDScanVerificationFragment fragment = new TransferQIDScanVerificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
