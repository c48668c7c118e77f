/*
 * Configures the shared QID scanner screen for a new SIM request by supplying the toolbar title,
 * the scan instruction text and a RequestSimScanQrCodeFragment as content, all read by
 * QIDScannerActivity.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.QIDScannerActivity;

public class RequestSimScanQrCodeActivity extends QIDScannerActivity {

    @Override
    protected String getToolBarTitle() {
        return getString(R.string.request_new_sim);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.please_scan_your_qid);
    }

    @Override
    protected Fragment getFragment() {
       return  RequestSimScanQrCodeFragment.newInstance();
    }
}
