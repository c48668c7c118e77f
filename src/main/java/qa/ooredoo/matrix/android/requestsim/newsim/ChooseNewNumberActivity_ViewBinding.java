/*
 * Injects estimateView and ivBack into ChooseNewNumberActivity on top of the parent
 * ChooseNumberActivity bindings. ivBack clicks are routed to onViewClicked through a debouncing
 * listener. unbind reverses this, clearing the fields and the listener before delegating to the
 * parent.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.stepthree.ChooseNumberActivity_ViewBinding;

public class ChooseNewNumberActivity_ViewBinding extends ChooseNumberActivity_ViewBinding {
    private ChooseNewNumberActivity target;

    private View ivBackView;

    @UiThread
    public ChooseNewNumberActivity_ViewBinding(ChooseNewNumberActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseNewNumberActivity_ViewBinding(final ChooseNewNumberActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // The lookup throws when the layout lacks the view or it has another type, so the layout
        // must contain both ids.
        target.estimateView = Utils.findRequiredViewAsType(source, R.id.estimateView, "field 'estimateView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        // The view is kept so unbind can detach its click listener later.
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ChooseNewNumberActivity target = this.target;
        // Unbinding twice throws because the target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.estimateView = null;
        target.ivBack = null;

        // Removing the listener drops its reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;

        super.unbind();
    }
}
