/*
 * Binds the list fragment's RecyclerView field from the inflated view and nulls it on unbind; a
 * second unbind throws.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class MatrixxSubscribersListFragment_ViewBinding implements Unbinder {
  private MatrixxSubscribersListFragment target;

  @UiThread
  public MatrixxSubscribersListFragment_ViewBinding(MatrixxSubscribersListFragment target,
      View source) {
    this.target = target;

    // An optional lookup: a layout from getLayoutResource without this id leaves the field null
    // here instead of throwing.
    target.rvTerminateNumbers = Utils.findOptionalViewAsType(source, R.id.rvTerminateNumbers, "field 'rvTerminateNumbers'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixxSubscribersListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTerminateNumbers = null;
  }
}
