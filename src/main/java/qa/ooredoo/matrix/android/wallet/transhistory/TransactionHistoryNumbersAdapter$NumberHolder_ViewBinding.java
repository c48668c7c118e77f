/*
 * Binds the holder's four view fields to the row layout by id, and clears them again on unbind.
 * Each lookup is required, so a layout that lacks one of the ids fails when the holder is created,
 * not later when the field is first used. The binding keeps its target until unbind, which may run
 * only once.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class TransactionHistoryNumbersAdapter$NumberHolder_ViewBinding implements Unbinder {
  private TransactionHistoryNumbersAdapter.NumberHolder target;

  public TransactionHistoryNumbersAdapter$NumberHolder_ViewBinding(
      TransactionHistoryNumbersAdapter.NumberHolder target, View source) {
    this.target = target;

    target.iconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'iconSelect'", AppCompatImageView.class);
    target.icon = Utils.findRequiredViewAsType(source, com.libizo.R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobileNumber, "field 'mobileNumber'", TextView.class);
    target.aliasName = Utils.findRequiredViewAsType(source, R.id.aliasName, "field 'aliasName'", TextView.class);
  }

  @Override
  public void unbind() {
    TransactionHistoryNumbersAdapter.NumberHolder target = this.target;
    // A second unbind finds the target already cleared and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconSelect = null;
    target.icon = null;
    target.mobileNumber = null;
    target.aliasName = null;
  }
}
