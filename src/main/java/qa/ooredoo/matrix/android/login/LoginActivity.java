/*
 * Hosts the login screen: after the base activity's setup, it inflates the login_activity layout
 * as its content.
 */
package qa.ooredoo.matrix.android.login;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
    }

}
