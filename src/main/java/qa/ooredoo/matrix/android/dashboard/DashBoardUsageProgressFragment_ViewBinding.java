/*
 * Connects DashBoardUsageProgressFragment's six view fields to views found by id under the
 * inflated root, and clears them again on unbind. Each instance binds one fragment and can be
 * released only once.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import qa.ooredoo.matrix.android.R;

public class DashBoardUsageProgressFragment_ViewBinding implements Unbinder {

    private DashBoardUsageProgressFragment target;

    public DashBoardUsageProgressFragment_ViewBinding(DashBoardUsageProgressFragment target,
                                                      View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has another type, so the layout must contain all six ids with these classes.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'",
                ViewPager.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'",
                TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'",
                TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'",
                TextView.class);
        target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'",
                PageIndicatorView.class);
        target.selectBar = Utils.findRequiredViewAsType(source, R.id.selectBar,
                "field 'selectBar'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        DashBoardUsageProgressFragment target = this.target;
        // A second unbind throws, because the target reference is cleared on the first.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        // Dropping the target first makes any later unbind hit the check above.
        this.target = null;

        target.viewPager = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.pageIndicatorView = null;
        target.selectBar = null;


    }
}
