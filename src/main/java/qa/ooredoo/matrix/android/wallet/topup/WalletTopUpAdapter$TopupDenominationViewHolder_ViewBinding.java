/*
 * Assigns the three views of one denomination row to its view holder's fields and nulls them again
 * on unbind. Each holder gets its own instance, bound to that row's item view.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class WalletTopUpAdapter$TopupDenominationViewHolder_ViewBinding implements Unbinder {
  private WalletTopUpAdapter.TopupDenominationViewHolder target;

  public WalletTopUpAdapter$TopupDenominationViewHolder_ViewBinding(
      WalletTopUpAdapter.TopupDenominationViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view has a different type.
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
    target.viewContainer = Utils.findRequiredViewAsType(source, R.id.viewContainer, "field 'viewContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WalletTopUpAdapter.TopupDenominationViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.value = null;
    target.unit = null;
    target.viewContainer = null;
  }
}
