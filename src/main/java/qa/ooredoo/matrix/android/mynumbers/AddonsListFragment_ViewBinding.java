/*
 * Binds the add-on list fragment's grid and MasterPass checkout button from its inflated view, and
 * clears them again on unbind.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.matrix.android.R;

public class AddonsListFragment_ViewBinding implements Unbinder {
  private AddonsListFragment target;

  public AddonsListFragment_ViewBinding(AddonsListFragment target, View source) {
    this.target = target;

    // Optional lookups leave a field null when the view is absent from the layout, instead of
    // failing the bind.
    target.addonsRV = Utils.findOptionalViewAsType(source, R.id.addonsRV, "field 'addonsRV'", RecyclerView.class);
    target.masterPassButton = Utils.findOptionalViewAsType(source, R.id.masterPassButton, "field 'masterPassButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    AddonsListFragment target = this.target;
    // Unbinding twice throws; the first call clears the target reference so later calls can detect
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addonsRV = null;
    target.masterPassButton = null;
  }
}
