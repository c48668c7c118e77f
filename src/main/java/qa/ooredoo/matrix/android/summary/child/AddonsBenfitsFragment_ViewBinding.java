/*
 * Connects AddonsBenfitsFragment's seven view fields to the views of its layout and clears them on
 * unbind. Unlike the required lookups in the adapter and child-fragment bindings, every lookup
 * here is optional: a missing id leaves that field null, while a view of the wrong type still
 * fails. unbind drops its target before nulling the fields, so a second call throws
 * IllegalStateException.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class AddonsBenfitsFragment_ViewBinding implements Unbinder {
  private AddonsBenfitsFragment target;

  public AddonsBenfitsFragment_ViewBinding(AddonsBenfitsFragment target, View source) {
    this.target = target;

    target.addonName = Utils.findOptionalViewAsType(source, R.id.addonName, "field 'addonName'", AppCompatTextView.class);
    target.addonDesc = Utils.findOptionalViewAsType(source, R.id.addonDesc, "field 'addonDesc'", TextView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.priceView = Utils.findOptionalViewAsType(source, R.id.priceView, "field 'priceView'", LinearLayout.class);
    target.benefitsAddonsRV = Utils.findOptionalViewAsType(source, R.id.benefitsAddonsRV, "field 'benefitsAddonsRV'", RecyclerView.class);
    target.btnCancel = Utils.findOptionalViewAsType(source, R.id.btnCancel, "field 'btnCancel'", FancyButton.class);
    target.btnSubscribe = Utils.findOptionalViewAsType(source, R.id.btnSubscribe, "field 'btnSubscribe'", FancyButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so the field can be cleared first and then used to null each
    // view.
    AddonsBenfitsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addonName = null;
    target.addonDesc = null;
    target.price = null;
    target.priceView = null;
    target.benefitsAddonsRV = null;
    target.btnCancel = null;
    target.btnSubscribe = null;
  }
}
