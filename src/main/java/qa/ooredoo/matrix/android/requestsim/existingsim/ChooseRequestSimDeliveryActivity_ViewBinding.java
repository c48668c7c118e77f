/*
 * Routes taps on the back icon of ChooseRequestSimDeliveryActivity to its onViewClicked handler,
 * and removes that listener on unbind. ButterKnife.bind(activity) builds it with the window's
 * decor view as the root for view lookups.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ChooseRequestSimDeliveryActivity_ViewBinding implements Unbinder {
  private ChooseRequestSimDeliveryActivity target;

  private View viewClicked;

  public ChooseRequestSimDeliveryActivity_ViewBinding(ChooseRequestSimDeliveryActivity target) {
    // With no explicit root, iv_back is searched for in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRequestSimDeliveryActivity_ViewBinding(final ChooseRequestSimDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no iv_back; the text only names this binding in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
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
    // A second unbind fails here instead of touching the already cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
