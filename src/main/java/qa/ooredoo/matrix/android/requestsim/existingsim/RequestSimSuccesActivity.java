/*
 * Reuses the termination success screen for a completed SIM request, changing only the layout it
 * inflates.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;

public class RequestSimSuccesActivity extends TerminateSuccessActivity {



    @Override
    protected int getLayoutResource() {
        return R.layout.activity_request_sim_success;
    }
}
