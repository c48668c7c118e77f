/*
 * Hosts a scanner fragment under a toolbar, and the back icon behaves like the system back button.
 * Subclasses supply the title, the description text and the fragment through the
 * TerminateTransferBaseActivity hooks.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;

public abstract class QIDScannerActivity extends TerminateTransferBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.desc)
    TextView desc;


    @BindView(R.id.content_frame_scanner_qid)
    FrameLayout contentFrameScannerQid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before binding, and binding must happen before the text calls, or
        // the bound fields are null. replace swaps out any fragment restored on recreation instead
        // of stacking a second one.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qid_scanner_validation_activity);
        ButterKnife.bind(this);
        toolbarTitle.setText(getToolBarTitle());
        desc.setText(getDesc());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_scanner_qid, getFragment(), QIDScanVerificationFragment.class.getName())
                .commit();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }
}
