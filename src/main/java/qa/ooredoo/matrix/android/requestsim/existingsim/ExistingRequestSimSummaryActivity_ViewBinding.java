/*
 * Binds the toolbar title and back icon of ExistingRequestSimSummaryActivity into its fields and
 * sends back-icon taps to onViewClicked. unbind clears both fields and the listener, and can run
 * only once.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ExistingRequestSimSummaryActivity_ViewBinding implements Unbinder {
  private ExistingRequestSimSummaryActivity target;

  private View viewClicked;

  public ExistingRequestSimSummaryActivity_ViewBinding(ExistingRequestSimSummaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExistingRequestSimSummaryActivity_ViewBinding(final ExistingRequestSimSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One lookup serves both the ivBack field and the click handler. castView throws if the view
    // is not an AppCompatImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    viewClicked = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local so its fields can still be nulled after this.target is
    // cleared.
    ExistingRequestSimSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;

    viewClicked.setOnClickListener(null);
    viewClicked = null;
  }
}
