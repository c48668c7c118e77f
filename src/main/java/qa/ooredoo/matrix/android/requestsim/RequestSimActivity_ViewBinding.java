/*
 * Connects RequestSimActivity's views: the constructor stores the toolbar title in the activity's
 * field and makes the back arrow call onViewClicked through a debounced listener. unbind undoes
 * both steps and may run only once per binding.
 */
package qa.ooredoo.matrix.android.requestsim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class RequestSimActivity_ViewBinding implements Unbinder {
  private RequestSimActivity target;

  /**
   * Keeps the back-arrow view so unbind can detach its listener.
   */
  private View view2131362353;

  @UiThread
  public RequestSimActivity_ViewBinding(RequestSimActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestSimActivity_ViewBinding(final RequestSimActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // findRequiredView throws if the layout has no back-arrow view, so the layout and this binding
    // must stay in step.
    view = Utils.findRequiredView(source, R.id.ivToolbarBack, "method 'onViewClicked'");
    view2131362353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RequestSimActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;

    view2131362353.setOnClickListener(null);
    view2131362353 = null;
  }
}
