/*
 * Configures the OTP request screen for termination. It uses the "extraQID" and "extraMsisdn"
 * extras set by the subscriber list fragment for both the description and the fragment.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.OtpRequestActivity;

public class TerminateOtpRequestActivity extends OtpRequestActivity {

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.terminate_plane);
    }

    @Override
    protected String getDesc() {
        // The msisdn fills the placeholder in the formatted description string.
        return getString(R.string.you_are_requesting_to_terminate_s, getIntent().getStringExtra("extraMsisdn"));
    }

    @Override
    protected Fragment getFragment(){
        return TerminateOtpFragment.newInstance(getIntent().getStringExtra("extraQID"),getIntent().getStringExtra("extraMsisdn"));
    }

}
