/*
 * Hosts the summary step of a new SIM request. It sets the toolbar title and places a
 * NewRequestSimSummaryFragment built from three intent extras into the content frame. The extras
 * are the list of chosen numbers, the SIM price and a serializable StorePickupDeliveryAddressEvent
 * with delivery details. The back icon defers to onBackPressed.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListFragment;

/**
 * Shows the summary fragment for a new SIM request.
 */
public class NewRequestSimSummaryActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_existing_sim_summary_activity);
        // Binding must precede the toolbar title call, which uses the injected view.
        ButterKnife.bind(this);

        toolbarTitle.setText(getString(R.string.new_sim_request));

        // replace runs on every onCreate, including after recreation, and the fragment is tagged
        // with MatrixxSubscribersListFragment's class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_existing_requestSim,
                NewRequestSimSummaryFragment.newInstance(getIntent().getStringArrayListExtra("extraListOfNumbers"),
                        getIntent().getStringExtra("extraSimPrice"),
                        (StorePickupDeliveryAddressEvent) getIntent().getSerializableExtra("extraDeliferyInfo")), MatrixxSubscribersListFragment.class.getName()).commit();

    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        onBackPressed();
    }
}
