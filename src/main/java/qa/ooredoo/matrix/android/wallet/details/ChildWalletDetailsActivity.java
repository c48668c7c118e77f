package qa.ooredoo.matrix.android.wallet.details;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.wallet.transhistory.TransactionHistoryFragment;

/**
 * Wallet details of a child line: the same balance and top-up as the master's screen, with the
 * line's own transaction history in place of the master's allowances and transactions tabs.
 */
public class ChildWalletDetailsActivity extends WalletDetailsActivity {

    @Override
    protected void replaceSubFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_wallet_details, TransactionHistoryFragment.newInstance(getIntent().getStringExtra("extraMsisdn")), TransactionHistoryFragment.class.getName())
                .commit();
    }
}
