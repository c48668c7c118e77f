/*
 * Binds the RecyclerView and proceed button of SelectNewNumberFragment's layout to its fields by
 * id and type, and nulls both on unbind, which may run only once.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class SelectNewNumberFragment_ViewBinding implements Unbinder {
  private SelectNewNumberFragment target;

  @UiThread
  public SelectNewNumberFragment_ViewBinding(SelectNewNumberFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is missing from the inflated view or has the
    // wrong class.
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.btnProceed = Utils.findRequiredViewAsType(source, R.id.btnProceed, "field 'btnProceed'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectNewNumberFragment target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProducts = null;
    target.btnProceed = null;
  }
}
