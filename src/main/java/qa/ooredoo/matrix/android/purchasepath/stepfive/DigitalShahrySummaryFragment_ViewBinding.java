/*
 * Connects the fragment's @BindView fields to views of the inflated layout by id, and clears them
 * again. ButterKnife.bind in the fragment creates this object and returns it as the Unbinder the
 * fragment keeps. The fragment calls unbind from onDestroyView.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.matrix.android.R;

public class DigitalShahrySummaryFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also marks whether the bindings are already cleared.
   */
  private DigitalShahrySummaryFragment target;

  public DigitalShahrySummaryFragment_ViewBinding(DigitalShahrySummaryFragment target,
      View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the field if the id is absent or the
    // view has another type.
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", FancyButton.class);
    // Optional lookups set the field to null when the layout lacks the id. Only btnPay,
    // tvStorePickUp, tv_delivery_info and masterPassButton are required.
    target.tv_local_mins = Utils.findOptionalViewAsType(source, R.id.tv_local_mins, "field 'tv_local_mins'", TextView.class);
    target.tv_local_mins_price = Utils.findOptionalViewAsType(source, R.id.tv_local_mins_price, "field 'tv_local_mins_price'", TextView.class);
    target.tv_data = Utils.findOptionalViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_data_price = Utils.findOptionalViewAsType(source, R.id.tv_data_price, "field 'tv_data_price'", TextView.class);
    target.tv_idd_mins = Utils.findOptionalViewAsType(source, R.id.tv_idd_mins, "field 'tv_idd_mins'", TextView.class);
    target.tv_idd_mins_price = Utils.findOptionalViewAsType(source, R.id.tv_idd_mins_price, "field 'tv_idd_mins_price'", TextView.class);
    target.tv_primary_number = Utils.findOptionalViewAsType(source, R.id.tv_primary_number, "field 'tv_primary_number'", TextView.class);
    target.tv_childNumberCount = Utils.findOptionalViewAsType(source, R.id.tv_childNumberCount, "field 'tv_childNumberCount'", TextView.class);
    target.tvStorePickUp = Utils.findRequiredViewAsType(source, R.id.tv_storePickUp, "field 'tvStorePickUp'", TextView.class);
    target.tv_delivery_info = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tv_delivery_info'", TextView.class);
    target.tvAmount = Utils.findOptionalViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.childsCardView = Utils.findOptionalViewAsType(source, R.id.childsCardView, "field 'childsCardView'", CardView.class);
    target.totalPayment = Utils.findOptionalViewAsType(source, R.id.totalPayment, "field 'totalPayment'", TextView.class);
    target.txtChangePlan = Utils.findOptionalViewAsType(source, R.id.txtChangePlan, "field 'txtChangePlan'", TextView.class);
    target.masterPassButton = Utils.findRequiredViewAsType(source, R.id.master_pass_button, "field 'masterPassButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    DigitalShahrySummaryFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above holds from here on.
    this.target = null;

    // Nulls every bound field, so the fragment keeps no references into the destroyed view
    // hierarchy; recyclerView is not among them.
    target.btnPay = null;
    target.tv_local_mins = null;
    target.tv_local_mins_price = null;
    target.tv_data = null;
    target.tv_data_price = null;
    target.tv_idd_mins = null;
    target.tv_idd_mins_price = null;
    target.tv_primary_number = null;
    target.tv_childNumberCount = null;
    target.tvStorePickUp = null;
    target.tv_delivery_info = null;
    target.tvAmount = null;
    target.childsCardView = null;
    target.totalPayment = null;
    target.txtChangePlan = null;
    target.masterPassButton = null;
  }
}
