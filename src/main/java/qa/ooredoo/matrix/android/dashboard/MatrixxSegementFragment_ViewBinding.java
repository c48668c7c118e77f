/*
 * Connects MatrixxSegementFragment to its inflated view. It finds the required bar view, assigns
 * it to the fragment's field, and sends debounced clicks to onSegmentClick. unbind clears the
 * field and the listener, and may run only once.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.views.ColorArcProgressBar;

public class MatrixxSegementFragment_ViewBinding implements Unbinder {
    private MatrixxSegementFragment target;

    /**
     * The view is kept so that unbind can remove the click listener it set.
     */
    private View view2131361907;

    public MatrixxSegementFragment_ViewBinding(final MatrixxSegementFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the layout has no view with the bar id, so every layout
        // chosen by getLayoutId must contain one.
        view = Utils.findRequiredView(source, R.id.bar, "field 'bar'");
        target.bar = Utils.castView(view, R.id.bar, "field 'bar'", ColorArcProgressBar.class);
        view2131361907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSegmentClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MatrixxSegementFragment target = this.target;
        // Clearing target first means a second unbind fails at this check instead of touching
        // views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bar = null;

        view2131361907.setOnClickListener(null);
        view2131361907 = null;
    }
}
