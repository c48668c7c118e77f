/*
 * Fills the normal row holder's five view fields from its inflated layout and clears them on
 * unbind. Each lookup is required and typed, so a missing id or a view of another class throws
 * while the holder is built.
 */
package qa.ooredoo.matrix.android.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class SettingsAdapter$SettingsNormalViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsNormalViewHolder target;

  public SettingsAdapter$SettingsNormalViewHolder_ViewBinding(
      SettingsAdapter.SettingsNormalViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
    // Cast to AppCompatImageView here, where the other rows bind arrowView as a LinearLayout.
    target.arrowView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.arrowView, "field 'arrowView'", AppCompatImageView.class);
    target.sepratorView = Utils.findRequiredView(source, qa.ooredoo.matrix.android.R.id.sepratorView, "field 'sepratorView'");
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsNormalViewHolder target = this.target;
    // A second call throws; afterwards the holder no longer references its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.desc = null;
    target.arrowView = null;
    target.sepratorView = null;
  }
}
