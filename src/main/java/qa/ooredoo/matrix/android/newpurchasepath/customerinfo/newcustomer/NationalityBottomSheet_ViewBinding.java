/*
 * Binds the countriesRV RecyclerView of a NationalityBottomSheet from the given root view and
 * nulls it on unbind. The constructor throws if that id is missing or is not a RecyclerView, and a
 * second unbind throws IllegalStateException.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NationalityBottomSheet_ViewBinding implements Unbinder {
  private NationalityBottomSheet target;

  public NationalityBottomSheet_ViewBinding(NationalityBottomSheet target, View source) {
    this.target = target;

    target.countriesRV = Utils.findRequiredViewAsType(source, R.id.countriesRV, "field 'countriesRV'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NationalityBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countriesRV = null;
  }
}
