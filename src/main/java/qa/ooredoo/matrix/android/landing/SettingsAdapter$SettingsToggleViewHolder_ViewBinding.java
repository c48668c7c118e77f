/*
 * ButterKnife binding of SettingsAdapter.SettingsToggleViewHolder. The holder is a Kotlin inner class, so
 * ButterKnife looks the binding up as SettingsAdapter$SettingsToggleViewHolder_ViewBinding. Its @BindView
 * properties are internal, so their fields are private: the binding sets them through the
 * properties' setters, whose JVM names end in the Kotlin module name ("$main").
 */
package qa.ooredoo.matrix.android.landing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;

import qa.ooredoo.matrix.android.R;

public class SettingsAdapter$SettingsToggleViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsToggleViewHolder target;

  @UiThread
  public SettingsAdapter$SettingsToggleViewHolder_ViewBinding(SettingsAdapter.SettingsToggleViewHolder target, View source) {
    this.target = target;

    target.setSepratorView$main(Utils.findRequiredView(source, R.id.sepratorView, "field 'sepratorView'"));
    target.setIcon$main(Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class));
    target.setTitle$main(Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class));
    target.setDesc$main(Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class));
    target.setArrowView$main(Utils.findRequiredViewAsType(source, R.id.arrowView, "field 'arrowView'", LinearLayout.class));
    target.setSwtBtn$main(Utils.findRequiredViewAsType(source, R.id.swtBtn, "field 'swtBtn'", SwitchButton.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAdapter.SettingsToggleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.setSepratorView$main(null);
    target.setIcon$main(null);
    target.setTitle$main(null);
    target.setDesc$main(null);
    target.setArrowView$main(null);
    target.setSwtBtn$main(null);
  }
}
