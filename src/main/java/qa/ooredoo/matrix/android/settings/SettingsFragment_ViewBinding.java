/*
 * Fills the four RecyclerView fields of a SettingsFragment from an inflated view and clears them
 * again on unbind.
 */
package qa.ooredoo.matrix.android.settings;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  @UiThread
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or is not a RecyclerView,
    // so a layout mismatch fails when binding rather than later when the list is used.
    target.profileRV = Utils.findRequiredViewAsType(source, R.id.profileRV, "field 'profileRV'", RecyclerView.class);
    target.SupportRV = Utils.findRequiredViewAsType(source, R.id.SupportRV, "field 'SupportRV'", RecyclerView.class);
    target.simServicesRV = Utils.findRequiredViewAsType(source, R.id.simServicesRV, "field 'simServicesRV'", RecyclerView.class);
    target.appSettingsRv = Utils.findRequiredViewAsType(source, R.id.appSettingsRv, "field 'appSettingsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileRV = null;
    target.SupportRV = null;
    target.simServicesRV = null;
    target.appSettingsRv = null;
  }
}
