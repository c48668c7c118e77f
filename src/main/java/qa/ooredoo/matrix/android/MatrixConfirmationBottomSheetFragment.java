/*
 * Builds a confirmation bottom sheet from a title and a message kept in its arguments. Each text
 * view is shown only when its text is non-empty. Both buttons dismiss the sheet, and only the yes
 * button then calls the listener. The listener is set by a setter and held in a field, not in the
 * arguments, so the framework does not restore it when it recreates the fragment.
 */
package qa.ooredoo.matrix.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

/**
 * Asks the user to confirm an action; the listener hears only a confirmation.
 */
public class MatrixConfirmationBottomSheetFragment extends MatrixBottomSheet {

    /**
     * Keys under which newInstance stores the texts and onViewCreated reads them back.
     */
    private static final String EXTRA_TITLE = "extraTitle";
    private static final String EXTRA_MESSAGE = "extraMessage";

    private ConfirmationListener confirmationListener;

    /**
     * Either text may be null or empty; onViewCreated then hides that view instead of showing a
     * blank line.
     */
    public static MatrixConfirmationBottomSheetFragment newInstance(String title, String message) {
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_MESSAGE, message);
        MatrixConfirmationBottomSheetFragment fragment = new MatrixConfirmationBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Optional: with no listener, or a null one, the yes button only closes the sheet.
     */
    public void setConfirmationListener(ConfirmationListener confirmationListener) {
        this.confirmationListener = confirmationListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.matrix_confirmation_bottom_sheet_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the fragment to come from newInstance, which is the only code here that sets
        // these arguments.
        String title = getArguments().getString(EXTRA_TITLE);
        String message = getArguments().getString(EXTRA_MESSAGE);

        TextView txtTitle = view.findViewById(R.id.txtConfirmationTitle);
        txtTitle.setText(title);
        // Example: a null or "" title gives GONE, so the message sits at the top of the sheet.
        txtTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        TextView txtMessage = view.findViewById(R.id.txtConfirmationMessage);
        txtMessage.setText(message);
        txtMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);

        view.findViewById(R.id.btnConfirmationYes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the listener is called, and the null check lets
                // yes work without a listener.
                dismiss();
                if (confirmationListener != null) {
                    confirmationListener.onConfirmationClick();
                }
            }
        });
        view.findViewById(R.id.btnConfirmationNo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No only closes the sheet; the listener has no callback for a refusal.
                dismiss();
            }
        });
    }

    /**
     * Its single callback is made only from the yes button.
     */
    public interface ConfirmationListener {
        void onConfirmationClick();
    }
}
