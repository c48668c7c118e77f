/*
 * Hosts ExistingNumberFragment under the request-SIM toolbar title and hands on the subscriber
 * number and master flag it was started with. newIntent builds a start intent that uses the same
 * keys getFragment reads.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListActivity;

public class ExistingNumbersActivity extends MatrixxSubscribersListActivity {


    private static final String EXTRA_SUBSCRIBER_MSISDN = "extraSubscriberMsisdn";
    /**
     * These values must stay equal to the keys ExistingNumberFragment uses for its arguments.
     */
    private static final String EXTRA_SUBSCRIBER_MSISDN_IS_MASTER = "extraSubscriberMsisdnIsMaster";


    @Override
    protected String getToolBarTitle() {
        return getString(R.string.request_new_sim);
    }

    // passes the intent extras on to the fragment
    @Override
    protected Fragment getFragment() {
        // If the master extra is missing, it defaults to false.
        return ExistingNumberFragment.newInstance(getIntent().getStringExtra(EXTRA_SUBSCRIBER_MSISDN), getIntent().getBooleanExtra(EXTRA_SUBSCRIBER_MSISDN_IS_MASTER, false));
    }


    public static Intent newIntent(Context context, String subscriberMsisdn, boolean isMaster) {
        Intent intent = new Intent(context, ExistingNumbersActivity.class);
        intent.putExtra(EXTRA_SUBSCRIBER_MSISDN, subscriberMsisdn);
        intent.putExtra(EXTRA_SUBSCRIBER_MSISDN_IS_MASTER, isMaster);
        return intent;
    }

    @Override
    protected String getDesc() {
        return "";
    }
}
