/*
 * Configures the QID scanner screen for termination with its title, its scan prompt and a
 * TerminateQIDScanVerificationFragment.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.QIDScannerActivity;

public class TerminateQIDScannerActivity extends QIDScannerActivity {


    @Override
    protected String getToolBarTitle() {
        return getString(R.string.terminate_plane);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.please_scan_your_qid);
    }

    @Override
    protected Fragment getFragment() {
            return TerminateQIDScanVerificationFragment.newInstance();
    }
}
