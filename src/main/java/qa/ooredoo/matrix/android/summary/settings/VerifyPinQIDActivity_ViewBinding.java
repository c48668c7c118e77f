/*
 * ButterKnife binding for VerifyPinQIDActivity: the constructor resolves six views from the root
 * and routes back-icon clicks to onViewClicked, and unbind clears them all and detaches the
 * listener. Each lookup throws if its view is missing or of the wrong type.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class VerifyPinQIDActivity_ViewBinding implements Unbinder {
  private VerifyPinQIDActivity target;

  private View ivBackView;

  public VerifyPinQIDActivity_ViewBinding(VerifyPinQIDActivity target) {
    // Uses the window's decor view as root so every view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPinQIDActivity_ViewBinding(final VerifyPinQIDActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Kept in ivBackView as well as ivBack because unbind nulls the field on the target but must
    // still remove the listener from this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    ivBackView = view;
    // Taps close together are dropped, so a quick double tap yields one back press.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
    target.contentFrameVerifyPinQid = Utils.findRequiredViewAsType(source, R.id.content_frame_verify_pin_qid, "field 'contentFrameVerifyPinQid'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    VerifyPinQIDActivity target = this.target;
    // target doubles as the bound flag, and clearing it first makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.ivBack = null;
    target.toolbar = null;
    target.desc = null;
    target.desc1 = null;
    target.contentFrameVerifyPinQid = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
