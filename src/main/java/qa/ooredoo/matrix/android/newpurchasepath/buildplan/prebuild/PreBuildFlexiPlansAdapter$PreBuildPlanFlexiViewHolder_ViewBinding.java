/*
 * Looks up the eight views of one pre-built plan card, assigns them to the holder's fields, and
 * clears them on unbind. Each lookup is required and checked against the expected type. A layout
 * that lacks one of the ids, or uses another widget class for it, therefore fails while the holder
 * is being created rather than later in onBind.
 */
package qa.ooredoo.matrix.android.newpurchasepath.buildplan.prebuild;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class PreBuildFlexiPlansAdapter$PreBuildPlanFlexiViewHolder_ViewBinding implements Unbinder {
  private PreBuildFlexiPlansAdapter.PreBuildPlanFlexiViewHolder target;

  public PreBuildFlexiPlansAdapter$PreBuildPlanFlexiViewHolder_ViewBinding(
      PreBuildFlexiPlansAdapter.PreBuildPlanFlexiViewHolder target, View source) {
    this.target = target;

    target.planPrice = Utils.findRequiredViewAsType(source, R.id.planPrice, "field 'planPrice'", TextView.class);
    target.localUnits = Utils.findRequiredViewAsType(source, R.id.localUnits, "field 'localUnits'", TextView.class);
    target.localUnitsValue = Utils.findRequiredViewAsType(source, R.id.localUnitsValue, "field 'localUnitsValue'", TextView.class);
    target.localData = Utils.findRequiredViewAsType(source, R.id.localData, "field 'localData'", TextView.class);
    target.localDataValue = Utils.findRequiredViewAsType(source, R.id.localDataValue, "field 'localDataValue'", TextView.class);
    target.intMins = Utils.findRequiredViewAsType(source, R.id.intMins, "field 'intMins'", TextView.class);
    target.intMinsValue = Utils.findRequiredViewAsType(source, R.id.intMinsValue, "field 'intMinsValue'", TextView.class);
    // btn_select is checked as a FancyButton, not a TextView, so the item layout must use that
    // widget for this id.
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", FancyButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so its views can still be
    // nulled afterwards; a second unbind throws.
    PreBuildFlexiPlansAdapter.PreBuildPlanFlexiViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planPrice = null;
    target.localUnits = null;
    target.localUnitsValue = null;
    target.localData = null;
    target.localDataValue = null;
    target.intMins = null;
    target.intMinsValue = null;
    target.btn_select = null;
  }
}
