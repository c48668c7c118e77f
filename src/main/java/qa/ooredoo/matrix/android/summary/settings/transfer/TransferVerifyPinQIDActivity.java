/*
 * PIN verification screen for the transfer flow. It gives the base verify activity the transfer
 * title, the transfer description and a new transfer verification fragment each time one is asked
 * for.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.VerifyPinQIDActivity;

public class TransferVerifyPinQIDActivity extends VerifyPinQIDActivity {


    @Override
    protected String getToolBarTitle() {
      return getString(R.string.transfer_owner_ship);
    }

    @Override
    protected String getDesc() {
        return getString(R.string.you_are_requesting_to_transfer_digital_shahry_ownership_to_name_of);
    }

    @Override
    protected Fragment getFragment() {
        return TransferVerifyPinQIDFragment.newInstance();
    }
}
