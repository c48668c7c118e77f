/*
 * Fills the seven view fields of a NewMonthlyPlanSubscriptionsAdapter row holder from the inflated
 * row and nulls them again on unbind. Every lookup is required, so the row layout must contain all
 * seven ids. No click listeners are attached, so unbinding only drops the view references.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NewMonthlyPlanSubscriptionsAdapter$SubscriptionItemHolder_ViewBinding implements Unbinder {
    /**
     * Holds the row holder until unbind nulls it. After that, a second unbind is rejected.
     */
    private NewMonthlyPlanSubscriptionsAdapter.SubscriptionItemHolder target;

    @UiThread
    public NewMonthlyPlanSubscriptionsAdapter$SubscriptionItemHolder_ViewBinding(NewMonthlyPlanSubscriptionsAdapter.SubscriptionItemHolder target, View source) {
        this.target = target;

        // The icon id comes from the com.libizo resource class, matching the @BindView on the
        // holder. The row layout must use that id.
        target.icon = Utils.findRequiredViewAsType(source, com.libizo.R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
        target.aliasName = Utils.findRequiredViewAsType(source, R.id.aliasName, "field 'aliasName'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
        target.unit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'unit'", TextView.class);
        target.valueView = Utils.findRequiredViewAsType(source, R.id.valueView, "field 'valueView'", LinearLayout.class);
        // sepratorView is a plain View, so an untyped required lookup is enough here.
        target.sepratorView = Utils.findRequiredView(source, R.id.sepratorView, "field 'sepratorView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewMonthlyPlanSubscriptionsAdapter.SubscriptionItemHolder target = this.target;
        if (target == null) {
            // Thrown when unbind runs twice on the same binding.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.icon = null;
            target.number = null;
            target.aliasName = null;
            target.value = null;
            target.unit = null;
            target.valueView = null;
            target.sepratorView = null;
        }
    }
}
