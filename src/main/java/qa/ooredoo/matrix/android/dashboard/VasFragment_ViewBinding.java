/*
 * Connects VasFragment to its view. It looks up the required available-limit TextView, assigns it
 * to the fragment, and sends debounced clicks to onWalletClick. unbind nulls the field, removes
 * the listener and throws if it is called a second time.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class VasFragment_ViewBinding implements Unbinder {
    private VasFragment target;

    /**
     * Kept so that unbind can detach the listener from the same view.
     */
    private View view2131362959;

    public VasFragment_ViewBinding(final VasFragment target, View source) {
        this.target = target;

        View view;
        // Throws when the layout from getResLayout has no view with this id.
        view = Utils.findRequiredView(source, R.id.txtWalletAvailableLimit, "field 'txtWalletAvailableLimit'");
        target.txtWalletAvailableLimit = Utils.castView(view, R.id.txtWalletAvailableLimit, "field 'txtWalletAvailableLimit'", TextView.class);
        view2131362959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWalletClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VasFragment target = this.target;
        // target is nulled before the views are cleared, so a repeated unbind hits this exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtWalletAvailableLimit = null;

        view2131362959.setOnClickListener(null);
        view2131362959 = null;
    }
}
