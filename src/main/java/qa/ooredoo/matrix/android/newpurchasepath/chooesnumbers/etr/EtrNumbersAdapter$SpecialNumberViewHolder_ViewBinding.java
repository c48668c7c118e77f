/*
 * Wires the price TextView of a SpecialNumberViewHolder on top of the free-number bindings, and
 * clears it again on unbind.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersAdapter$FreeNumberViewHolder_ViewBinding;

public class EtrNumbersAdapter$SpecialNumberViewHolder_ViewBinding extends FreeNumbersAdapter$FreeNumberViewHolder_ViewBinding {
  private EtrNumbersAdapter.SpecialNumberViewHolder target;

  @UiThread
  public EtrNumbersAdapter$SpecialNumberViewHolder_ViewBinding(
      EtrNumbersAdapter.SpecialNumberViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the row layout has no TextView with the price id, so every layout used with this
    // holder must supply one.
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    EtrNumbersAdapter.SpecialNumberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail fast instead of nulling the fields twice.
    this.target = null;

    target.price = null;

    super.unbind();
  }
}
