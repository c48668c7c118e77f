/*
 * Bottom sheet offering the two top-up payment choices. Each button first dismisses the sheet and
 * then reports the choice to an optional TopupOptionsListener. The layout comes from getLayoutRes,
 * which the MatrixBottomSheet base uses.
 */
package qa.ooredoo.matrix.android.wallet.details;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import qa.ooredoo.matrix.android.MatrixBottomSheet;
import qa.ooredoo.matrix.android.R;

public class TopupOptionsBottomSheetFragment extends MatrixBottomSheet {

    /**
     * Kept only in this field, not in the arguments, so the host sets it after creating the sheet;
     * with none set the buttons just close the sheet.
     */
    private TopupOptionsListener topupOptionsListener;

    public static TopupOptionsBottomSheetFragment newInstance() {
        // Empty arguments; the sheet needs no input.
        Bundle args = new Bundle();
        TopupOptionsBottomSheetFragment fragment = new TopupOptionsBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setTopupOptionsListener(TopupOptionsListener topupOptionsListener) {
        this.topupOptionsListener = topupOptionsListener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.ll_topup_options_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btnPayWithCreditCard).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first closes the sheet before whatever screen the listener opens.
                dismiss();
                if (topupOptionsListener != null) {
                    topupOptionsListener.onPayWithCreditCardClick();
                }
            }
        });

        view.findViewById(R.id.btnPayWithVoucher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (topupOptionsListener != null) {
                    topupOptionsListener.onPayWithVoucher();
                }
            }
        });
    }

    public interface TopupOptionsListener {
        void onPayWithCreditCardClick();

        void onPayWithVoucher();
    }
}
