/*
 * Binds and clears the sliding panel field of a BoostChangePlanFragment.
 */
package qa.ooredoo.matrix.android.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import qa.ooredoo.matrix.android.R;

public class BoostChangePlanFragment_ViewBinding implements Unbinder {
  private BoostChangePlanFragment target;

  @UiThread
  public BoostChangePlanFragment_ViewBinding(BoostChangePlanFragment target, View source) {
    this.target = target;

    // findOptionalViewAsType leaves the field null when the layout has no sliding_layout view, so
    // layouts without the panel still bind.
    target.slidingLayout = Utils.findOptionalViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoostChangePlanFragment target = this.target;
    // Because the first unbind sets target to null, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingLayout = null;
  }
}
