/*
 * Looks up the tab strip and pager inside the fragment's inflated view and assigns them to its
 * fields; unbind clears them again.
 */
package qa.ooredoo.matrix.android.wallet.details;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import qa.ooredoo.matrix.android.R;

public class WalletDetailFragment_ViewBinding implements Unbinder {
  private WalletDetailFragment target;

  public WalletDetailFragment_ViewBinding(WalletDetailFragment target, View source) {
    this.target = target;

    // Required lookups: a view that is missing, or of another type, fails here at bind time.
    target.slidingTabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'slidingTabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", RtlViewPager.class);
  }

  @Override
  public void unbind() {
    WalletDetailFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabs = null;
    target.viewpager = null;
  }
}
