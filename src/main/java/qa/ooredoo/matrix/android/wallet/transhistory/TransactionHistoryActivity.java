/*
 * Screen that hosts the transaction history list in a fragment and has back and filter buttons in
 * its header. onCreate inflates the layout and binds the header views, then puts
 * TransactionHistoryFragment in the content frame, passing on the "extraMsisdn" intent extra. The
 * filter button opens TransactionHistoryFilterActivity on top and does not wait for a result.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.wallet.WalletBaseActivity;

public class TransactionHistoryActivity extends WalletBaseActivity {

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.ivFilter)
    AppCompatImageView ivFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);
        // If the extra is absent, getStringExtra yields null and that null goes to the fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_trans_history,
                TransactionHistoryFragment.newInstance(getIntent().getStringExtra("extraMsisdn")),
                TransactionHistoryFragment.class.getName()).commit();
    }

    @OnClick({R.id.ivBack, R.id.ivFilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivFilter:
                startActivity(new Intent(this, TransactionHistoryFilterActivity.class));
                break;
        }
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
