/*
 * Wires SubscribedAddonsListFragment's three view fields to views in its inflated layout and
 * clears them again on unbind. The super constructor sets up the AddonsListFragment bindings
 * first.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SubscribedAddonsListFragment_ViewBinding extends AddonsListFragment_ViewBinding {
  private SubscribedAddonsListFragment target;

  @UiThread
  public SubscribedAddonsListFragment_ViewBinding(SubscribedAddonsListFragment target, View source) {
    super(target, source);

    this.target = target;

    // An optional lookup leaves the field null instead of throwing when the layout has no view
    // with that id.
    target.addonsRV = Utils.findOptionalViewAsType(source, R.id.addonsRV, "field 'addonsRV'", RecyclerView.class);
    target.btnMoreAddons = Utils.findOptionalViewAsType(source, R.id.btnMoreAddons, "field 'btnMoreAddons'", LinearLayout.class);
    target.txtMoreAddons = Utils.findOptionalViewAsType(source, R.id.txtMoreAddons, "field 'txtMoreAddons'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SubscribedAddonsListFragment target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addonsRV = null;
    target.btnMoreAddons = null;
    target.txtMoreAddons = null;

    // This class clears its own fields before the parent's unbind clears the inherited ones.
    super.unbind();
  }
}
