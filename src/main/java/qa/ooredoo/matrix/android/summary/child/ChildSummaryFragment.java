/*
 * Replaces the parent summary pager with a ChildSummaryViewPager built from the subscriber array
 * and the inherited segment, and sets the off-screen page limit to 2.
 */
package qa.ooredoo.matrix.android.summary.child;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.SummaryFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class ChildSummaryFragment extends SummaryFragment {

    @Override
    protected int getOffsetPageLimit() {
        return 2;
    }

    @Override
    public void displayDigiralShahrySummary(MatrixxMainPlan matrixxMainPlan, MatrixxSubscriber[] matrixxSubscribers, MatrixxMainPlan currentMainPlan, MatrixxMainPlan upgradeMainPlan,boolean isFromPlanChange) {
        // With no bound pager view there is nothing to fill, so the call is ignored. Three titles
        // are passed, but the adapter reports two pages, so only the usage and subscriptions
        // titles are read.
        if (viewpager == null) {
            return;
        }
        summaryViewPager = new ChildSummaryViewPager(getChildFragmentManager(), new String[]{getString(R.string.usage), getString(R.string.subscriptions), getString(R.string.settings)}, matrixxSubscribers, segment);
        viewpager.setAdapter(summaryViewPager);


    }


}
