/*
 * Binds the subscriber-list screen's views. A constructor finds each annotated view in the source
 * hierarchy, casts it to the field's type and routes the back icon's clicks to onBackClick; unbind
 * later nulls every field and removes that click listener. The one-argument constructor uses the
 * activity's window decor view as the source, so it must run after setContentView.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class MatrixxSubscribersListActivity_ViewBinding implements Unbinder {
  private MatrixxSubscribersListActivity target;

  private View ivBackView;

  @UiThread
  public MatrixxSubscribersListActivity_ViewBinding(MatrixxSubscribersListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatrixxSubscribersListActivity_ViewBinding(final MatrixxSubscribersListActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The back icon is fetched as a plain View first, so one reference both fills the typed field
    // and is kept for removing its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap does not fire two back presses.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.contentFrameMatrixxSubscribers = Utils.findRequiredViewAsType(source, R.id.content_frame_matrixx_subscribers, "field 'contentFrameMatrixxSubscribers'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatrixxSubscribersListActivity target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.desc = null;
    target.contentFrameMatrixxSubscribers = null;

    // ivBackView is kept only so the listener set in the constructor can be detached here, letting
    // go of the anonymous listener that refers to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
