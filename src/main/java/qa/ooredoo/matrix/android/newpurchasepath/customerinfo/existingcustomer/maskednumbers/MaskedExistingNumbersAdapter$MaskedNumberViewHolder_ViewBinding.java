/*
 * Butter Knife binding that finds the holder's btnNumber FancyButton in the item view and sets it
 * to null again on unbind.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class MaskedExistingNumbersAdapter$MaskedNumberViewHolder_ViewBinding implements Unbinder {
  private MaskedExistingNumbersAdapter.MaskedNumberViewHolder target;

  public MaskedExistingNumbersAdapter$MaskedNumberViewHolder_ViewBinding(MaskedExistingNumbersAdapter.MaskedNumberViewHolder target,
      View source) {
    this.target = target;

    // This throws if the item layout has no btnNumber or if that view is not a FancyButton.
    target.btnNumber = Utils.findRequiredViewAsType(source, R.id.btnNumber, "field 'btnNumber'", FancyButton.class);
  }

  @Override
  public void unbind() {
    MaskedExistingNumbersAdapter.MaskedNumberViewHolder target = this.target;
    // unbind works only once per binding, because it clears target; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNumber = null;
  }
}
