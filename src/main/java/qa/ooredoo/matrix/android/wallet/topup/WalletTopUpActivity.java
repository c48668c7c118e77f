/*
 * Hosts the wallet top-up screen: it shows the current wallet balance, embeds the fragment that
 * picks an amount and pays, and offers a route to redeem a voucher instead. Both the fragment and
 * the voucher screen get the msisdn from this activity's launch intent, under the key
 * "extraMsisdn".
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.wallet.WalletBaseActivity;
import qa.ooredoo.matrix.android.wallet.details.WalletDetailFragment;
import qa.ooredoo.matrix.android.wallet.voucher.VoucherScanQRActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class WalletTopUpActivity extends WalletBaseActivity {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.content_frame_wallet_topup)
    FrameLayout contentFrameWalletTopup;

    private MatrixxWallet matrixxWallet;
    @BindView(R.id.btnHaveVoucher)
    TextView btnHaveVoucher;
    @BindView(R.id.iv_back)
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_topup_activity);
        ButterKnife.bind(this);
        // The wallet is optional; if "extraWallet" is missing, the amount view keeps its layout
        // text rather than failing.
        matrixxWallet = (MatrixxWallet) getIntent().getSerializableExtra("extraWallet");
        if (matrixxWallet != null) {
            // The available amount is inserted into the price_value string resource, so the
            // currency format lives in resources, not in code.
            tvAmount.setText(getString(R.string.price_value, matrixxWallet.getAvailableAmount()));
        }

        btnHaveVoucher.setOnClickListener(view -> {
            Intent intent = new Intent(WalletTopUpActivity.this, VoucherScanQRActivity.class);
            // The msisdn is forwarded unchanged, so the voucher screen redeems against the same
            // line that this top-up targets.
            intent.putExtra("extraMsisdn", getIntent().getStringExtra("extraMsisdn"));
            startActivity(intent);
        });
        back.setOnClickListener(view -> finish());
        // The fragment goes into content_frame_wallet_topup with replace, so recreating the
        // activity swaps in a fresh fragment rather than stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_wallet_topup, WalletTopUpFragment.newInstance(getIntent().getStringExtra("extraMsisdn")), WalletDetailFragment.class.getName())
                .commit();

    }
}
