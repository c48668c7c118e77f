/*
 * Connects a DawliCountryItemHolder to its row views: the constructor looks up the flag image and
 * the name text by id and assigns them to the holder's fields, and unbind clears them. unbind may
 * run once per binding; a second call finds the target already nulled and throws
 * IllegalStateException.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NationalitiesAdapter$DawliCountryItemHolder_ViewBinding implements Unbinder {
  private NationalitiesAdapter.DawliCountryItemHolder target;

  public NationalitiesAdapter$DawliCountryItemHolder_ViewBinding(
      NationalitiesAdapter.DawliCountryItemHolder target, View source) {
    this.target = target;

    target.countryImg = Utils.findRequiredViewAsType(source, R.id.countryImg, "field 'countryImg'", AppCompatImageView.class);
    target.countryName = Utils.findRequiredViewAsType(source, R.id.countryName, "field 'countryName'", TextView.class);
  }

  @Override
  public void unbind() {
    NationalitiesAdapter.DawliCountryItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryImg = null;
    target.countryName = null;
  }
}
