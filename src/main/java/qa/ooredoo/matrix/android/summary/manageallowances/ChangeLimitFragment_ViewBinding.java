/*
 * Links ChangeLimitFragment's annotated view fields to views in the inflated layout and clears
 * them again. The constructor looks up each id in source and casts it to the field's type, failing
 * if a view is missing or of another type. unbind nulls the same six fields and may run only once
 * per binding.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class ChangeLimitFragment_ViewBinding implements Unbinder {
  private ChangeLimitFragment target;

  @UiThread
  public ChangeLimitFragment_ViewBinding(ChangeLimitFragment target, View source) {
    this.target = target;

    target.dataSeekBarContent = Utils.findRequiredViewAsType(source, R.id.dataSeekBarContent, "field 'dataSeekBarContent'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", FancyButton.class);
    target.min = Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
    target.max = Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
    target.removeAllocationAllocation = Utils.findRequiredViewAsType(source, R.id.removeAllocationAllocation, "field 'removeAllocationAllocation'", TextView.class);
    target.hasAllocationView = Utils.findRequiredViewAsType(source, R.id.hasAllocationView, "field 'hasAllocationView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLimitFragment target = this.target;
    // target is set to null on the first unbind, so a second call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataSeekBarContent = null;
    target.btnSave = null;
    target.min = null;
    target.max = null;
    target.removeAllocationAllocation = null;
    target.hasAllocationView = null;
  }
}
