/*
 * Connects the three number buttons of a SelectNumberFragment view to its fields and its click
 * handler. The constructor looks up each button and stores it in the fragment. When a button is
 * found, it attaches a debouncing listener that forwards clicks to onViewClicked; unbind reverses
 * all of this. Unbind must run once per binding: a second call throws because the target is
 * already cleared.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class SelectNumberFragment_ViewBinding implements Unbinder {
  private SelectNumberFragment target;

  /**
   * Each of these keeps the button a listener was attached to, so unbind can detach it; it stays
   * null when that button is missing from the layout.
   */
  private View view2131361953;

  private View view2131361955;

  private View view2131361996;

  public SelectNumberFragment_ViewBinding(final SelectNumberFragment target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.btnExistingNumbers);
    target.btnExistingNumbers = Utils.castView(view, R.id.btnExistingNumbers, "field 'btnExistingNumbers'", FancyButton.class);
    // A button missing from the layout gets no listener, in line with the @Optional on
    // onViewClicked.
    if (view != null) {
      view2131361953 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.btnFreeNumbers);
    target.btnFreeNumbers = Utils.castView(view, R.id.btnFreeNumbers, "field 'btnFreeNumbers'", FancyButton.class);
    if (view != null) {
      view2131361955 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
    view = source.findViewById(R.id.btnSpecialNumbers);
    target.btnSpecialNumbers = Utils.castView(view, R.id.btnSpecialNumbers, "field 'btnSpecialNumbers'", FancyButton.class);
    if (view != null) {
      view2131361996 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SelectNumberFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target was captured locally, so its fields can still be nulled after this.target is
    // cleared.
    target.btnExistingNumbers = null;
    target.btnFreeNumbers = null;
    target.btnSpecialNumbers = null;

    if (view2131361953 != null) {
      view2131361953.setOnClickListener(null);
      view2131361953 = null;
    }
    if (view2131361955 != null) {
      view2131361955.setOnClickListener(null);
      view2131361955 = null;
    }
    if (view2131361996 != null) {
      view2131361996.setOnClickListener(null);
      view2131361996 = null;
    }
  }
}
