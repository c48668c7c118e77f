/*
 * Connects every view field of RequestSimSummaryFragment from the inflated layout and wires the
 * Pay button to onViewClicked with a debounced listener. unbind nulls the same fields, detaches
 * that listener and may run only once. Because the fields are assigned from outside, they stay
 * package-visible in the fragment.
 */
package qa.ooredoo.matrix.android.requestsim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.matrix.android.R;

public class RequestSimSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a second unbind then throws.
   */
  private RequestSimSummaryFragment target;

  /**
   * Keeps the Pay button view so unbind can remove its click listener.
   */
  private View view2131361970;

  /**
   * Each lookup throws if the layout lacks the id or the view has another type. So
   * request_sim_summary_fragment must contain every id listed here.
   */
  @UiThread
  public RequestSimSummaryFragment_ViewBinding(final RequestSimSummaryFragment target, View source) {
    this.target = target;

    View view;
    target.tvReplaceSimCost = Utils.findRequiredViewAsType(source, R.id.tv_replaceSimCost, "field 'tvReplaceSimCost'", TextView.class);
    target.cvReplaceSimCost = Utils.findRequiredViewAsType(source, R.id.cv_replaceSimCost, "field 'cvReplaceSimCost'", CardView.class);
    target.tvChildNumber = Utils.findRequiredViewAsType(source, R.id.tvChildNumber, "field 'tvChildNumber'", TextView.class);
    target.childsNumberHeaderIndicator = Utils.findRequiredViewAsType(source, R.id.childsNumberHeaderIndicator, "field 'childsNumberHeaderIndicator'", AppCompatImageView.class);
    target.tvChildNumberCount = Utils.findRequiredViewAsType(source, R.id.tvChildNumberCount, "field 'tvChildNumberCount'", TextView.class);
    target.rvChildnumbers = Utils.findRequiredViewAsType(source, R.id.rvChildnumbers, "field 'rvChildnumbers'", RecyclerView.class);
    target.localMinsExpansionLayout = Utils.findRequiredViewAsType(source, R.id.localMinsExpansionLayout, "field 'localMinsExpansionLayout'", ExpansionLayout.class);
    target.childsCardView = Utils.findRequiredViewAsType(source, R.id.childsCardView, "field 'childsCardView'", CardView.class);
    target.tvStorePickUp = Utils.findRequiredViewAsType(source, R.id.tvStorePickUp, "field 'tvStorePickUp'", TextView.class);
    target.tvDeliveryInfo = Utils.findRequiredViewAsType(source, R.id.tvDeliveryInfo, "field 'tvDeliveryInfo'", TextView.class);
    target.totalPayment = Utils.findRequiredViewAsType(source, R.id.totalPayment, "field 'totalPayment'", TextView.class);
    target.rlTotalPayment = Utils.findRequiredViewAsType(source, R.id.rl_totalPayment, "field 'rlTotalPayment'", RelativeLayout.class);
    // The Pay button is both a field and a click source, so one lookup is cast to FancyButton and
    // also gets the listener.
    view = Utils.findRequiredView(source, R.id.btnPay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btnPay, "field 'btnPay'", FancyButton.class);
    view2131361970 = view;
    // The debounced listener ignores repeat clicks that arrive before its reset runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
    // onGenerateMasterpassToken uses this checkout button: it sets the pre-checkout listener and
    // clicks it in code.
    target.masterPassButton = Utils.findRequiredViewAsType(source, R.id.masterPassButton, "field 'masterPassButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    RequestSimSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReplaceSimCost = null;
    target.cvReplaceSimCost = null;
    target.tvChildNumber = null;
    target.childsNumberHeaderIndicator = null;
    target.tvChildNumberCount = null;
    target.rvChildnumbers = null;
    target.localMinsExpansionLayout = null;
    target.childsCardView = null;
    target.tvStorePickUp = null;
    target.tvDeliveryInfo = null;
    target.totalPayment = null;
    target.rlTotalPayment = null;
    target.btnPay = null;
    target.topView = null;
    target.masterPassButton = null;

    // Removing the listener stops a late click on the old view from calling onViewClicked.
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
  }
}
