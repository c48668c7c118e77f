/*
 * Binds SelectDeliveryTypeFragment to its view. The constructor finds both buttons in the inflated
 * view and routes their clicks to onViewClicked, and unbind detaches them again.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class SelectDeliveryTypeFragment_ViewBinding implements Unbinder {
    private SelectDeliveryTypeFragment target;

    private View viewYes;
    private View viewNo;

    public SelectDeliveryTypeFragment_ViewBinding(final SelectDeliveryTypeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout lacks the id. The debouncing listener suppresses
        // rapid repeat taps, so one press does not advance the stepper twice.
        view = Utils.findRequiredView(source, R.id.btn_yes, "method 'onViewClicked'");
        viewYes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_no, "method 'onViewClicked'");
        viewNo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // unbind may run only once. A second call throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Listeners are removed and the view references dropped, so the old views no longer point
        // back at the fragment.
        viewYes.setOnClickListener(null);
        viewYes = null;
        viewNo.setOnClickListener(null);
        viewNo = null;
    }
}
