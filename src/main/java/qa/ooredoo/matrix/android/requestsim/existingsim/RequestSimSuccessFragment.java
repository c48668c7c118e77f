/*
 * Extends TransferSuccessFragment and adds only a ButterKnife binding for the desc3 text view.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.widget.TextView;

import butterknife.BindView;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferSuccessFragment;

public class RequestSimSuccessFragment extends TransferSuccessFragment {
    @BindView(R.id.desc3)
    TextView desc3;
}
