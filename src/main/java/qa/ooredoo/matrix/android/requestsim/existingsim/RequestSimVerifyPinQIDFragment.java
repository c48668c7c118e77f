/*
 * Subclass of the shared PIN/QID verification fragment used by RequestSimVerifyPinQIDActivity;
 * newInstance gives it an empty arguments bundle.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.VerifyPinQIDFragment;

public class RequestSimVerifyPinQIDFragment extends VerifyPinQIDFragment {

    public static RequestSimVerifyPinQIDFragment newInstance() {
        Bundle args = new Bundle();
        RequestSimVerifyPinQIDFragment fragment = new RequestSimVerifyPinQIDFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
