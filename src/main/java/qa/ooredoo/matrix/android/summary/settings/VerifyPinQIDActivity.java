/*
 * Hosts the fragment a subclass returns from getFragment in a frame below a toolbar titled by
 * getToolBarTitle. The back icon acts as the system back button.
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

public abstract class VerifyPinQIDActivity extends TerminateTransferBaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.content_frame_verify_pin_qid)
    FrameLayout contentFrameVerifyPinQid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super runs first so the status bar background is set. The layout must be in place before
        // binding so the bound fields resolve.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verify_pin_qid_activity);
        ButterKnife.bind(this);
        ButterKnife.bind(this);
        toolbarTitle.setText(getToolBarTitle());
        // replace swaps any fragment restored on recreation for a new one instead of stacking. The
        // tag is always the VerifyPinQIDFragment class name, whatever getFragment returns.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_verify_pin_qid,getFragment(), VerifyPinQIDFragment.class.getName())
                .commit();
    }
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        onBackPressed();
    }

}
