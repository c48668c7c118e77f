/*
 * Connects the fragment's six view fields by id under the inflated root and nulls them on unbind.
 * Any missing id or wrong view class makes binding fail before onViewCreated runs.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class DigitalShahryDashboardFragment_ViewBinding implements Unbinder {
  private DigitalShahryDashboardFragment target;

  public DigitalShahryDashboardFragment_ViewBinding(DigitalShahryDashboardFragment target,
      View source) {
    this.target = target;

    target.billDueValue = Utils.findRequiredViewAsType(source, R.id.billDueValue, "field 'billDueValue'", TextView.class);
    target.billDueDate = Utils.findRequiredViewAsType(source, R.id.billDueDate, "field 'billDueDate'", TextView.class);
    target.walletValue = Utils.findRequiredViewAsType(source, R.id.walletValue, "field 'walletValue'", TextView.class);
    target.btnMyNumbers = Utils.findRequiredViewAsType(source, R.id.btnMyNumbers, "field 'btnMyNumbers'", CardView.class);
    // The icon id comes from the com.libizo resources, unlike the others, so the layout must use
    // that library id.
    target.icon = Utils.findRequiredViewAsType(source, com.libizo.R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'arrowView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    DigitalShahryDashboardFragment target = this.target;
    // Releases only once; a repeat unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billDueValue = null;
    target.billDueDate = null;
    target.walletValue = null;
    target.btnMyNumbers = null;
    target.icon = null;
    target.arrowView = null;
  }
}
