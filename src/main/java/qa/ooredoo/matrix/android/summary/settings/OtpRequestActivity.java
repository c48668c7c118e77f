/*
 * Base screen for the OTP request step. onCreate sets the layout, binds the toolbar views, fills
 * the title and description with text from the subclass and puts the fragment from getFragment
 * into the content frame. The back icon performs ordinary back navigation.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;

public abstract class OtpRequestActivity extends TerminateTransferBaseActivity {
  @BindView(R.id.ivBack)
  AppCompatImageView ivBack;
  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.desc)
  TextView desc;
  @BindView(R.id.content_frame_qid_request_otp)
  FrameLayout contentFrameQidRequestOtp;
  @Override
  public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
    // Android calls this two-argument onCreate only for activities that persist across reboots;
    // here it adds nothing to the superclass call.
    super.onCreate(savedInstanceState, persistentState);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind can find the annotated ids.
    setContentView(getLayoutResource());
    ButterKnife.bind(this);
    toolbarTitle.setText(getToolBarTitle());
    desc.setText(getDesc());
    // The fragment is tagged with the QID scan fragment's class name, whatever type getFragment
    // actually returns.
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_qid_request_otp, getFragment(), QIDScanVerificationFragment.class.getName()).commit();
  }

  @OnClick(R.id.ivBack)
  public void onViewClicked() {
    // Same effect as the system back button.
    super.onBackPressed();
  }

  protected int getLayoutResource() {
    return R.layout.otp_request_activity;
  }
}
