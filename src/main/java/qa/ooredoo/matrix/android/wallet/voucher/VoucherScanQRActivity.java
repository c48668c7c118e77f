/*
 * Hosts the voucher fragment in content_frame_wallet_voucher and forwards the MSISDN extra from
 * the launching intent. Subclasses change only which fragment is shown, by overriding getFragment.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.wallet.WalletBaseActivity;

public class VoucherScanQRActivity extends WalletBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_voucher_activity);
        ButterKnife.bind(this);

        // The tag is always VoucherScanQRFragment's class name, even when a subclass supplies a
        // different fragment.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_wallet_voucher, getFragment(), VoucherScanQRFragment.class.getName()).commit();
    }

    @NonNull
    protected Fragment getFragment() {
        return VoucherScanQRFragment.newInstance(getIntent().getStringExtra(VoucherScanQRFragment.EXTRA_MSISDN));
    }

    /**
     * The back button closes this activity without posting any refresh events.
     */
    @OnClick(R.id.btnBack)
    public void onViewClicked() {
        finish();
    }

}
