/*
 * Fills the five view fields of an AddonsAdapter.AddonViewHolder from its row view and later
 * clears them. The constructor looks up each id under the source view, checks the view's type and
 * assigns it. Once the constructor returns, the holder's onBind can use every field. unbind drops
 * its holder reference first and then nulls each field, so it can be called only once.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class AddonsAdapter$AddonViewHolder_ViewBinding implements Unbinder {
  private AddonsAdapter.AddonViewHolder target;

  public AddonsAdapter$AddonViewHolder_ViewBinding(AddonsAdapter.AddonViewHolder target,
      View source) {
    this.target = target;

    // The icon id comes from a different R class than the other four ids, so the row layout must
    // use that id for its icon. A missing or wrongly typed view fails here, when the holder is
    // created, not later in onBind.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.addonName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.addonName, "field 'addonName'", AppCompatTextView.class);
    target.addonDesc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.addonDesc, "field 'addonDesc'", TextView.class);
    target.unit = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.unit, "field 'unit'", AppCompatTextView.class);
    target.actionView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.actionView, "field 'actionView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddonsAdapter.AddonViewHolder target = this.target;
    // A second call finds the target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.addonName = null;
    target.addonDesc = null;
    target.unit = null;
    target.actionView = null;
  }
}
