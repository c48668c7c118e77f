/*
 * Finds the four views of a number row by id and stores them in the holder's fields; unbind clears
 * them. Utils.findRequiredViewAsType fails when a view is missing or has another type. The icon id
 * comes from the libizo R class, while the other three come from the app's R class.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class NumbersAdapter$NumberHolder_ViewBinding implements Unbinder {
  private NumbersAdapter.NumberHolder target;

  public NumbersAdapter$NumberHolder_ViewBinding(NumbersAdapter.NumberHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.mobileNumber, "field 'mobileNumber'", TextView.class);
    target.aliasName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.aliasName, "field 'aliasName'", TextView.class);
    target.usage = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.usage, "field 'usage'", TextView.class);
  }

  @Override
  public void unbind() {
    NumbersAdapter.NumberHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.mobileNumber = null;
    target.aliasName = null;
    target.usage = null;
  }
}
