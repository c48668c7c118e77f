/*
 * Entry screen of the transfer flow. It sets its own layout and places the QID scan verification
 * fragment in the scanner frame. Its base list activity's title, description and fragment hooks
 * all return null here.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListActivity;
import qa.ooredoo.matrix.android.summary.settings.QIDScanVerificationFragment;

public class TransferOwnerShipActivity extends MatrixxSubscribersListActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.transfer_ownership_activity);
    // The fragment is committed with replace and tagged with its class name, so after the commit
    // the frame holds this one scan fragment.
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_scanner_qid, QIDScanVerificationFragment.newInstance(), QIDScanVerificationFragment.class.getName()).commit();
  }

  @Override
  protected String getToolBarTitle() {
    return null;
  }

  @Override
  protected String getDesc() {
    return null;
  }

  @Override
  protected Fragment getFragment() {
    return null;
  }
}
