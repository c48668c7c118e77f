/*
 * Hosts the ID validation fragment and passes it the number taken from the launching intent under
 * EXTRA_MSISDN.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class QIDValidationActivity extends BaseActivity {

    public final static String EXTRA_MSISDN = "extraMsisdn";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qid_validation_activity);
        // The fragment is tagged with CollectSImFragment's class name rather than its own, so a
        // lookup by tag must use that name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_qid, QIDValidationFragment.newInstance(getIntent().getStringExtra(EXTRA_MSISDN)),
                        CollectSImFragment.class.getName()).commit();

    }
}
