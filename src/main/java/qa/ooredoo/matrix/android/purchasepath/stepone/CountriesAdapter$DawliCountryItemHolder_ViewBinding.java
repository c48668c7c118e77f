/*
 * Fills a country row holder's flag image and name fields from its item view, and nulls them on
 * unbind. Both lookups are required, so a row layout missing countryImg or countryName makes
 * construction throw an exception that names the field. The target is cleared on the first unbind,
 * so a second call throws IllegalStateException.
 */
package qa.ooredoo.matrix.android.purchasepath.stepone;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class CountriesAdapter$DawliCountryItemHolder_ViewBinding implements Unbinder {
  private CountriesAdapter.DawliCountryItemHolder target;

  @UiThread
  public CountriesAdapter$DawliCountryItemHolder_ViewBinding(CountriesAdapter.DawliCountryItemHolder target,
      View source) {
    this.target = target;

    target.countryImg = Utils.findRequiredViewAsType(source, R.id.countryImg, "field 'countryImg'", AppCompatImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountriesAdapter.DawliCountryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryImg = null;
    target.countryName = null;
  }
}
