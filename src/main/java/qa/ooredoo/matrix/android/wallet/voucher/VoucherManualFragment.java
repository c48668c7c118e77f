/*
 * Lets the user type a voucher number instead of scanning it, reusing everything else from the
 * scanner fragment. The inherited onCreate reads the MSISDN argument and builds the presenter
 * before onCreateView runs. This class only inflates its own layout, binds its three views and
 * sends the typed number on each redeem click. Success and failure dialogs come from
 * VoucherScanQRFragment unchanged.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class VoucherManualFragment extends VoucherScanQRFragment {
    /**
     * This binding belongs to this fragment alone and is released in onDestroyView.
     */
    Unbinder unbinder1;
    @BindView(R.id.edtVoucherNumber)
    AppCompatEditText edtVoucherNumber;
    @BindView(R.id.btnRedeem)
    FancyButton btnRedeem;
    @BindView(R.id.qid_validation)
    RelativeLayout qidValidation;

    public static VoucherManualFragment newInstance(String msisdnExtra) {
        VoucherManualFragment voucherManualFragment;

        Bundle args = new Bundle();
        args.putString(EXTRA_MSISDN, msisdnExtra);

        voucherManualFragment = new VoucherManualFragment();
        voucherManualFragment.setArguments(args);

        return voucherManualFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds it to the
        // container itself.
        View view = inflater.inflate(R.layout.voucher_manual_fragment, container, false);
        unbinder1 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The superclass call runs first, so its setup, including showing btnTryManual when that
        // view exists, happens before the redeem listener is set.
        super.onViewCreated(view, savedInstanceState);
        btnRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is clicked, not when it is bound, so it is
                // whatever is typed at that moment. The three empty strings fill the same argument
                // slots as in the scan flow, and the voucher number goes last.
                voucherPresenter.matrixxTopup(getCaller(), msisdn, "", "", "", edtVoucherNumber.getText().toString());
            }
        });
    }

    @Override
    public void onMatrixxTopupSuccess(@Nullable final String message) {
        super.onMatrixxTopupSuccess(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding throws IllegalStateException if it is unbound twice, so this must run only
        // once for each time onCreateView binds it.
        unbinder1.unbind();
    }
}
