/*
 * Wires the click on SelectNewNumberActivity's back view to its onViewClicked method and removes
 * that listener on unbind. The one-argument constructor uses the window's decor view as the root
 * for the lookup.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SelectNewNumberActivity_ViewBinding implements Unbinder {
  private SelectNewNumberActivity target;

  private View viewRequiredView;

  @UiThread
  public SelectNewNumberActivity_ViewBinding(SelectNewNumberActivity target) {
    // The decor view is the root of the whole window, so it must be called after setContentView
    // for ivBack to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectNewNumberActivity_ViewBinding(final SelectNewNumberActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewRequiredView = view;
    // DebouncingOnClickListener ignores taps that arrive in quick succession, so a double tap
    // calls onViewClicked once.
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
    SelectNewNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops its reference to the activity held through the anonymous class.
    viewRequiredView.setOnClickListener(null);
    viewRequiredView = null;
  }
}
