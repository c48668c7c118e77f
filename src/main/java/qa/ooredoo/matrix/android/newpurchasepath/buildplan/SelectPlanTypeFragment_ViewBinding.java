/*
 * Butter Knife binding that attaches both plan buttons in the fragment's view to onViewClicked
 * through DebouncingOnClickListener, which drops repeat taps that arrive too fast. unbind removes
 * these links and may run only once.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SelectPlanTypeFragment_ViewBinding implements Unbinder {
  private SelectPlanTypeFragment target;

  private View btnPreBuiltPlanView;
  private View btnBuildMyOwnPlanView;

  public SelectPlanTypeFragment_ViewBinding(final SelectPlanTypeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the string names the bound
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btnPreBuiltPlan, "method 'onViewClicked'");
    btnPreBuiltPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuildMyOwnPlan, "method 'onViewClicked'");
    btnBuildMyOwnPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target becomes null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes' references to target, so the views no
    // longer keep the fragment reachable.
    btnPreBuiltPlanView.setOnClickListener(null);
    btnPreBuiltPlanView = null;
    btnBuildMyOwnPlanView.setOnClickListener(null);
    btnBuildMyOwnPlanView = null;
  }
}
