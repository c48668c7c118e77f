/*
 * Connects EditProfileActivity's header views and back button to its fields. When no root view is
 * given, it searches the window's decor view. Every lookup is required, so a layout missing one of
 * these ids fails during binding instead of leaving a field null.
 */
package qa.ooredoo.matrix.android.mynumbers.editprofile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.R;

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  /**
   * Keeps the back-button view so that unbind can remove the click listener set on it.
   */
  private View view7f0a0231;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, qa.ooredoo.matrix.android.R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, qa.ooredoo.matrix.android.R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    view7f0a0231 = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.aliasName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.aliasName, "field 'aliasName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
  }

  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.icon = null;
    target.aliasName = null;
    target.desc = null;

    // Removing the listener drops the back view's reference to the activity, which the anonymous
    // listener captured.
    view7f0a0231.setOnClickListener(null);
    view7f0a0231 = null;
  }
}
