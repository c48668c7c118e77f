/*
 * Configures the PIN verification screen for termination. The "extraMobileNumber" extra sent by
 * TerminateOtpFragment fills the description.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.VerifyPinQIDActivity;

public class TerminateVerifyPinQIDActivity extends VerifyPinQIDActivity {


    @Override
    protected String getToolBarTitle() {
      return getString(R.string.terminate_plane);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.you_are_requesting_to_terminate_s, getIntent().getStringExtra("extraMobileNumber"));
    }

    @Override
    protected Fragment getFragment() {
        // A fresh fragment with empty arguments is created each time.
        return TerminateVerifyPinQIDFragment.newInstance();
    }
}
