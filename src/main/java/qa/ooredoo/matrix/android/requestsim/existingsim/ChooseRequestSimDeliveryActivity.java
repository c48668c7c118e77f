/*
 * Hosts the delivery-choice screen for a SIM request: it inflates its layout, binds views through
 * ButterKnife, and closes when the back icon is tapped.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class ChooseRequestSimDeliveryActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_request_sim_delivery);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishing returns to whichever screen started this one.
        finish();
    }
}
