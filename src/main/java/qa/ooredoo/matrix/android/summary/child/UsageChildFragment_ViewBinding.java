/*
 * Binds the twelve views that UsageChildFragment declares, after the parent binding constructor
 * has bound the inherited ones, and clears them again on unbind. Each lookup goes through
 * findRequiredViewAsType. If the layout lacks an id or holds a view of another type, binding fails
 * at once with the quoted field name in the error.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.usage.UsageFragment_ViewBinding;

public class UsageChildFragment_ViewBinding extends UsageFragment_ViewBinding {
  private UsageChildFragment target;

  public UsageChildFragment_ViewBinding(UsageChildFragment target, View source) {
    // The parent constructor runs first, so the inherited views are bound before the child's
    // fields are set.
    super(target, source);

    this.target = target;

    target.valueUnits = Utils.findRequiredViewAsType(source, R.id.valueUnits, "field 'valueUnits'", AppCompatTextView.class);
    target.unitUnits = Utils.findRequiredViewAsType(source, R.id.unitUnits, "field 'unitUnits'", AppCompatTextView.class);
    target.valueUnitsView = Utils.findRequiredViewAsType(source, R.id.valueUnitsView, "field 'valueUnitsView'", LinearLayout.class);
    target.btnRequestBoostUnits = Utils.findRequiredViewAsType(source, R.id.btnRequestBoostUnits, "field 'btnRequestBoostUnits'", LinearLayout.class);
    target.valueData = Utils.findRequiredViewAsType(source, R.id.valueData, "field 'valueData'", AppCompatTextView.class);
    target.unitData = Utils.findRequiredViewAsType(source, R.id.unitData, "field 'unitData'", AppCompatTextView.class);
    target.valueDataView = Utils.findRequiredViewAsType(source, R.id.valueDataView, "field 'valueDataView'", LinearLayout.class);
    target.btnRequestBoostData = Utils.findRequiredViewAsType(source, R.id.btnRequestBoostData, "field 'btnRequestBoostData'", LinearLayout.class);
    target.valueIdd = Utils.findRequiredViewAsType(source, R.id.valueIdd, "field 'valueIdd'", AppCompatTextView.class);
    target.unitIdd = Utils.findRequiredViewAsType(source, R.id.unitIdd, "field 'unitIdd'", AppCompatTextView.class);
    target.valueIddView = Utils.findRequiredViewAsType(source, R.id.valueIddView, "field 'valueIddView'", LinearLayout.class);
    target.btnRequestBoostIdd = Utils.findRequiredViewAsType(source, R.id.btnRequestBoostIdd, "field 'btnRequestBoostIdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is set to null before clearing, so a repeated
    // unbind finds null and throws. super.unbind runs last, releasing the parent's bindings after
    // the child's.
    UsageChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valueUnits = null;
    target.unitUnits = null;
    target.valueUnitsView = null;
    target.btnRequestBoostUnits = null;
    target.valueData = null;
    target.unitData = null;
    target.valueDataView = null;
    target.btnRequestBoostData = null;
    target.valueIdd = null;
    target.unitIdd = null;
    target.valueIddView = null;
    target.btnRequestBoostIdd = null;

    super.unbind();
  }
}
