/*
 * Binds the plan RecyclerView in the fragment's layout to preBuildPlansRv and clears it on unbind.
 * The lookup is required and typed, so a layout without that id, or with another view class under
 * it, fails when the binding is made. Calling unbind twice throws.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class PreBuildFlexiPlansFragment_ViewBinding implements Unbinder {
  private PreBuildFlexiPlansFragment target;

  public PreBuildFlexiPlansFragment_ViewBinding(PreBuildFlexiPlansFragment target, View source) {
    this.target = target;

    target.preBuildPlansRv = Utils.findRequiredViewAsType(source, R.id.preBuildPlansRv, "field 'preBuildPlansRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PreBuildFlexiPlansFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preBuildPlansRv = null;
  }
}
