/*
 * Success screen for the transfer, built on the terminate success activity. It sets the transfer
 * success layout and shows the transfer success fragment with the number from the starting intent.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;

public class TransferSuccessActivity extends TerminateSuccessActivity {
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The layout has to be set before the transaction, because the fragment goes into a
        // container that this layout provides.
        setContentView(getLayoutResource());
        getSupportFragmentManager().beginTransaction().replace(R.id.transferOwnerShipContent, TransferSuccessFragment.newInstance(getIntent().getStringExtra("extraMsisdn")), TransferSuccessFragment.class.getName()).commit();
    }

    protected int getLayoutResource() {
        return R.layout.transfer_ownership_success_activity;
    }
}
