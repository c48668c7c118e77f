/*
 * Fills a StoreViewHolder's five view fields from its item layout by id and clears them again on
 * unbind. StoreViewHolder's onBind writes to all five fields, so each must be bound before any
 * store is shown.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class StoresAdapter$StoreViewHolder_ViewBinding implements Unbinder {
  private StoresAdapter.StoreViewHolder target;

  @UiThread
  public StoresAdapter$StoreViewHolder_ViewBinding(StoresAdapter.StoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not the expected
    // type. A layout change therefore fails here rather than later in onBind.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvDeliveryMsg = Utils.findRequiredViewAsType(source, R.id.tvDeliveryMsg, "field 'tvDeliveryMsg'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.btnRadioSelected = Utils.findRequiredViewAsType(source, R.id.btnRadioSelected, "field 'btnRadioSelected'", RadioButton.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoresAdapter.StoreViewHolder target = this.target;
    // Calling unbind twice throws. After the first call the holder's fields are null, so onBind
    // must not run on that holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvDeliveryMsg = null;
    target.tvtime = null;
    target.btnRadioSelected = null;
    target.distance = null;
  }
}
