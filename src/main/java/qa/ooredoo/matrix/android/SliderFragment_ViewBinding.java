/*
 * Connects SliderFragment's annotated view fields to the views of an inflated layout and later
 * clears them. The constructor looks up each id in the source view and casts it to the field's
 * type. unbind sets every field back to null and refuses a second call.
 */
package qa.ooredoo.matrix.android;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SliderFragment_ViewBinding implements Unbinder {
  private SliderFragment target;

  @UiThread
  public SliderFragment_ViewBinding(SliderFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted field name goes into that error message.
    target.internatiobalView = Utils.findRequiredViewAsType(source, R.id.internatiobalView, "field 'internatiobalView'", LinearLayout.class);
    target.totalMonthlyBillLabel = Utils.findRequiredViewAsType(source, R.id.totalMonthlyBillLabel, "field 'totalMonthlyBillLabel'", TextView.class);
    target.unitsPrice = Utils.findRequiredViewAsType(source, R.id.unitsPrice, "field 'unitsPrice'", TextView.class);
    target.minsSeekBarContent = Utils.findRequiredViewAsType(source, R.id.minsSeekBarContent, "field 'minsSeekBarContent'", LinearLayout.class);
    target.minUnit = Utils.findRequiredViewAsType(source, R.id.minUnit, "field 'minUnit'", TextView.class);
    target.maxUnits = Utils.findRequiredViewAsType(source, R.id.maxUnits, "field 'maxUnits'", TextView.class);
    target.dataPrice = Utils.findRequiredViewAsType(source, R.id.dataPrice, "field 'dataPrice'", TextView.class);
    target.dataSeekBarContent = Utils.findRequiredViewAsType(source, R.id.dataSeekBarContent, "field 'dataSeekBarContent'", LinearLayout.class);
    target.minData = Utils.findRequiredViewAsType(source, R.id.minData, "field 'minData'", TextView.class);
    target.maxData = Utils.findRequiredViewAsType(source, R.id.maxData, "field 'maxData'", TextView.class);
    target.iddPrice = Utils.findRequiredViewAsType(source, R.id.iddPrice, "field 'iddPrice'", TextView.class);
    target.interMinsSeekBarContent = Utils.findRequiredViewAsType(source, R.id.interMinsSeekBarContent, "field 'interMinsSeekBarContent'", LinearLayout.class);
    target.iddMin = Utils.findRequiredViewAsType(source, R.id.iddMin, "field 'iddMin'", TextView.class);
    target.iddMax = Utils.findRequiredViewAsType(source, R.id.iddMax, "field 'iddMax'", TextView.class);
    target.totalMonthlyBill = Utils.findRequiredViewAsType(source, R.id.totalMonthlyBill, "field 'totalMonthlyBill'", TextView.class);
    target.title_show = Utils.findRequiredViewAsType(source, R.id.title_show, "field 'title_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SliderFragment target = this.target;
    // A second unbind throws, since the target reference is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so a repeat call fails even if clearing
    // was interrupted.
    this.target = null;

    target.internatiobalView = null;
    target.totalMonthlyBillLabel = null;
    target.unitsPrice = null;
    target.minsSeekBarContent = null;
    target.minUnit = null;
    target.maxUnits = null;
    target.dataPrice = null;
    target.dataSeekBarContent = null;
    target.minData = null;
    target.maxData = null;
    target.iddPrice = null;
    target.interMinsSeekBarContent = null;
    target.iddMin = null;
    target.iddMax = null;
    target.totalMonthlyBill = null;
    target.title_show = null;
  }
}
