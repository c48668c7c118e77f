/*
 * Subscriber-list screen for the ownership transfer flow. It reuses the base list activity and
 * supplies only the transfer title, the description and the list fragment. The caller's number
 * comes in through the intent built by newIntent and is passed on to that fragment.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListActivity;

public class TransferMatrixxSubscriberListActivity extends MatrixxSubscribersListActivity {

    private static final String EXTRA_SUBSCRIBER_MSISDN = "extraSubscriberMsisdn";


    /**
     * Start the screen with this intent. getFragment reads the number back under the same key, so
     * an intent built any other way gives the fragment a null number.
     */
    public static Intent newIntent(Context context, String msisdn) {
        Intent intent = new Intent(context, TransferMatrixxSubscriberListActivity.class);
        intent.putExtra(EXTRA_SUBSCRIBER_MSISDN, msisdn);
        return intent;
    }

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.transfer_owner_ship);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.you_are_requesting_to_transfer_digital_shahry_ownership_to_name_of_s);
    }

    @Override
    protected Fragment getFragment(){
        return TransferMatrixxSubscribersListFragment.Companion.newInstance(getIntent().getStringExtra(EXTRA_SUBSCRIBER_MSISDN));
    }

}
