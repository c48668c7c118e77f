/*
 * Hosts the order confirmation fragment, forwarding the number and ID from its intent, and
 * replaces back navigation with a fresh login/sign-up task.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class TransactionSuccessfulActivity extends BaseActivity {

    /**
     * Launchers must put the extras under these keys, because onCreate reads them back by these
     * names.
     */
    public final static String EXTRA_MSISDN = "extraMsisdn";
    public final static String EXTRA_QID = "extraQID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.collect_sim_activity);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_collect_sim, CollectSImFragment.newInstance(getIntent().getStringExtra(EXTRA_MSISDN), getIntent().getStringExtra(EXTRA_QID)),
                        CollectSImFragment.class.getName()).commit();

    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), LoginSignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);

    }
}
