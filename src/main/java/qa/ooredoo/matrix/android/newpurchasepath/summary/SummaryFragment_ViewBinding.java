/*
 * Connects SummaryFragment's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id in source, checks and casts it to the field's type, and
 * assigns it to the fragment. The change-plan text and the Next button get debouncing click
 * listeners that forward to onViewClicked. unbind reverses this by clearing the fragment's view
 * fields and detaching both listeners, and it may run only once per binding.
 */
package qa.ooredoo.matrix.android.newpurchasepath.summary;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.matrix.android.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null target marks the binding as already cleared.
   */
  private SummaryFragment target;

  /**
   * Kept so that unbind can remove the click listener from the change-plan view.
   */
  private View view2131362939;

  /**
   * Kept so that unbind can remove the click listener from the Next button.
   */
  private View view2131361970;

  /**
   * Each required lookup throws if the id is missing from source and names the field or method in
   * its message, so a layout missing any of these views fails here rather than later.
   */
  public SummaryFragment_ViewBinding(final SummaryFragment target, View source) {
    this.target = target;

    View view;
    target.tvMonthly = Utils.findRequiredViewAsType(source, R.id.tvMonthly, "field 'tvMonthly'", TextView.class);
    target.monthlyPlanHeaderIndicator = Utils.findRequiredViewAsType(source, R.id.monthlyPlanHeaderIndicator, "field 'monthlyPlanHeaderIndicator'", AppCompatImageView.class);
    // txtChangePlan is both a field and a click target, so it is looked up once, cast for the
    // field, and the raw view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.txtChangePlan, "field 'txtChangePlan' and method 'onViewClicked'");
    target.txtChangePlan = Utils.castView(view, R.id.txtChangePlan, "field 'txtChangePlan'", TextView.class);
    view2131362939 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed, so a double tap does not trigger two presenter calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvLocalMins = Utils.findRequiredViewAsType(source, R.id.tv_local_mins, "field 'tvLocalMins'", TextView.class);
    target.tvLocalMinsPrice = Utils.findRequiredViewAsType(source, R.id.tv_local_mins_price, "field 'tvLocalMinsPrice'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvDataPrice = Utils.findRequiredViewAsType(source, R.id.tv_data_price, "field 'tvDataPrice'", TextView.class);
    target.tvIddMins = Utils.findRequiredViewAsType(source, R.id.tv_idd_mins, "field 'tvIddMins'", TextView.class);
    target.tvIddMinsPrice = Utils.findRequiredViewAsType(source, R.id.tv_idd_mins_price, "field 'tvIddMinsPrice'", TextView.class);
    target.dataExpansionLayout = Utils.findRequiredViewAsType(source, R.id.dataExpansionLayout, "field 'dataExpansionLayout'", ExpansionLayout.class);
    target.tvMyNumber = Utils.findRequiredViewAsType(source, R.id.tvMyNumber, "field 'tvMyNumber'", TextView.class);
    target.tvPrimaryNumber = Utils.findRequiredViewAsType(source, R.id.tv_primary_number, "field 'tvPrimaryNumber'", TextView.class);
    target.tvChildNumber = Utils.findRequiredViewAsType(source, R.id.tvChildNumber, "field 'tvChildNumber'", TextView.class);
    target.childsNumberHeaderIndicator = Utils.findRequiredViewAsType(source, R.id.childsNumberHeaderIndicator, "field 'childsNumberHeaderIndicator'", AppCompatImageView.class);
    target.tvChildNumberCount = Utils.findRequiredViewAsType(source, R.id.tv_childNumberCount, "field 'tvChildNumberCount'", TextView.class);
    target.rvChildnumbers = Utils.findRequiredViewAsType(source, R.id.rv_childnumbers, "field 'rvChildnumbers'", RecyclerView.class);
    target.localMinsExpansionLayout = Utils.findRequiredViewAsType(source, R.id.localMinsExpansionLayout, "field 'localMinsExpansionLayout'", ExpansionLayout.class);
    target.childsCardView = Utils.findRequiredViewAsType(source, R.id.child_numbers_card_view, "field 'childsCardView'", CardView.class);
    target.tvStorePickUp = Utils.findRequiredViewAsType(source, R.id.tv_store_pick_up, "field 'tvStorePickUp'", TextView.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_info, "field 'tvDeliveryInfo'", TextView.class);
    target.totalPayment = Utils.findRequiredViewAsType(source, R.id.total_payment, "field 'totalPayment'", TextView.class);
    target.masterPassButton = Utils.findRequiredViewAsType(source, R.id.master_pass_button, "field 'masterPassButton'", CheckoutButton.class);
    target.monthlyPayable = Utils.findRequiredViewAsType(source, R.id.monthly_payable, "field 'monthlyPayable'", TextView.class);
    target.ontimeCharges = Utils.findRequiredViewAsType(source, R.id.ontime_charges, "field 'ontimeCharges'", TextView.class);
    target.deliveryView = Utils.findRequiredViewAsType(source, R.id.delivery_card_view, "field 'deliveryView'", CardView.class);
    target.tvPrimaryNumberPrice = Utils.findRequiredViewAsType(source, R.id.tvPrimaryNumberPrice, "field 'tvPrimaryNumberPrice'", TextView.class);
    target.tvPrimaryNumberType = Utils.findRequiredViewAsType(source, R.id.tvPrimaryNumberType, "field 'tvPrimaryNumberType'", TextView.class);
    target.outstandingBill = Utils.findRequiredViewAsType(source, R.id.outstandingBill, "field 'outstandingBill'", TextView.class);
    target.outStandingBillValue = Utils.findRequiredViewAsType(source, R.id.outStandingBillValue, "field 'outStandingBillValue'", TextView.class);
    // btNext has no field; only its listener is wired, and it forwards to the same onViewClicked
    // switch.
    view = Utils.findRequiredView(source, R.id.btNext, "method 'onViewClicked'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SummaryFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the destroyed view hierarchy.
    target.tvMonthly = null;
    target.monthlyPlanHeaderIndicator = null;
    target.txtChangePlan = null;
    target.tvAmount = null;
    target.tvLocalMins = null;
    target.tvLocalMinsPrice = null;
    target.tvData = null;
    target.tvDataPrice = null;
    target.tvIddMins = null;
    target.tvIddMinsPrice = null;
    target.dataExpansionLayout = null;
    target.tvMyNumber = null;
    target.tvPrimaryNumber = null;
    target.tvChildNumber = null;
    target.childsNumberHeaderIndicator = null;
    target.tvChildNumberCount = null;
    target.rvChildnumbers = null;
    target.localMinsExpansionLayout = null;
    target.childsCardView = null;
    target.tvStorePickUp = null;
    target.tvDeliveryInfo = null;
    target.totalPayment = null;
    target.masterPassButton = null;
    target.monthlyPayable = null;
    target.ontimeCharges = null;
    target.deliveryView = null;
    target.tvPrimaryNumberPrice = null;
    target.tvPrimaryNumberType = null;
    target.outstandingBill = null;
    target.outStandingBillValue = null;

    // The listeners are detached so the views no longer hold the anonymous listeners that
    // reference the fragment.
    view2131362939.setOnClickListener(null);
    view2131362939 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
  }
}
