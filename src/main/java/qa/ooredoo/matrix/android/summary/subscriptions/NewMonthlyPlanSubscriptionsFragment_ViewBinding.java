/*
 * Binds childsRv of NewMonthlyPlanSubscriptionsFragment and nulls it on unbind.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NewMonthlyPlanSubscriptionsFragment_ViewBinding implements Unbinder {
    private NewMonthlyPlanSubscriptionsFragment target;

    @UiThread
    public NewMonthlyPlanSubscriptionsFragment_ViewBinding(NewMonthlyPlanSubscriptionsFragment target, View source) {
        this.target = target;

        // A required lookup throws if the layout lacks a RecyclerView with the childsRv id.
        target.childsRv = Utils.findRequiredViewAsType(source, R.id.childsRv, "field 'childsRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMonthlyPlanSubscriptionsFragment target = this.target;
        if (target == null) {
            // Rejects a second unbind, because target was cleared the first time.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.childsRv = null;
        }
    }
}
