/*
 * Hosts the termination OTP request screen, setting its layout after BaseActivity's onCreate and
 * adding no other behaviour.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class TerminationOtpRequestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.termination_request_otp_activity);
    }
}
