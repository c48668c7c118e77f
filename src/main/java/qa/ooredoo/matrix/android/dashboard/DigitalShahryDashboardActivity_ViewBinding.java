/*
 * Finds the activity's badge view by id and clears it on unbind. Its one-argument constructor
 * takes the window's decor view as the search root.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.views.BadgeHolderView.BadgeHolderLayout;

public class DigitalShahryDashboardActivity_ViewBinding implements Unbinder {
  private DigitalShahryDashboardActivity target;

  public DigitalShahryDashboardActivity_ViewBinding(DigitalShahryDashboardActivity target) {
    // Uses the whole window's decor view as the root, so the badge can be anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DigitalShahryDashboardActivity_ViewBinding(DigitalShahryDashboardActivity target,
      View source) {
    this.target = target;

    target.badgeView = Utils.findRequiredViewAsType(source, R.id.badgeView, "field 'badgeView'", BadgeHolderLayout.class);
  }

  @Override
  public void unbind() {
    DigitalShahryDashboardActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.badgeView = null;
  }
}
