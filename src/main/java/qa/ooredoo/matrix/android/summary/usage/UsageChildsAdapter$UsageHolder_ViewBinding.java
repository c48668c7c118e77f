/*
 * Binds each view field of UsageChildsAdapter.UsageHolder from a row view, and sets them all back
 * to null on unbind. ButterKnife.bind in the holder constructor creates this object.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class UsageChildsAdapter$UsageHolder_ViewBinding implements Unbinder {
  private UsageChildsAdapter.UsageHolder target;

  @UiThread
  public UsageChildsAdapter$UsageHolder_ViewBinding(UsageChildsAdapter.UsageHolder target,
      View source) {
    this.target = target;

    // The icon id comes from the imported com.libizo R class, while the other ids are written out
    // against the app's own R class. Every lookup is required and throws if the row layout lacks
    // the id.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.number = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.number, "field 'number'", TextView.class);
    target.aliasName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.aliasName, "field 'aliasName'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.value, "field 'value'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.unit, "field 'unit'", TextView.class);
    target.valueView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.valueView, "field 'valueView'", LinearLayout.class);
    // The separator is bound as a plain View, so no type check is applied to it.
    target.sepratorView = Utils.findRequiredView(source, qa.ooredoo.matrix.android.R.id.sepratorView, "field 'sepratorView'");
  }

  @Override
  public void unbind() {
    UsageChildsAdapter.UsageHolder target = this.target;
    // Unbinding twice throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.number = null;
    target.aliasName = null;
    target.value = null;
    target.unit = null;
    target.valueView = null;
    target.sepratorView = null;
  }
}
