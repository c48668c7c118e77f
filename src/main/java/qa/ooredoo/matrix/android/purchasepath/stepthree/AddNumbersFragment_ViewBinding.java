/*
 * Binds and releases the view fields of AddNumbersFragment. The constructor looks up each of the
 * nine views in the inflated layout by id and casts it to its field type. ButterKnife's
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls every field
 * so the fragment keeps no reference to the destroyed layout.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class AddNumbersFragment_ViewBinding implements Unbinder {
  private AddNumbersFragment target;

  @UiThread
  public AddNumbersFragment_ViewBinding(AddNumbersFragment target, View source) {
    this.target = target;

    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rvProducts, "field 'rvProducts'", RecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", FancyButton.class);
    target.tv_primary_number = Utils.findRequiredViewAsType(source, R.id.tv_primary_number, "field 'tv_primary_number'", TextView.class);
    target.tv_change_primary_no = Utils.findRequiredViewAsType(source, R.id.tv_change_primary_no, "field 'tv_change_primary_no'", TextView.class);
    target.tv_idd_mins = Utils.findRequiredViewAsType(source, R.id.tv_idd_mins, "field 'tv_idd_mins'", TextView.class);
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    target.tv_local_mins = Utils.findRequiredViewAsType(source, R.id.tv_local_mins, "field 'tv_local_mins'", TextView.class);
    target.addPrimaryNumber = Utils.findRequiredViewAsType(source, R.id.addPrimaryNumber, "field 'addPrimaryNumber'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNumbersFragment target = this.target;
    // The first call clears target, so calling unbind a second time throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here, so any new binding must be added in both
    // places.
    target.rvProducts = null;
    target.btnNext = null;
    target.tv_primary_number = null;
    target.tv_change_primary_no = null;
    target.tv_idd_mins = null;
    target.tv_data = null;
    target.tv_local_mins = null;
    target.addPrimaryNumber = null;
    target.topView = null;
  }
}
