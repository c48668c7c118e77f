/*
 * Binds the nine views of a request notification row to the NotificationRequestViewHolder fields,
 * and nulls them again in unbind. These views are the text fields, the options container, and the
 * approve and reject tap areas. The holder's constructor attaches click listeners to approveView
 * and rejectView right after binding, so those two lookups must succeed before it can go on.
 */
package qa.ooredoo.matrix.android.notifications;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class NotificationsAdapter$NotificationRequestViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationRequestViewHolder target;

  @UiThread
  public NotificationsAdapter$NotificationRequestViewHolder_ViewBinding(
      NotificationsAdapter.NotificationRequestViewHolder target, View source) {
    this.target = target;

    // Every id must exist in source with the matching class, TextView or LinearLayout. A missing
    // or mistyped view throws during construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.type, "field 'type'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
    target.disApproveText = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.disApproveText, "field 'disApproveText'", TextView.class);
    target.approveText = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.approveText, "field 'approveText'", TextView.class);
    target.optionsView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.optionsView, "field 'optionsView'", LinearLayout.class);
    target.rejectView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.rejectView, "field 'rejectView'", LinearLayout.class);
    target.approveView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.approveView, "field 'approveView'", LinearLayout.class);
    target.notificationDate = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.notificationDate, "field 'notificationDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.NotificationRequestViewHolder target = this.target;
    // Calling unbind twice throws because target is cleared on the first call. The local copy
    // still lets the fields be nulled after that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.type = null;
    target.desc = null;
    target.disApproveText = null;
    target.approveText = null;
    target.optionsView = null;
    target.rejectView = null;
    target.approveView = null;
    target.notificationDate = null;
  }
}
