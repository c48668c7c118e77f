/*
 * Connects ProfileActivity's annotated view fields to views found under a root view, and routes
 * back-icon clicks to onViewClicked. The one-argument constructor uses the activity window's decor
 * view as that root. unbind reverses every assignment and may run once only, because a second call
 * throws IllegalStateException.
 */
package qa.ooredoo.matrix.android.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  /**
   * Keeps the back icon so that unbind can still remove its click listener after the target's
   * field has been nulled.
   */
  private View view2131362353;

  @UiThread
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, qa.ooredoo.matrix.android.R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, qa.ooredoo.matrix.android.R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131362353 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This id comes from the imported com.libizo R class, while every other id here is qualified
    // with the app's own R.
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.aliasName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.aliasName, "field 'aliasName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    // this.target is nulled before the fields are cleared, so any later call hits this check
    // instead of touching a stale activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.icon = null;
    target.aliasName = null;
    target.desc = null;

    view2131362353.setOnClickListener(null);
    view2131362353 = null;
  }
}
