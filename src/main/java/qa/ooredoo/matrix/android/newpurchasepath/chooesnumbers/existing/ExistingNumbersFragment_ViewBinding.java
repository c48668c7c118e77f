/*
 * Connects ExistingNumbersFragment's views through ButterKnife. It sets the RecyclerView field and
 * sends clicks on the choose button to onViewClicked. It keeps the button so that unbind can
 * remove the listener and drop both references.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ExistingNumbersFragment_ViewBinding implements Unbinder {
  private ExistingNumbersFragment target;

  private View view7f0a0099;

  public ExistingNumbersFragment_ViewBinding(final ExistingNumbersFragment target,
      View source) {
    this.target = target;

    View view;
    target.existingNumberRv = Utils.findRequiredViewAsType(source, R.id.existingNumberRv, "field 'existingNumberRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnChooseNumber, "method 'onViewClicked'");
    view7f0a0099 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExistingNumbersFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.existingNumberRv = null;

    view7f0a0099.setOnClickListener(null);
    view7f0a0099 = null;
  }
}
