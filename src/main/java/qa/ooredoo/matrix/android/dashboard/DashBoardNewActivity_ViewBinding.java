/*
 * Binds DashBoardNewActivity's eight view fields. The constructor looks each one up by id under
 * the root and casts it, and unbind nulls them all so the activity no longer holds those views.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.views.BadgeHolderView.BadgeHolderLayout;

public class DashBoardNewActivity_ViewBinding implements Unbinder {
  private DashBoardNewActivity target;

  @UiThread
  public DashBoardNewActivity_ViewBinding(DashBoardNewActivity target) {
    // With no root given, the window's decor view is searched, so this works only after the layout
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardNewActivity_ViewBinding(DashBoardNewActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view is of another type.
    target.imgHelp = Utils.findRequiredViewAsType(source, R.id.imgHelp, "field 'imgHelp'", AppCompatImageView.class);
    target.imgNotifications = Utils.findRequiredViewAsType(source, R.id.imgNotifications, "field 'imgNotifications'", AppCompatImageView.class);
    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badgeView, "field 'badgeView'", BadgeHolderLayout.class);
    target.profileLayout = Utils.findRequiredViewAsType(source, R.id.profile_layout, "field 'profileLayout'", LinearLayout.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.btnProfile = Utils.findRequiredViewAsType(source, R.id.btnProfile, "field 'btnProfile'", AppCompatImageView.class);
    target.txtRenewalDate = Utils.findRequiredViewAsType(source, R.id.txtRenewalDate, "field 'txtRenewalDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so this call can still null the
    // views while a second unbind throws.
    DashBoardNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHelp = null;
    target.imgNotifications = null;
    target.badgeView = null;
    target.profileLayout = null;
    target.swiperefresh = null;
    target.txtUserName = null;
    target.btnProfile = null;
    target.txtRenewalDate = null;
  }
}
