/*
 * Base screen that hosts a subscriber-list fragment under a toolbar. onCreate sets the layout,
 * binds the views, fills the title and description with text from the subclass and places the
 * fragment returned by getFragment into the content frame. The back icon performs ordinary back
 * navigation.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import qa.ooredoo.matrix.android.R;

public abstract class MatrixxSubscribersListActivity extends TerminateTransferBaseActivity {

  @BindView(R.id.toolbar_title)
  TextView toolbarTitle;
  @BindView(R.id.ivBack)
  AppCompatImageView ivBack;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.desc)
  TextView desc;
  @BindView(R.id.content_frame_matrixx_subscribers)
  FrameLayout contentFrameMatrixxSubscribers;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The content view has to be set before ButterKnife.bind, because the bind looks the annotated
    // ids up in it.
    setContentView(getLayoutResource());
    ButterKnife.bind(this);
    changeStatusBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dashboard_bg, null));
    toolbarTitle.setText(getToolBarTitle());
    desc.setText(getDesc());
    // replace removes any fragment already in the frame before adding the new one, which is tagged
    // with the list fragment's class name.
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_matrixx_subscribers, getFragment(), MatrixxSubscribersListFragment.class.getName()).commit();
  }

  @Optional
  @OnClick(R.id.ivBack)
  public void onBackClick() {
    super.onBackPressed();
  }

  /**
   * A subclass may return another layout, but that layout needs every id bound in this class.
   */
  protected int getLayoutResource() {
    return R.layout.matrixx_subscribers_list_activity;
  }
}
