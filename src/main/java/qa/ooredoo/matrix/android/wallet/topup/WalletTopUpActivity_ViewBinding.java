/*
 * Looks up each bound view in the activity's layout and assigns it to the matching activity field,
 * then clears those fields again on unbind. The constructor must run after setContentView, because
 * it searches the view tree that call creates.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class WalletTopUpActivity_ViewBinding implements Unbinder {
  private WalletTopUpActivity target;

  public WalletTopUpActivity_ViewBinding(WalletTopUpActivity target) {
    // With no root view given, the window's decor view is searched, which holds the whole content
    // hierarchy set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public WalletTopUpActivity_ViewBinding(WalletTopUpActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, so
    // layout and field types must stay in step.
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.contentFrameWalletTopup = Utils.findRequiredViewAsType(source, R.id.content_frame_wallet_topup, "field 'contentFrameWalletTopup'", FrameLayout.class);
    target.btnHaveVoucher = Utils.findRequiredViewAsType(source, R.id.btnHaveVoucher, "field 'btnHaveVoucher'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    WalletTopUpActivity target = this.target;
    // A second unbind is an error, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference lets the activity be garbage collected even if this binder object
    // outlives it.
    this.target = null;

    target.tvAmount = null;
    target.contentFrameWalletTopup = null;
    target.btnHaveVoucher = null;
    target.back = null;
  }
}
