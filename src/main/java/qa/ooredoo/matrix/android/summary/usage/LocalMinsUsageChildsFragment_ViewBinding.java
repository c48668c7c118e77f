/*
 * Binds the recycler view and the manage-allowances button of LocalMinsUsageChildsFragment from
 * its inflated view, and clears them on unbind. ButterKnife.bind in the fragment returns this
 * object as the stored Unbinder.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class LocalMinsUsageChildsFragment_ViewBinding implements Unbinder {
  private LocalMinsUsageChildsFragment target;

  @UiThread
  public LocalMinsUsageChildsFragment_ViewBinding(LocalMinsUsageChildsFragment target,
      View source) {
    this.target = target;

    // Both views are required, so a layout missing either id throws during binding.
    target.childsRv = Utils.findRequiredViewAsType(source, R.id.childsRv, "field 'childsRv'", RecyclerView.class);
    target.btnManageAllownces = Utils.findRequiredViewAsType(source, R.id.btnManageAllownces, "field 'btnManageAllownces'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LocalMinsUsageChildsFragment target = this.target;
    // Calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childsRv = null;
    target.btnManageAllownces = null;
  }
}
