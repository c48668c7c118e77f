/*
 * Connects the settings activity's close view to its onViewClicked handler and undoes that link on
 * unbind.
 */
package qa.ooredoo.matrix.android.settings;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View viewClicked;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // With no view given, ids are looked up in the window's decor view, so setContentView must
    // have run first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closeActivity, "method 'onViewClicked'");
    viewClicked = view;
    // The debouncing listener ignores taps that come in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws; the first also detaches the click listener so the view no longer
    // refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
