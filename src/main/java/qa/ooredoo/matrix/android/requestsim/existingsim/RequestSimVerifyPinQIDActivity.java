/*
 * Configures the shared PIN/QID verification screen for the SIM request flow. Its description
 * string is formatted with the "extraMsisdn" and "extraSimPrice" intent extras, and the content is
 * a RequestSimVerifyPinQIDFragment.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.VerifyPinQIDActivity;

public class RequestSimVerifyPinQIDActivity extends VerifyPinQIDActivity {

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.request_Replacement);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.you_are_requesting_termination_sim_for_name, getIntent().getStringExtra("extraMsisdn"), getIntent().getStringExtra("extraSimPrice"));
    }

    @Override
    protected Fragment getFragment() {
        return RequestSimVerifyPinQIDFragment.newInstance();
    }

}
