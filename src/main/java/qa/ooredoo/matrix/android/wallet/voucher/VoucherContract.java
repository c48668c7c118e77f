/*
 * Voucher screens reuse the wallet top-up view contract unchanged, and the listener interface
 * declares no methods.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import qa.ooredoo.matrix.android.wallet.topup.WalletTopupContract;

public interface VoucherContract {
    interface View extends WalletTopupContract.View {
    }

    interface UserActionsListener {
    }
}
