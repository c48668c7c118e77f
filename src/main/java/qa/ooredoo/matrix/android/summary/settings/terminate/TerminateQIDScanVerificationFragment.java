/*
 * Factory for the QID scan verification fragment used in termination. Apart from this factory it
 * adds nothing to its parent.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.QIDScanVerificationFragment;

public class TerminateQIDScanVerificationFragment extends QIDScanVerificationFragment {

    /**
     * Sets an empty argument bundle.
     */
    public static TerminateQIDScanVerificationFragment newInstance() {
        Bundle bundle = new Bundle();
        TerminateQIDScanVerificationFragment fragment = new TerminateQIDScanVerificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
