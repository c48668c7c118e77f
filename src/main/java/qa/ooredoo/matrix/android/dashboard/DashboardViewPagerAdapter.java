/*
 * Supplies the dashboard's four page fragments. isMaster picks the master or child variant of each
 * page, and the fixed wallet and segments become the fragments' starting data.
 * FragmentPagerAdapter keeps a created fragment per position and calls getItem only for positions
 * it has not yet created. New data therefore reaches live pages through the shared Observable, not
 * through these fields.
 */
package qa.ooredoo.matrix.android.dashboard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Observable;

import qa.ooredoo.matrix.android.events.DashboardUsingEvent;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class DashboardViewPagerAdapter extends FragmentPagerAdapter {


    /**
     * Read only when a page fragment is first created; changing them later has no effect on pages
     * that already exist.
     */
    protected MatrixxWallet matrixxWallet;
    protected MatrixxSegment dataMatrixxSegment;
    protected MatrixxSegment unitMatrixxSegement;
    protected MatrixxSegment iddMatrixxSegement;
    protected boolean isMaster;
    private Observable mObservers;


    public DashboardViewPagerAdapter(FragmentManager fm, MatrixxWallet
            matrixxWallet, MatrixxSegment
                                             dataMatrixxSegment, MatrixxSegment
                                             unitMatrixxSegement, MatrixxSegment
                                             iddMatrixxSegement, boolean isMaster
            , Observable
                                             observable) {
        super(fm);
        this.matrixxWallet = matrixxWallet;
        this.dataMatrixxSegment = dataMatrixxSegment;
        this.unitMatrixxSegement = unitMatrixxSegement;
        this.iddMatrixxSegement = iddMatrixxSegement;
        this.isMaster = isMaster;
        this.mObservers = observable;
    }


    @Override
    public Fragment getItem(int position) {

        // Stays null only for positions outside 0 to 3, which getCount never produces.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = isMaster ? VasFragment.newInstance(matrixxWallet) :
                        ChildVasFragment.newInstance(matrixxWallet);
                break;
            case 1:
                fragment = isMaster ? MatrixxSegementFragment.newInstance(unitMatrixxSegement) :
                        ChildMatrixxSegmentFragment.newInstance(unitMatrixxSegement);
                break;
            case 2:
                fragment = isMaster ? MatrixxSegementFragment.newInstance(dataMatrixxSegment) :
                        ChildMatrixxSegmentFragment.newInstance(dataMatrixxSegment);
                break;
            case 3:
                fragment = isMaster ? MatrixxSegementFragment.newInstance(iddMatrixxSegement) :
                        ChildMatrixxSegmentFragment.newInstance(iddMatrixxSegement);
                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem and the four caption states in
        // DashBoardUsageProgressFragment.refreshMe.
        return 4;
    }


    /**
     * java.util.Observable.notifyObservers delivers only while the changed flag is set, and only
     * the Observable itself can set it through setChanged. With no Observable the update is
     * dropped silently.
     */
    public void updateFragments(DashboardUsingEvent dashboardUsingEvent) {

        if (mObservers == null)
            return;

        mObservers.notifyObservers(dashboardUsingEvent);


    }

}
