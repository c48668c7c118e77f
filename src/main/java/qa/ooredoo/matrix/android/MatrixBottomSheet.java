/*
 * Bottom-sheet base that inflates the layout from getLayoutRes without attaching it to the
 * container, then binds the subclass's ButterKnife fields to that view. The binding is released in
 * onDestroyView, so bound fields must not be used after the view is destroyed.
 */
package qa.ooredoo.matrix.android;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets: inflates the subclass's layout and binds its views.
 */
public abstract class MatrixBottomSheet extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    protected abstract int getLayoutRes();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView has not run for this view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
