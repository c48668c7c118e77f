/*
 * Binds the tab strip and the pager of TransactionHistoryFragment from its layout by id, failing
 * at bind time if either is missing or of another class. unbind nulls both fields and throws if it
 * is called a second time.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.matrix.android.R;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
    private TransactionHistoryFragment target;

    @UiThread
    public TransactionHistoryFragment_ViewBinding(TransactionHistoryFragment target, View source) {
        this.target = target;

        target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RtlViewPager.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeated unbind detectable.
        this.target = null;

        target.slidingTabs = null;
        target.viewpager = null;
    }
}
