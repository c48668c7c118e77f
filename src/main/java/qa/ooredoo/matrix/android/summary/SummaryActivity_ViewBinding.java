/*
 * Binds the activity's back arrow to onViewClicked through a debouncing click listener and removes
 * that binding on unbind.
 */
package qa.ooredoo.matrix.android.summary;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SummaryActivity_ViewBinding implements Unbinder {
  private SummaryActivity target;

  private View viewClicked;

  public SummaryActivity_ViewBinding(SummaryActivity target) {
    // Uses the window's decor view, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SummaryActivity_ViewBinding(final SummaryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if ivBack is absent from the layout; the text names the method for the error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewClicked = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SummaryActivity target = this.target;
    // A second unbind fails fast instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
