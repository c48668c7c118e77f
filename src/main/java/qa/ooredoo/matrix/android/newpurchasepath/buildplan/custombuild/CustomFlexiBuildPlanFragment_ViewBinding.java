/*
 * Connects the build button in the fragment's view to onViewClicked, and removes that link on
 * unbind. The constructor finds the button, keeps it in a field and sets a debouncing listener on
 * it. unbind drops the target and the listener, so neither the fragment nor the button is kept
 * reachable through this object.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.custombuild;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class CustomFlexiBuildPlanFragment_ViewBinding implements Unbinder {
  private CustomFlexiBuildPlanFragment target;

  private View view7f0a0095;

  public CustomFlexiBuildPlanFragment_ViewBinding(final CustomFlexiBuildPlanFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBuildMyOwnPlan, "method 'onViewClicked'");
    view7f0a0095 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws instead of doing nothing.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
