/*
 * Connects NewPurchasePathActivity's step indicator, back icon and stepper layout to its fields,
 * and routes clicks on the back icon to onViewClicked through a debouncing listener. Lookups go
 * through ButterKnife's required-view helpers, which throw if an id is absent from the source
 * view. unbind reverses all of this, and a second call throws.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anton46.stepsview.StepsView;
import com.stepstone.stepper.StepperLayout;

import qa.ooredoo.matrix.android.R;

public class NewPurchasePathActivity_ViewBinding implements Unbinder {
    private NewPurchasePathActivity target;

    private View ivBackView;

    public NewPurchasePathActivity_ViewBinding(NewPurchasePathActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public NewPurchasePathActivity_ViewBinding(final NewPurchasePathActivity target, View source) {
        this.target = target;

        View view;
        target.stepsView = Utils.findRequiredViewAsType(source, R.id.stepsView, "field 'stepsView'", StepsView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
        // Kept only so unbind can remove the click listener later.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
        target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
    }

    @Override
    public void unbind() {
        NewPurchasePathActivity target = this.target;
        // The target is cleared first, so this check makes a repeated unbind fail loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepsView = null;
        target.ivBack = null;
        target.stepperLayout = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
