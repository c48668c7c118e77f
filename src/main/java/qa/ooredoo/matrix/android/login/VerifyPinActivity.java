/*
 * Hosts the PIN verification screen: after the base activity's setup, it inflates
 * verify_pin_activity. It also exposes the EXTRA_MOBILE_NUMBER key constant.
 */
package qa.ooredoo.matrix.android.login;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class VerifyPinActivity extends BaseActivity {

    public static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_pin_activity);
    }

}
