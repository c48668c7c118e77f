/*
 * Looks up the bottom sheet's countriesRV by id in the given root and assigns it, throwing if the
 * layout lacks that id, then nulls it on unbind. The target is cleared on the first unbind, so
 * calling unbind twice throws IllegalStateException.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class CountriesBottomSheet_ViewBinding implements Unbinder {
  private CountriesBottomSheet target;

  @UiThread
  public CountriesBottomSheet_ViewBinding(CountriesBottomSheet target, View source) {
    this.target = target;

    target.countriesRV = Utils.findRequiredViewAsType(source, R.id.countriesRV, "field 'countriesRV'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesBottomSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countriesRV = null;
  }
}
