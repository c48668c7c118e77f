/*
 * Supplies the two pages of the notifications pager. Position 0 is a NotificationsRequestsFragment
 * built from the current request array, msisdn and master flag, and position 1 is a
 * NotificationOthersFragment. New data goes out through the Observable given at construction
 * rather than by rebuilding pages. FragmentPagerAdapter calls getItem only when a page's fragment
 * does not exist yet.
 */
package qa.ooredoo.matrix.android.notifications;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Observable;

import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

public class NotificationsPagerAdapter extends FragmentPagerAdapter {

    private String[] tabTitles;
    private MatrixxRequest[] matrixxRequestList;
    private String msisdn;
    private boolean isMaster;
    private Observable mObservers;

    public NotificationsPagerAdapter(FragmentManager supportFragmentManger, String[] tabTitles,
                                     MatrixxRequest[] matrixxRequestList, String msisdn, boolean isMaster, Observable observable) {
        super(supportFragmentManger);
        this.tabTitles = tabTitles;
        this.matrixxRequestList = matrixxRequestList;
        this.msisdn = msisdn;
        this.isMaster = isMaster;
        this.mObservers = observable;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) return NotificationsRequestsFragment.newInstance(matrixxRequestList, msisdn, isMaster);
        else if (position == 1) return NotificationOthersFragment.newInstance();
        return null;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles must have at least two entries, indexed like getItem.
        return tabTitles[position];
    }

    public void updateFragments(AdvancedMatrixxMessage[] advancedMatrixxMessageList) {
        if (mObservers == null) return;
        mObservers.notifyObservers(advancedMatrixxMessageList);
    }

    public void updateFragments(MatrixxRequest[] matrixxRequestList) {
        // The array is stored before the null check, so a page created later still starts from the
        // newest requests even when there is no Observable.
        this.matrixxRequestList = matrixxRequestList;
        if (mObservers == null) return;
        mObservers.notifyObservers(matrixxRequestList);
    }
}
