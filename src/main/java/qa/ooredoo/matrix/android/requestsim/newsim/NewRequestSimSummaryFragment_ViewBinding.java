/*
 * Connects the views of NewRequestSimSummaryFragment's layout to its annotated fields and
 * disconnects them again. The constructor first lets RequestSimSummaryFragment_ViewBinding bind
 * the parent's fields, then looks up each of the fourteen views by id with a type check. unbind
 * must run once, after binding: it drops the target, nulls the same fourteen fields and then lets
 * the parent clear its own fields.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.requestsim.RequestSimSummaryFragment_ViewBinding;

public class NewRequestSimSummaryFragment_ViewBinding extends RequestSimSummaryFragment_ViewBinding {
  /**
   * Holds the fragment between binding and unbinding; a null value marks the bindings as already
   * cleared.
   */
  private NewRequestSimSummaryFragment target;

  @UiThread
  public NewRequestSimSummaryFragment_ViewBinding(NewRequestSimSummaryFragment target,
      View source) {
    // The parent binding runs first, so the inherited view fields are set before any subclass
    // field, and a lookup failure there stops construction early.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source view or the view is not of
    // the given class; the quoted field name appears in that error message.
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
    target.btnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'btnPay'", FancyButton.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewRequestSimSummaryFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so an exception thrown later still
    // leaves the binding marked as cleared.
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

    // The parent's fields are released last, in the reverse order of binding.
    super.unbind();
  }
}
