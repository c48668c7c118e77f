/*
 * Keeps the scanner activity's layout and back button but shows the manual-entry fragment,
 * forwarding the same MSISDN intent extra.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class VoucherManualActivity extends VoucherScanQRActivity {

    @NonNull
    @Override
    protected Fragment getFragment() {
        return VoucherManualFragment.newInstance(getIntent().getStringExtra(VoucherScanQRFragment.EXTRA_MSISDN));
    }
}
