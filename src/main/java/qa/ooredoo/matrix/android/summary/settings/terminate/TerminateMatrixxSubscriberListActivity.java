/*
 * Configures the shared subscriber-list screen for termination. It supplies the toolbar title and
 * prompt text, and a TerminateMatrixxSubscribersListFragment built from the subscriber msisdn
 * extra.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListActivity;

public class TerminateMatrixxSubscriberListActivity extends MatrixxSubscribersListActivity {

    /**
     * Intent extra key read in getFragment to pass the subscriber msisdn on to the fragment.
     */
    private static final String EXTRA_SUBSCRIBER_MSISDN = "extraSubscriberMsisdn";

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.terminate_plane);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.please_select_the_number_to_terminate);
    }

    @Override
    protected Fragment getFragment(){
        // A missing extra gives null, which is passed to the fragment unchanged.
        return TerminateMatrixxSubscribersListFragment.newInstance(getIntent().getStringExtra(EXTRA_SUBSCRIBER_MSISDN));
    }

}
