/*
 * Injects the toolbar title and back icon into NewRequestSimSummaryActivity and forwards back-icon
 * clicks to onViewClicked through a debouncing listener. It implements Unbinder directly, so
 * unbind has no parent bindings to release.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NewRequestSimSummaryActivity_ViewBinding implements Unbinder {
  private NewRequestSimSummaryActivity target;

  private View ivBackView;

  @UiThread
  public NewRequestSimSummaryActivity_ViewBinding(NewRequestSimSummaryActivity target) {
    // Looks views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewRequestSimSummaryActivity_ViewBinding(final NewRequestSimSummaryActivity target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw when the layout lacks the view, so the activity's layout must contain
    // toolbar_title and ivBack.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    // Kept so unbind can remove the click listener.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewRequestSimSummaryActivity target = this.target;
    // A repeated unbind throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;

    // Detaching the listener drops its hold on the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
