/*
 * Bottom sheet that shows the boost usage layout. Its view callbacks only hand off to
 * MatrixBottomSheet, so its only own behaviour is choosing the layout.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import qa.ooredoo.matrix.android.MatrixBottomSheet;
import qa.ooredoo.matrix.android.R;

public class BoostPlanBottomDialogFragment extends MatrixBottomSheet {

    public BoostPlanBottomDialogFragment() {
    }

    /**
     * Attaches an empty arguments Bundle, so getArguments() is non-null on the returned fragment.
     */
    public static BoostPlanBottomDialogFragment newInstance() {
        Bundle args = new Bundle();
        BoostPlanBottomDialogFragment fragment = new BoostPlanBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass's view is returned unchanged; no extra setup happens here.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Supplies the layout id for this sheet to the MatrixBottomSheet base.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.boost_usage_bottom_sheet;
    }
}
