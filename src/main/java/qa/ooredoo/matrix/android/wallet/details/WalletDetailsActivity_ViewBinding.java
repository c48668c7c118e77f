/*
 * Binds the wallet details activity to its layout. It fills the amount and top-up button fields
 * and attaches click listeners that call onTopupClick and back. Unbind later clears those fields
 * and detaches the listeners.
 */
package qa.ooredoo.matrix.android.wallet.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class WalletDetailsActivity_ViewBinding implements Unbinder {
  private WalletDetailsActivity target;

  private View btnTopupView;

  private View backView;

  public WalletDetailsActivity_ViewBinding(WalletDetailsActivity target) {
    // Without an explicit root, lookups run against the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public WalletDetailsActivity_ViewBinding(final WalletDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: yields null instead of failing when the layout has no tvAmount.
    target.tvAmount = Utils.findOptionalViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    view = source.findViewById(R.id.btnTopup);
    target.btnTopup = Utils.castView(view, R.id.btnTopup, "field 'btnTopup'", FancyButton.class);
    // Listeners are attached only to views that exist, matching the @Optional click methods. The
    // view is kept so unbind can detach its listener. DebouncingOnClickListener ignores rapid
    // repeated clicks.
    if (view != null) {
      btnTopupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onTopupClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.back);
    if (view != null) {
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.back();
        }
      });
    }
  }

  @Override
  public void unbind() {
    WalletDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.btnTopup = null;

    if (btnTopupView != null) {
      btnTopupView.setOnClickListener(null);
      btnTopupView = null;
    }
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
