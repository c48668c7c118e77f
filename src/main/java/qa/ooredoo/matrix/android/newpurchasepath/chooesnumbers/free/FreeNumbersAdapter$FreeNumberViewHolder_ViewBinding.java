/*
 * Finds the number text and the radio button inside a free-number row and assigns them to the row
 * holder. Both fields are cleared on unbind, which may run only once because target is nulled
 * first.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class FreeNumbersAdapter$FreeNumberViewHolder_ViewBinding implements Unbinder {
  private FreeNumbersAdapter.FreeNumberViewHolder target;

  public FreeNumbersAdapter$FreeNumberViewHolder_ViewBinding(
      FreeNumbersAdapter.FreeNumberViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or holds a view of another type there.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.radNumber = Utils.findRequiredViewAsType(source, R.id.radNumber, "field 'radNumber'", RadioButton.class);
  }

  @Override
  public void unbind() {
    FreeNumbersAdapter.FreeNumberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.radNumber = null;
  }
}
