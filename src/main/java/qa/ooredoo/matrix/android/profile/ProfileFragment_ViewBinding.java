/*
 * Assigns ProfileFragment's three annotated views from the fragment's inflated layout and nulls
 * them in unbind. The fragment calls unbind from onDestroyView, and a second call throws
 * IllegalStateException.
 */
package qa.ooredoo.matrix.android.profile;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    target.profileRv = Utils.findRequiredViewAsType(source, R.id.profileRv, "field 'profileRv'", RecyclerView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btnLogout, "field 'btnLogout'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // target is nulled before the fields are cleared, so any repeat call stops here instead of
    // touching a stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileRv = null;
    target.version = null;
    target.btnLogout = null;
  }
}
