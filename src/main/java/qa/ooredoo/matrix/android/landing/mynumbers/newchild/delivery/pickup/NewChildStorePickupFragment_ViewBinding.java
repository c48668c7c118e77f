/*
 * ButterKnife binding of NewChildStorePickupFragment: its @OnClick on btnProceedToCheckOut.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.pickup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

/**
 * ButterKnife creates this binding for NewChildStorePickupFragment. unbind may run only once; a
 * second call throws.
 */
public class NewChildStorePickupFragment_ViewBinding implements Unbinder {
  private NewChildStorePickupFragment target;

  /**
   * The button is kept so unbind can detach the listener from the same view it was set on.
   */
  private View viewProceedToCheckOut;

  @UiThread
  public NewChildStorePickupFragment_ViewBinding(final NewChildStorePickupFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no btnProceedToCheckOut. The message names the method the view was
    // bound for.
    view = Utils.findRequiredView(source, R.id.btnProceedToCheckOut, "method 'onViewClicked'");
    viewProceedToCheckOut = view;
    // A debouncing listener ignores clicks that arrive in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the check above.
    target = null;

    viewProceedToCheckOut.setOnClickListener(null);
    viewProceedToCheckOut = null;
  }
}
