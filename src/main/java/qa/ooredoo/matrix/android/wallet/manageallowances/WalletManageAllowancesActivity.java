/*
 * Opens the manage-allowances screen with the wallet's own fragment, passing it the subscribers
 * and segment that were sent in this activity's launch intent.
 */
package qa.ooredoo.matrix.android.wallet.manageallowances;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.summary.manageallowances.ManageAllowancesActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class WalletManageAllowancesActivity extends ManageAllowancesActivity {

    @Override
    protected Fragment getFragment() {
        // Both extras are read by these exact key strings, so the launching intent must use them
        // unchanged; a missing extra reaches the fragment as null.
        return WalletManageAllowancesFragment.Companion.newInstance((MatrixxSubscriber[]) getIntent().getSerializableExtra("extraMatrixSubscribers"), (MatrixxSegment) getIntent().getSerializableExtra("extraMatrixSegement"));
    }
}
