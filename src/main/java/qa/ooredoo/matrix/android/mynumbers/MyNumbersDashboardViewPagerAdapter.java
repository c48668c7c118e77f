/*
 * The four usage pages of the my-numbers screen: wallet add-ons, then the three usage segments,
 * in the same slots as DashboardViewPagerAdapter but with the my-numbers page fragments. New data
 * reaches pages that already exist through the shared Observable, as in the parent.
 */
package qa.ooredoo.matrix.android.mynumbers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Observable;

import qa.ooredoo.matrix.android.dashboard.DashboardViewPagerAdapter;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class MyNumbersDashboardViewPagerAdapter extends DashboardViewPagerAdapter {

    public MyNumbersDashboardViewPagerAdapter(FragmentManager fm, MatrixxWallet matrixxWallet,
                                              MatrixxSegment dataMatrixxSegment,
                                              MatrixxSegment unitMatrixxSegement,
                                              MatrixxSegment iddMatrixxSegement,
                                              boolean isMaster, Observable observable) {
        super(fm, matrixxWallet, dataMatrixxSegment, unitMatrixxSegement, iddMatrixxSegement, isMaster, observable);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = MyNumberVasFragment.newInstance(matrixxWallet);
                break;
            case 1:
                fragment = MyNumbersMatrixxSegementFragment.newInstance(unitMatrixxSegement);
                break;
            case 2:
                fragment = MyNumbersMatrixxSegementFragment.newInstance(dataMatrixxSegment);
                break;
            case 3:
                fragment = MyNumbersMatrixxSegementFragment.newInstance(iddMatrixxSegement);
                break;
        }
        return fragment;
    }
}
