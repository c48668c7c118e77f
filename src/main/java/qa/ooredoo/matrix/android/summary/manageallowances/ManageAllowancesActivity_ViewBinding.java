/*
 * Connects ManageAllowancesActivity's back view and top view to the layout and routes back-view
 * clicks to onViewClicked. The one-argument constructor searches the window's decor view. The
 * two-argument constructor finds R.id.iv_back, casts it, keeps it in view2131362353 and sets a
 * debounced listener, then finds topView. unbind nulls the fields and removes that listener.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ManageAllowancesActivity_ViewBinding implements Unbinder {
  private ManageAllowancesActivity target;

  private View view2131362353;

  @UiThread
  public ManageAllowancesActivity_ViewBinding(ManageAllowancesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageAllowancesActivity_ViewBinding(final ManageAllowancesActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view2131362353 = view;
    // DebouncingOnClickListener ignores clicks that arrive right after an earlier one, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageAllowancesActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.topView = null;

    // The listener captures target, so removing it stops the view from holding a reference to the
    // released activity.
    view2131362353.setOnClickListener(null);
    view2131362353 = null;
  }
}
