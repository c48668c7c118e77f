/*
 * Binds AddonsChildFragment's two add-on lists and its sliding panel, after the
 * BoostChangePlanFragment binding has bound the inherited fields. All three lookups are required,
 * so the layout must contain these ids with these types. unbind clears this class's fields and
 * then hands off to the base unbind.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.BoostChangePlanFragment_ViewBinding;

public class AddonsChildFragment_ViewBinding extends BoostChangePlanFragment_ViewBinding {
  private AddonsChildFragment target;

  public AddonsChildFragment_ViewBinding(AddonsChildFragment target, View source) {
    super(target, source);

    this.target = target;

    target.subscribedAddonsRV = Utils.findRequiredViewAsType(source, R.id.subscribedAddonsRV, "field 'subscribedAddonsRV'", RecyclerView.class);
    target.suggestionsAddonsRv = Utils.findRequiredViewAsType(source, R.id.suggestionsAddonsRv, "field 'suggestionsAddonsRv'", RecyclerView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  public void unbind() {
    AddonsChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subscribedAddonsRV = null;
    target.suggestionsAddonsRv = null;
    target.slidingLayout = null;

    // The base cleanup runs last; a repeated unbind throws before reaching it, because the target
    // is already null.
    super.unbind();
  }
}
