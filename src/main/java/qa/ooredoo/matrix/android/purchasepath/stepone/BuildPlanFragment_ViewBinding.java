/*
 * Connects the plan fragment's btnNext and topView fields to views found by id in the given root,
 * and nulls them again on unbind. Both lookups are optional, so a layout missing either id leaves
 * that field null instead of throwing.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class BuildPlanFragment_ViewBinding implements Unbinder {
  private BuildPlanFragment target;

  @UiThread
  public BuildPlanFragment_ViewBinding(BuildPlanFragment target, View source) {
    this.target = target;

    target.btnNext = Utils.findOptionalViewAsType(source, R.id.btnNext, "field 'btnNext'", FancyButton.class);
    target.topView = Utils.findOptionalViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildPlanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.btnNext = null;
    target.topView = null;
  }
}
