/*
 * Binds DisplayChildNumberViewHolder's six text views from the row layout by id and sets them to
 * null on unbind. DisplayChildNumbersAdapter.onBindViewHolder uses all six fields, so each lookup
 * must succeed before any row is bound.
 */
package qa.ooredoo.matrix.android.newpurchasepath.summary;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class DisplayChildNumbersAdapter$DisplayChildNumberViewHolder_ViewBinding implements Unbinder {
  private DisplayChildNumbersAdapter.DisplayChildNumberViewHolder target;

  @UiThread
  public DisplayChildNumbersAdapter$DisplayChildNumberViewHolder_ViewBinding(
      DisplayChildNumbersAdapter.DisplayChildNumberViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView. A
    // layout mismatch therefore fails as soon as a holder is created.
    target.tv_childNumber = Utils.findRequiredViewAsType(source, R.id.tv_childNumber, "field 'tv_childNumber'", TextView.class);
    target.childPrice = Utils.findRequiredViewAsType(source, R.id.childPrice, "field 'childPrice'", TextView.class);
    target.tvchildNumberType = Utils.findRequiredViewAsType(source, R.id.tvchildNumberType, "field 'tvchildNumberType'", TextView.class);
    target.simchildPrice = Utils.findRequiredViewAsType(source, R.id.simchildPrice, "field 'simchildPrice'", TextView.class);
    // The outstanding bill label and value are bound like the rest, even though the adapter hides
    // them for every type except the migration case.
    target.outstandingBill = Utils.findRequiredViewAsType(source, R.id.outstandingBill, "field 'outstandingBill'", TextView.class);
    target.outStandingBillValue = Utils.findRequiredViewAsType(source, R.id.outStandingBillValue, "field 'outStandingBillValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplayChildNumbersAdapter.DisplayChildNumberViewHolder target = this.target;
    // Unbinding twice throws. After the first call, all six fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_childNumber = null;
    target.childPrice = null;
    target.tvchildNumberType = null;
    target.simchildPrice = null;
    target.outstandingBill = null;
    target.outStandingBillValue = null;
  }
}
