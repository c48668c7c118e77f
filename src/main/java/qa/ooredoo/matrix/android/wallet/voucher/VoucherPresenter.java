/*
 * Adds nothing to the wallet top-up presenter. Its constructor only narrows the view and fetcher
 * to the voucher types.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import qa.ooredoo.matrix.android.wallet.topup.WalletTopupPresenter;

public class VoucherPresenter extends WalletTopupPresenter {
    public VoucherPresenter(VoucherContract.View view, VoucherFetcher fetcher) {
        super(view, fetcher);
    }
}
