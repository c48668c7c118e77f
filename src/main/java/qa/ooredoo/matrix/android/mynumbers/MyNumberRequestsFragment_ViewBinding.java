/*
 * Extends the parent request-list binding with this fragment's own request list and more-requests
 * button. Binding and unbinding both pass through the parent, so its fields are handled as well.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.notifications.NotificationsRequestsFragment_ViewBinding;

public class MyNumberRequestsFragment_ViewBinding extends NotificationsRequestsFragment_ViewBinding {
  private MyNumberRequestsFragment target;

  public MyNumberRequestsFragment_ViewBinding(MyNumberRequestsFragment target, View source) {
    // The parent binding runs first, so the inherited fields are set before this class looks up
    // its own views.
    super(target, source);

    this.target = target;

    // Optional lookups leave a field null if the layout lacks the view.
    target.requestsRV = Utils.findOptionalViewAsType(source, R.id.requestsRV, "field 'requestsRV'", RecyclerView.class);
    target.btnMoreRequests = Utils.findOptionalViewAsType(source, R.id.btnMoreRequests, "field 'btnMoreRequests'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyNumberRequestsFragment target = this.target;
    // This check stops a second unbind before the parent's unbind runs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.requestsRV = null;
    target.btnMoreRequests = null;

    // The subclass clears its own fields first and then lets the parent clear the inherited ones.
    super.unbind();
  }
}
