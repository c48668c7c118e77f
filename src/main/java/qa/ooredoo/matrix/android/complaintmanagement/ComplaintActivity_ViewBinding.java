/*
 * Wires ComplaintActivity's back button. The constructor looks up tvBack under the given root,
 * keeps it in view2131362353 and sends its clicks to onViewClicked; unbind detaches that listener
 * and drops both references.
 */
package qa.ooredoo.matrix.android.complaintmanagement;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  private View view2131362353;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    // With no root given, the window's decor view is searched, so this works only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(final ComplaintActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onViewClicked'");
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
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362353.setOnClickListener(null);
    view2131362353 = null;
  }
}
