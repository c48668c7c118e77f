/*
 * Factory for the PIN and QID verification fragment used in termination. It sets an empty argument
 * bundle and adds no behaviour.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.VerifyPinQIDFragment;

public class TerminateVerifyPinQIDFragment extends VerifyPinQIDFragment {

    public static TerminateVerifyPinQIDFragment newInstance() {
        Bundle bundle = new Bundle();
        TerminateVerifyPinQIDFragment fragment = new TerminateVerifyPinQIDFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
