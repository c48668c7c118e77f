/*
 * Wires the back button of the child summary screen to the activity's onViewClicked handler, on
 * top of the bindings the parent summary binding sets up, and removes that wiring on unbind. The
 * one-argument constructor binds against the window's decor view, so the activity's content must
 * already be set when it runs.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.SummaryActivity_ViewBinding;

public class ChildSummaryActivity_ViewBinding extends SummaryActivity_ViewBinding {
  private ChildSummaryActivity target;

  private View viewClicked;

  public ChildSummaryActivity_ViewBinding(ChildSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildSummaryActivity_ViewBinding(final ChildSummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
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
    // A null target means the bindings were already released, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;

    super.unbind();
  }
}
