/*
 * Supplies the pages of the child summary tabs, with the titles taken by position from the given
 * array. Page 0 is a usage page built from the subscriber array and the segment name, and page 1
 * is a subscriptions page built from the same array.
 */
package qa.ooredoo.matrix.android.summary.child;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class ChildSummaryViewPager extends FragmentPagerAdapter {

    private MatrixxSubscriber[] matrixxSubscriber;
    private String segment;
    private String[] tabTitles;

    public ChildSummaryViewPager(FragmentManager fm, String[] tabTitles, MatrixxSubscriber[] matrixxSubscriber, String segment) {
        super(fm);
        this.matrixxSubscriber = matrixxSubscriber;
        this.segment = segment;
        this.tabTitles = tabTitles;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null, and the pager does not request them because
        // getCount returns 2.
        if (position == 0) {
            return UsageChildFragment.newInstance(matrixxSubscriber, segment);
        } else if (position == 1) {
            return AddonsChildFragment.newInstance(matrixxSubscriber);
        }
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {

        // Titles are read by index, so the array must hold at least getCount entries, or this
        // throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

    /**
     * Scans the array in order and returns the first subscriber whose master flag is set, or null
     * when none is. A null array or a null element makes it throw.
     */
    private MatrixxSubscriber getMasterSubscriber(MatrixxSubscriber[] matrixxSubscribers) {
        for (MatrixxSubscriber sub : matrixxSubscribers) {
            if (sub.getIsMaster()) {
                return sub;
            }
        }
        return null;
    }

}
