/*
 * Fills the toggle row holder's six view fields from its layout and clears them on unbind. Each
 * lookup is required and checked against the expected class, so a missing or mismatched view
 * throws when the holder is created.
 */
package qa.ooredoo.matrix.android.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;
import com.suke.widget.SwitchButton;

public class SettingsAdapter$SettingsToggleViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsToggleViewHolder target;

  public SettingsAdapter$SettingsToggleViewHolder_ViewBinding(
      SettingsAdapter.SettingsToggleViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
    // Must find a SwitchButton, since the holder attaches its checked-change listener to this
    // field right after binding.
    target.swtBtn = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.swtBtn, "field 'swtBtn'", SwitchButton.class);
    target.arrowView = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.arrowView, "field 'arrowView'", LinearLayout.class);
    target.sepratorView = Utils.findRequiredView(source, qa.ooredoo.matrix.android.R.id.sepratorView, "field 'sepratorView'");
  }

  @Override
  public void unbind() {
    SettingsAdapter.SettingsToggleViewHolder target = this.target;
    // A second unbind throws; the first drops every view reference, including the switch whose
    // listener still points at the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.desc = null;
    target.swtBtn = null;
    target.arrowView = null;
    target.sepratorView = null;
  }
}
