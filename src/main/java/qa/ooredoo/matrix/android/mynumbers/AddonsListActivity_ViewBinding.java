/*
 * Binds the add-on list activity's back icon to its field and sends its clicks to onViewClicked.
 * unbind releases both the field and the listener.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class AddonsListActivity_ViewBinding implements Unbinder {
  private AddonsListActivity target;

  private View view2131362353;

  public AddonsListActivity_ViewBinding(AddonsListActivity target) {
    // The window's decor view is used as the root, so R.id.ivBack is searched for across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddonsListActivity_ViewBinding(final AddonsListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup stops with an error naming this field and method if the layout has no
    // R.id.ivBack. The found view is cast to AppCompatImageView.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'"), R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    view2131362353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddonsListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;

    // The listener is cleared so the view no longer holds the anonymous class that references the
    // activity.
    view2131362353.setOnClickListener(null);
    view2131362353 = null;
  }
}
