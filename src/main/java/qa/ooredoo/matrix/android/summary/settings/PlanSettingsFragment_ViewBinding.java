/*
 * ButterKnife binding for PlanSettingsFragment: the constructor looks up the required RecyclerView
 * in the inflated view, and unbind clears both it and the target, throwing if run a second time.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class PlanSettingsFragment_ViewBinding implements Unbinder {
  private PlanSettingsFragment target;

  public PlanSettingsFragment_ViewBinding(PlanSettingsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView.
    target.planSettingsRv = Utils.findRequiredViewAsType(source, R.id.planSettingsRv, "field 'planSettingsRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlanSettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planSettingsRv = null;
  }
}
