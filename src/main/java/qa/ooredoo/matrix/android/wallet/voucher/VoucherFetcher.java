/*
 * Adds no behaviour to the wallet top-up fetcher; newInstance only returns a fresh instance, which
 * the voucher presenter receives.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import qa.ooredoo.matrix.android.wallet.topup.WalletTopupFetcher;

public class VoucherFetcher extends WalletTopupFetcher {
    public static VoucherFetcher newInstance() {
        VoucherFetcher voucherFetcher = new VoucherFetcher();
        return voucherFetcher;
    }
}
