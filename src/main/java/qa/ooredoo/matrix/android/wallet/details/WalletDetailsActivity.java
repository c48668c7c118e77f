/*
 * Hosts the wallet details screen. It shows the wallet's available amount from the launching
 * intent, places a WalletDetailFragment for the same msisdn in the content frame, and offers
 * top-up by credit card or voucher through a bottom sheet. The wallet held here starts as the
 * intent extra and is replaced whenever onUpdate receives a newer one. The amount label and later
 * top-up launches therefore use the latest value.
 */
package qa.ooredoo.matrix.android.wallet.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.notifications.NotificationsFragment;
import qa.ooredoo.matrix.android.wallet.WalletBaseActivity;
import qa.ooredoo.matrix.android.wallet.topup.WalletTopUpActivity;
import qa.ooredoo.matrix.android.wallet.voucher.VoucherScanQRActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class WalletDetailsActivity extends WalletBaseActivity {

    @BindView(R.id.btnTopup)
    FancyButton btnTopup;
    @Nullable
    @BindView(R.id.tvAmount)
    TextView tvAmount;

    /**
     * Pairs with onCreate and replaceSubFragment, which read back the "extraMsisdn" and
     * "extraWallet" keys; the wallet travels as a Serializable extra.
     */
    public static Intent newIntent(Context context, String msisdn, MatrixxWallet matrixxWallet) {
        Intent intent = new Intent(context, WalletDetailsActivity.class);
        intent.putExtra("extraMsisdn", msisdn);
        intent.putExtra("extraWallet", matrixxWallet);
        return intent;
    }

    private MatrixxWallet matrixxWallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes can be overridden, and the layout it returns must hold the views bound
        // below and the content_frame_wallet_details container.
        setContentView(getLayoutRes());
        ButterKnife.bind(this);
        changeStatusBackground(getResources().getDrawable(R.drawable.wallet_gradient));
        matrixxWallet = (MatrixxWallet) getIntent().getSerializableExtra("extraWallet");
        // With no wallet extra, the amount label keeps its layout text until onUpdate supplies a
        // wallet.
        if (matrixxWallet != null) {
            tvAmount.setText(getString(R.string.price_value, matrixxWallet.getAvailableAmount()));
        }
        replaceSubFragment();
    }

    @Optional
    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    @Optional
    @OnClick(R.id.btnTopup)
    public void onTopupClick(View view) {
        // Each option starts a new screen for the msisdn this activity was launched with; only the
        // credit-card path also forwards the wallet.
        TopupOptionsBottomSheetFragment bottomSheetFragment = TopupOptionsBottomSheetFragment.newInstance();
        bottomSheetFragment.setTopupOptionsListener(new TopupOptionsBottomSheetFragment.TopupOptionsListener() {
            @Override
            public void onPayWithCreditCardClick() {
                Intent intent = new Intent(WalletDetailsActivity.this, WalletTopUpActivity.class);
                intent.putExtra("extraMsisdn", WalletDetailsActivity.this.getIntent().getStringExtra("extraMsisdn"));
                // Passes the field rather than the intent extra, so a wallet received in onUpdate
                // is the one used.
                intent.putExtra("extraWallet", matrixxWallet);
                WalletDetailsActivity.this.startActivity(intent);
            }

            @Override
            public void onPayWithVoucher() {
                Intent intent = new Intent(WalletDetailsActivity.this, VoucherScanQRActivity.class);
                intent.putExtra("extraMsisdn", WalletDetailsActivity.this.getIntent().getStringExtra("extraMsisdn"));
                WalletDetailsActivity.this.startActivity(intent);
            }
        });
        bottomSheetFragment.show(getSupportFragmentManager(), TopupOptionsBottomSheetFragment.class.getName());
    }

    protected int getLayoutRes() {
        return R.layout.wallet_details_activity;
    }

    protected void replaceSubFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_wallet_details, WalletDetailFragment.newInstance(getIntent().getStringExtra("extraMsisdn")), NotificationsFragment.class.getName())
                .commit();
    }

    public MatrixxWallet getMatrixxWallet() {
        return matrixxWallet;
    }

    @Override
    public void onUpdate(Object object) {
        // Any non-null argument must be a MatrixxWallet or the cast throws; null leaves both the
        // field and the label unchanged.
        MatrixxWallet matrixxWalletObj = (MatrixxWallet) object;
        if (matrixxWalletObj != null) {
            this.matrixxWallet = matrixxWalletObj;
            tvAmount.setText(getString(R.string.price_value, matrixxWalletObj.getAvailableAmount()));
        }
    }
}
