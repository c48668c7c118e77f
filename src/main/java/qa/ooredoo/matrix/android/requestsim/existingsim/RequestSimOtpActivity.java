/*
 * Opens the OTP step of a SIM replacement. It passes the ID and number from its intent to
 * RequestSimOtpFragment and fills the description with that number and the price text.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.OtpRequestActivity;

public class RequestSimOtpActivity extends OtpRequestActivity {

    @Override
    protected Fragment getFragment() {
        return RequestSimOtpFragment.newInstance(getIntent().getStringExtra("extraQID"), getIntent().getStringExtra("extraMsisdn"));
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.request_Replacement);
    }

    @Override
    protected String getDesc() {
        // The format arguments go in this order: number first, then price.
        return getString(R.string.you_are_requesting_termination_sim_for_name, getIntent().getStringExtra("extraMsisdn"), getIntent().getStringExtra("extraSimPrice"));
    }
}
