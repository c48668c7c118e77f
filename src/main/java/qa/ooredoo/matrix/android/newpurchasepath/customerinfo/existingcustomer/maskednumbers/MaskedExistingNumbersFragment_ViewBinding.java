/*
 * Butter Knife binding that sets the fragment's numbers RecyclerView and QID TextView from its
 * view and sets them to null on unbind.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class MaskedExistingNumbersFragment_ViewBinding implements Unbinder {
  private MaskedExistingNumbersFragment target;

  public MaskedExistingNumbersFragment_ViewBinding(MaskedExistingNumbersFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has a different type, so the
    // layout must provide both views.
    target.exsitingNumbersList = Utils.findRequiredViewAsType(source, R.id.exsitingNumbersList, "field 'exsitingNumbersList'", RecyclerView.class);
    target.txtQid = Utils.findRequiredViewAsType(source, R.id.txtQid, "field 'txtQid'", TextView.class);
  }

  @Override
  public void unbind() {
    MaskedExistingNumbersFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exsitingNumbersList = null;
    target.txtQid = null;
  }
}
