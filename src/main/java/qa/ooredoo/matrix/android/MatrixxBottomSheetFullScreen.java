/*
 * Base for bottom sheet dialogs that inflate a subclass's layout and bind it with ButterKnife in
 * onCreateView. When the dialog is shown, the sheet container is stretched to full height and
 * opened fully expanded. Subclasses supply only getResLayout, and the binding made in onCreateView
 * is released in onDestroyView.
 */
package qa.ooredoo.matrix.android;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Bottom sheet that opens expanded over the whole screen.
 */
public abstract class MatrixxBottomSheetFullScreen extends BottomSheetDialogFragment {

    private Unbinder unbinder;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The resize waits until show time, when the dialog's view tree holds the material sheet
        // container looked up below.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                FrameLayout bottomSheet = ((BottomSheetDialog) dialogInterface)
                        .findViewById(com.google.android.material.R.id.design_bottom_sheet);
                // If the container is not found, the sheet keeps its default height and state.
                if (bottomSheet == null) {
                    return;
                }
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                // MATCH_PARENT makes the sheet fill the screen height; otherwise the expanded
                // sheet would be only as tall as its content.
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                bottomSheet.setLayoutParams(layoutParams);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                // With skipCollapsed, dragging down from expanded hides the sheet instead of
                // stopping at the peek height.
                behavior.setSkipCollapsed(true);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(getResLayout(), container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    protected abstract int getResLayout();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when onCreateView never ran, so there is no binding to release.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
