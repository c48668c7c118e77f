/*
 * QID scanner screen for the transfer flow. The base scanner activity gets the transfer title, a
 * prompt to scan the QID, and the transfer scan verification fragment from these three hooks.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.QIDScannerActivity;

public class TransferQIDScannerActivity extends QIDScannerActivity {


    @Override
    protected String getToolBarTitle() {
        return getString(R.string.transfer_owner_ship);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.please_scan_your_qid);
    }

    @Override
    protected Fragment getFragment() {
            return TransferQIDScanVerificationFragment.newInstance();
    }
}
