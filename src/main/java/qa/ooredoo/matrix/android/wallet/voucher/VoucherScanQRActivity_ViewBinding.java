/*
 * Binds the activity's back button to onViewClicked through a debounced listener. It keeps the
 * button view so that unbind can detach the listener.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class VoucherScanQRActivity_ViewBinding implements Unbinder {
    private VoucherScanQRActivity target;

    private View view7f0a0231;

    @UiThread
    public VoucherScanQRActivity_ViewBinding(VoucherScanQRActivity target) {
        // With the window's decor view as the root, btnBack is searched for across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VoucherScanQRActivity_ViewBinding(final VoucherScanQRActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'onViewClicked'");
        view7f0a0231 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so
        // rapid taps call finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the button from holding the anonymous listener that
        // references the activity.
        view7f0a0231.setOnClickListener(null);
        view7f0a0231 = null;
    }
}
