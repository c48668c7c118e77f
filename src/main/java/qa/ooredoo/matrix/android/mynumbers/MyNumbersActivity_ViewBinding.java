/*
 * Connects the My Numbers activity's back icon to onViewClicked. No field is bound; only the click
 * listener is attached and later removed.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class MyNumbersActivity_ViewBinding implements Unbinder {
  private MyNumbersActivity target;

  private View view2131362353;

  public MyNumbersActivity_ViewBinding(MyNumbersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyNumbersActivity_ViewBinding(final MyNumbersActivity target, View source) {
    this.target = target;

    View view;
    // The lookup is required, so a layout without R.id.ivBack stops with an error naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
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
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // The listener is removed so the view no longer refers to the activity.
    view2131362353.setOnClickListener(null);
    view2131362353 = null;
  }
}
