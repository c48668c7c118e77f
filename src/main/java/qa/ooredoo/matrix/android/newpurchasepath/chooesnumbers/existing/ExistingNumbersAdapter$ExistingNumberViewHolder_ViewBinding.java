/*
 * Connects the row views of ExistingNumbersAdapter's view holder through ButterKnife. The
 * constructor finds four views by id in the row and stores them in the holder's fields. unbind
 * clears those fields again and can run only once for each binding.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ExistingNumbersAdapter$ExistingNumberViewHolder_ViewBinding implements Unbinder {
  private ExistingNumbersAdapter.ExistingNumberViewHolder target;

  public ExistingNumbersAdapter$ExistingNumberViewHolder_ViewBinding(
      ExistingNumbersAdapter.ExistingNumberViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not in the row layout or the view has another
    // class, so the layout and the field types must agree.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.radNumber = Utils.findRequiredViewAsType(source, R.id.radNumber, "field 'radNumber'", RadioButton.class);
    target.numberType = Utils.findRequiredViewAsType(source, R.id.numberType, "field 'numberType'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExistingNumbersAdapter.ExistingNumberViewHolder target = this.target;
    // A second unbind throws here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.radNumber = null;
    target.numberType = null;
    target.root = null;
  }
}
