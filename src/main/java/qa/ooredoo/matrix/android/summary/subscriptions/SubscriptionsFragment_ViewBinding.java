/*
 * Connects the subscriptions fragment's view fields to views in the inflated layout and clears
 * them again. The constructor lets the base binding handle the inherited fields first. It then
 * looks up each field by resource id as an optional view, so a missing id leaves that field null
 * instead of failing. unbind nulls every field once and then calls the base unbind; a second call
 * throws because target has already been cleared.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.BoostChangePlanFragment_ViewBinding;

public class SubscriptionsFragment_ViewBinding extends BoostChangePlanFragment_ViewBinding {
  /**
   * Kept so unbind can reach the fields; setting it to null also marks the binding as already
   * cleared.
   */
  private SubscriptionsFragment target;

  public SubscriptionsFragment_ViewBinding(SubscriptionsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup casts the view to the given class. The quoted text names the field in any error
    // message.
    target.btnChangePlan = Utils.findOptionalViewAsType(source, R.id.btnChangePlan, "field 'btnChangePlan'", FancyButton.class);
    target.icon = Utils.findOptionalViewAsType(source, com.libizo.R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findOptionalViewAsType(source, com.libizo.R.id.title, "field 'title'", TextView.class);
    target.reminingUnits = Utils.findOptionalViewAsType(source, R.id.reminingUnits, "field 'reminingUnits'", TextView.class);
    target.totalUnits = Utils.findOptionalViewAsType(source, R.id.totalUnits, "field 'totalUnits'", TextView.class);
    target.remainingData = Utils.findOptionalViewAsType(source, R.id.remainingData, "field 'remainingData'", TextView.class);
    target.totalData = Utils.findOptionalViewAsType(source, R.id.totalData, "field 'totalData'", TextView.class);
    target.remainingIdd = Utils.findOptionalViewAsType(source, R.id.remainingIdd, "field 'remainingIdd'", TextView.class);
    target.totalIdd = Utils.findOptionalViewAsType(source, R.id.totalIdd, "field 'totalIdd'", TextView.class);
    target.renewsOnDate = Utils.findOptionalViewAsType(source, R.id.renewsOnDate, "field 'renewsOnDate'", TextView.class);
    target.totalCorePlanMonthlyBill = Utils.findOptionalViewAsType(source, R.id.totalCorePlanMonthlyBill, "field 'totalCorePlanMonthlyBill'", TextView.class);
    target.intHeaderIndicator = Utils.findOptionalViewAsType(source, R.id.intHeaderIndicator, "field 'intHeaderIndicator'", AppCompatImageView.class);
    target.intExpansionLayout = Utils.findOptionalViewAsType(source, R.id.intExpansionLayout, "field 'intExpansionLayout'", ExpansionLayout.class);
    target.pendingPlanPrice = Utils.findOptionalViewAsType(source, R.id.pendingPlanPrice, "field 'pendingPlanPrice'", AppCompatTextView.class);
    target.pendingPlanCard = Utils.findOptionalViewAsType(source, R.id.pendingPlanCard, "field 'pendingPlanCard'", CardView.class);
  }

  @Override
  public void unbind() {
    SubscriptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated unbind hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.btnChangePlan = null;
    target.icon = null;
    target.title = null;
    target.reminingUnits = null;
    target.totalUnits = null;
    target.remainingData = null;
    target.totalData = null;
    target.remainingIdd = null;
    target.totalIdd = null;
    target.renewsOnDate = null;
    target.totalCorePlanMonthlyBill = null;
    target.intHeaderIndicator = null;
    target.intExpansionLayout = null;
    target.pendingPlanPrice = null;
    target.pendingPlanCard = null;

    // The base fields are released after this class's own fields, the reverse of the order in the
    // constructor.
    super.unbind();
  }
}
