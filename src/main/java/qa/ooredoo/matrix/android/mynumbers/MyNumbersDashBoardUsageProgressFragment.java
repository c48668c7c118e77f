/*
 * Usage-progress screen for My Numbers that reuses DashBoardUsageProgressFragment with its own
 * layout and pager adapter. newInstance puts the unit, data and IDD segments, the wallet and the
 * master-segment flag into the arguments under literal keys. getViewPagerAdapter receives the same
 * five values and builds a MyNumbersDashboardViewPagerAdapter from them.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.DashBoardUsageProgressFragment;
import qa.ooredoo.matrix.android.dashboard.DashboardViewPagerAdapter;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class MyNumbersDashBoardUsageProgressFragment extends DashBoardUsageProgressFragment {

    public static MyNumbersDashBoardUsageProgressFragment newInstance(MatrixxSegment unitSegment, MatrixxSegment dataSegment, MatrixxSegment iddSegment, MatrixxWallet matrixxWallet, boolean hasMasterSegment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("extraUnitSegement", unitSegment);
        bundle.putSerializable("extraDataSegement", dataSegment);
        bundle.putSerializable("extraIddSegement", iddSegment);
        bundle.putSerializable("extraWallet", matrixxWallet);
        // The flag is stored with putBoolean, so it defaults to false when read from arguments
        // that lack this key.
        bundle.putBoolean("extraMasterSegement", hasMasterSegment);
        MyNumbersDashBoardUsageProgressFragment usageProgressFragment = new MyNumbersDashBoardUsageProgressFragment();
        usageProgressFragment.setArguments(bundle);
        return usageProgressFragment;
    }

    @Override
    protected DashboardViewPagerAdapter getViewPagerAdapter(MatrixxSegment unitSegment, MatrixxSegment dataSegment, MatrixxSegment iddSegment, MatrixxWallet matrixxWallet, boolean hasMasterSegment) {
        // The child fragment manager makes the pager's pages belong to this fragment, and the
        // inherited observable field is passed on unchanged.
        return new MyNumbersDashboardViewPagerAdapter(getChildFragmentManager(), matrixxWallet, unitSegment, dataSegment, iddSegment, hasMasterSegment, observable);
    }

    @Override
    protected int getResLayout() {
        return R.layout.my_numbers_usage_progresses_fragment;
    }
}
