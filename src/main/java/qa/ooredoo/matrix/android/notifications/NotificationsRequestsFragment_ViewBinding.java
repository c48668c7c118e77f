/*
 * Connects NotificationsRequestsFragment's annotated fields and its close-button handler to views
 * inside an inflated layout, and unbind undoes that link.
 */
package qa.ooredoo.matrix.android.notifications;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import qa.ooredoo.matrix.android.R;

public class NotificationsRequestsFragment_ViewBinding implements Unbinder {
  private NotificationsRequestsFragment target;

  private View closeBtnView;

  public NotificationsRequestsFragment_ViewBinding(NotificationsRequestsFragment target,
      View source) {
    this.target = target;

    // Each lookup is optional, so a layout lacking one of these ids leaves that field null instead
    // of failing.
    target.notificationRequestRv = Utils.findOptionalViewAsType(source, R.id.notificationRequestRv, "field 'notificationRequestRv'", RecyclerView.class);
    target.topView = Utils.findOptionalViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.shimmerViewContainer = Utils.findOptionalViewAsType(source, R.id.shimmer_view_container, "field 'shimmerViewContainer'", ShimmerFrameLayout.class);
    View view;
    view = source.findViewById(R.id.closeBtn);
    target.closeBtn = Utils.castView(view, R.id.closeBtn, "field 'closeBtn'", AppCompatImageView.class);
    // The click listener is attached and remembered only if closeBtn exists, matching the optional
    // closeClick handler. DebouncingOnClickListener filters rapid repeat taps.
    if (view != null) {
      closeBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.closeClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    NotificationsRequestsFragment target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationRequestRv = null;
    target.topView = null;
    target.shimmerViewContainer = null;
    target.closeBtn = null;

    // Removing the listener stops the detached button from calling back into the fragment.
    if (closeBtnView != null) {
      closeBtnView.setOnClickListener(null);
      closeBtnView = null;
    }
  }
}
