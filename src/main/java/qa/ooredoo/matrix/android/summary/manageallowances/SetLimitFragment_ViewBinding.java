/*
 * Finds the set-limit fragment's three views by id and stores them in its fields, each lookup
 * requiring the view to exist with the stated type. unbind sets the fields back to null so the
 * destroyed views are no longer held.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SetLimitFragment_ViewBinding implements Unbinder {
  private SetLimitFragment target;

  public SetLimitFragment_ViewBinding(SetLimitFragment target, View source) {
    this.target = target;

    target.enableAllocation = Utils.findRequiredViewAsType(source, R.id.enableAllocation, "field 'enableAllocation'", TextView.class);
    target.hasNoAllocationView = Utils.findRequiredViewAsType(source, R.id.hasNoAllocationView, "field 'hasNoAllocationView'", RelativeLayout.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    SetLimitFragment target = this.target;
    // A second unbind throws because target was cleared the first time; SetLimitFragment calls it
    // once per onDestroyView through the Unbinder it stores.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enableAllocation = null;
    target.hasNoAllocationView = null;
    target.txtDesc = null;
  }
}
