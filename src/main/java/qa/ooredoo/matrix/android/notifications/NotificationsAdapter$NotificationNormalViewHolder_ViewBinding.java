/*
 * Binds the five views of a plain notification row to the NotificationNormalViewHolder fields when
 * constructed, and nulls them again in unbind so the holder no longer points at views after
 * release. The icon and title ids come from a different R class than desc, status and type.
 */
package qa.ooredoo.matrix.android.notifications;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class NotificationsAdapter$NotificationNormalViewHolder_ViewBinding implements Unbinder {
  private NotificationsAdapter.NotificationNormalViewHolder target;

  @UiThread
  public NotificationsAdapter$NotificationNormalViewHolder_ViewBinding(
      NotificationsAdapter.NotificationNormalViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view has another class, so the row layout
    // must contain all five ids with these types.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.status, "field 'status'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.type, "field 'type'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationsAdapter.NotificationNormalViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.desc = null;
    target.status = null;
    target.type = null;
  }
}
