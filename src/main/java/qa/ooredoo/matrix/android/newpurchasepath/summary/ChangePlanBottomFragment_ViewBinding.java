/*
 * Connects the Change button in ChangePlanBottomFragment's layout to its onViewClicked method and
 * detaches it again on unbind, which may run only once.
 */
package qa.ooredoo.matrix.android.newpurchasepath.summary;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ChangePlanBottomFragment_ViewBinding implements Unbinder {
  private ChangePlanBottomFragment target;

  /**
   * Held so that unbind can remove the listener from the same button.
   */
  private View view2131361943;

  @UiThread
  public ChangePlanBottomFragment_ViewBinding(final ChangePlanBottomFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnChange, "method 'onViewClicked'");
    view2131361943 = view;
    // The debouncing listener drops taps that arrive in quick succession after the first, so a
    // rapid double tap does not reach onViewClicked twice.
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
    ChangePlanBottomFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131361943.setOnClickListener(null);
    view2131361943 = null;
  }
}
