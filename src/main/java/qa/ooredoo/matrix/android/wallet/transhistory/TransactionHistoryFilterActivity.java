/*
 * Screen that hosts TransactionHistoryFilterFragment in its content frame and closes when the back
 * icon is tapped. ButterKnife.bind wires that back handler, and it must follow setContentView so
 * the icon already exists.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.wallet.WalletBaseActivity;

public class TransactionHistoryFilterActivity extends WalletBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transactions_history_filter_activity);
        ButterKnife.bind(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_transaction_filter,
                TransactionHistoryFilterFragment.newInstance(),
                TransactionHistoryFilterFragment.class.getName()).commit();
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
