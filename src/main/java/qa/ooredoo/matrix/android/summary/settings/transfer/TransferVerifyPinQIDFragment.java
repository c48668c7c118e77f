/*
 * Transfer variant of the PIN and QID verification fragment. newInstance attaches an empty
 * arguments bundle, so the fragment always has non-null arguments when created through it.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.VerifyPinQIDFragment;

public class TransferVerifyPinQIDFragment extends VerifyPinQIDFragment {


    public TransferVerifyPinQIDFragment() {
        // Required empty public constructor
    }

    public static TransferVerifyPinQIDFragment newInstance() {
        Bundle bundle = new Bundle();
        TransferVerifyPinQIDFragment fragment = new TransferVerifyPinQIDFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

}
