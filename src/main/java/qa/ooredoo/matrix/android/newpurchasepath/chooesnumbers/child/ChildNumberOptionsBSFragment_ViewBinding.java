/*
 * Connects ChildNumberOptionsBSFragment to its inflated view. It looks up the three buttons by id,
 * stores them in the fragment's fields, and routes each button's clicks to onViewClicked. The
 * constructor does all lookups at once and fails fast if a required id is absent. unbind reverses
 * every step and may run only once per binding.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class ChildNumberOptionsBSFragment_ViewBinding implements Unbinder {
  private ChildNumberOptionsBSFragment target;

  /**
   * The view is kept here so unbind can detach the listener from the same view that received it,
   * even after the fragment's field is cleared.
   */
  private View view7f0a00a3;

  private View view7f0a00cc;

  private View view7f0a00a1;

  public ChildNumberOptionsBSFragment_ViewBinding(final ChildNumberOptionsBSFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, so all three
    // buttons must exist in the layout. castView then checks that the view is a FancyButton.
    view = Utils.findRequiredView(source, R.id.btnFreeNumbers, "field 'btnFreeNumbers' and method 'onViewClicked'");
    target.btnFreeNumbers = Utils.castView(view, R.id.btnFreeNumbers, "field 'btnFreeNumbers'", FancyButton.class);
    view7f0a00a3 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSpecialNumbers, "field 'btnSpecialNumbers' and method 'onViewClicked'");
    target.btnSpecialNumbers = Utils.castView(view, R.id.btnSpecialNumbers, "field 'btnSpecialNumbers'", FancyButton.class);
    view7f0a00cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExistingNumbers, "field 'btnExistingNumbers' and method 'onViewClicked'");
    target.btnExistingNumbers = Utils.castView(view, R.id.btnExistingNumbers, "field 'btnExistingNumbers'", FancyButton.class);
    view7f0a00a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChildNumberOptionsBSFragment target = this.target;
    // target also serves as the bound flag. Because it is nulled first, a second unbind throws
    // instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnFreeNumbers = null;
    target.btnSpecialNumbers = null;
    target.btnExistingNumbers = null;

    // Removing the listeners stops the views from holding a reference back to the fragment.
    view7f0a00a3.setOnClickListener(null);
    view7f0a00a3 = null;
    view7f0a00cc.setOnClickListener(null);
    view7f0a00cc = null;
    view7f0a00a1.setOnClickListener(null);
    view7f0a00a1 = null;
  }
}
