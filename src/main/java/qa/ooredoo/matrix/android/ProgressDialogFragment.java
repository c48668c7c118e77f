/*
 * A borderless dialog holding only a spinning ProgressBar on a transparent window. The user cannot
 * dismiss it, so the code that shows it must also dismiss it. newInstance sets empty arguments.
 */
package qa.ooredoo.matrix.android;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Blocking progress indicator shown by the activities while a request runs.
 */
public class ProgressDialogFragment extends DialogFragment {

    public static ProgressDialogFragment newInstance() {
        Bundle args = new Bundle();
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-cancelable: the back key does not close it, so only a dismiss call from code removes
        // it.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(requireActivity()));
        if (dialog.getWindow() != null) {
            // A transparent background leaves only the spinner visible, with no dialog frame
            // around it.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Touches outside the spinner also leave the dialog open.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
