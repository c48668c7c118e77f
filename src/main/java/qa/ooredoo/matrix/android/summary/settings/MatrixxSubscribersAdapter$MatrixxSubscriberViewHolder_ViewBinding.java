/*
 * Connects a subscriber row's view holder to its views: the constructor looks up three required
 * views in the row's root view and stores them in the holder's fields, and unbind clears them
 * again. A missing or wrongly typed view makes the lookup throw during construction, so the row
 * layout must contain all three ids.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class MatrixxSubscribersAdapter$MatrixxSubscriberViewHolder_ViewBinding implements Unbinder {
  private MatrixxSubscribersAdapter.MatrixxSubscriberViewHolder target;

  @UiThread
  public MatrixxSubscribersAdapter$MatrixxSubscriberViewHolder_ViewBinding(
      MatrixxSubscribersAdapter.MatrixxSubscriberViewHolder target, View source) {
    this.target = target;

    // The icon id comes from the com.libizo resource class, while both text ids come from the
    // app's own resource class, matching the holder's annotations.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.tv_name, "field 'userName'", TextView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.tv_number, "field 'mobileNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixxSubscribersAdapter.MatrixxSubscriberViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.userName = null;
    target.mobileNumber = null;
  }
}
