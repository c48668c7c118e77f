/*
 * Supplies the two summary pages and their tab titles to a view pager, using plan and subscriber
 * data captured at construction. Position 0 gives a usage page built from the master subscriber's
 * main plan, and position 1 gives a subscriptions page; with changePlan set, both positions give
 * the subscriptions page. The data is not replaced after construction; updateFragments forwards a
 * refresh event to the shared Observable instead.
 */
package qa.ooredoo.matrix.android.summary;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Observable;

import qa.ooredoo.matrix.android.events.UsageRefreshEvent;
import qa.ooredoo.matrix.android.summary.subscriptions.SubscriptionsFragment;
import qa.ooredoo.matrix.android.summary.usage.UsageFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class SummaryViewPager extends FragmentPagerAdapter {

    /**
     * Must hold at least two titles, one per page.
     */
    private String[] tabTitles;
    private MatrixxMainPlan matrixxCurrentMainPlanGroupUsage;
    private MatrixxSubscriber[] matrixxSubscriber;
    private MatrixxMainPlan matrixxOrginalCorePlan;
    private MatrixxMainPlan matrixxPendingPlan;
    private boolean isAutoRenewal;
    private String segment;
    /**
     * False when the adapter is built with the first constructor.
     */
    private boolean changePlan;
    /**
     * May be null, which makes updateFragments do nothing.
     */
    private Observable mObservers;

    /**
     * Constructor.
     *
     * @param fragmentManager        FragmentManager fragmentManager.
     * @param titles                 String[] titles.
     * @param matrixxCurrentMainPlan MatrixxMainPlan matrixxCurrentMainPlan.
     * @param matrixxSubscriber      MatrixxSubscriber[] matrixxSubscriber.
     * @param matrixxOrginalCorePlan MatrixxMainPlan matrixxOrginalCorePlan.
     * @param matrixxPendingPlan     MatrixxMainPlan matrixxPendingPlan.
     * @param isAutoRenewal          boolean isAutoRenewal.
     * @param segment                String segment.
     * @param mObservers             Observable mObservers.
     */
    public SummaryViewPager(FragmentManager fragmentManager, String[] titles,
                            MatrixxMainPlan matrixxCurrentMainPlan,
                            MatrixxSubscriber[] matrixxSubscriber,
                            MatrixxMainPlan matrixxOrginalCorePlan,
                            MatrixxMainPlan matrixxPendingPlan,
                            boolean isAutoRenewal,
                            String segment,
                            Observable mObservers) {

        super(fragmentManager);
        this.matrixxCurrentMainPlanGroupUsage = matrixxCurrentMainPlan;
        this.matrixxSubscriber = matrixxSubscriber;
        this.matrixxOrginalCorePlan = matrixxOrginalCorePlan;
        this.matrixxPendingPlan = matrixxPendingPlan;
        this.isAutoRenewal = isAutoRenewal;
        this.segment = segment;
        this.tabTitles = titles;
        this.mObservers = mObservers;
    }

    /**
     * Constructor.
     *
     * @param fragmentManager    FragmentManager fragmentManager.
     * @param titles             String[] titles.
     * @param mainPlan           MatrixxMainPlan mainPlan.
     * @param matrixxSubscribers MatrixxSubscriber[] matrixxSubscribers.
     * @param originalCorePlan   MatrixxMainPlan originalCorePlan.
     * @param pendingPlan        MatrixxMainPlan pendingPlan.
     * @param autoRenewal        boolean autoRenewal.
     * @param segment            String segment.
     * @param changePlan         boolean changePlan.
     * @param mObservers         Observable mObservers.
     */
    public SummaryViewPager(FragmentManager fragmentManager, String[] titles,
                            MatrixxMainPlan mainPlan,
                            MatrixxSubscriber[] matrixxSubscribers,
                            MatrixxMainPlan originalCorePlan,
                            MatrixxMainPlan pendingPlan,
                            boolean autoRenewal,
                            String segment,
                            boolean changePlan,
                            Observable mObservers) {

        super(fragmentManager);
        this.matrixxCurrentMainPlanGroupUsage = mainPlan;
        this.matrixxSubscriber = matrixxSubscribers;
        this.matrixxOrginalCorePlan = originalCorePlan;
        this.matrixxPendingPlan = pendingPlan;
        this.isAutoRenewal = autoRenewal;
        this.segment = segment;
        // This flag is the only difference from the first constructor: it makes every page a
        // subscriptions page.
        this.changePlan = changePlan;
        this.tabTitles = titles;
        this.mObservers = mObservers;
    }

    @Override
    public Fragment getItem(int position) {
        // For example, with changePlan false, position 0 falls through to UsageFragment; with
        // changePlan true, both 0 and 1 return SubscriptionsFragment.
        if (changePlan || position == 1) {
            // The subscriptions page gets the original core plan, the pending plan and the master
            // subscriber, which may be null here.
            return SubscriptionsFragment.newInstance(matrixxOrginalCorePlan, matrixxPendingPlan, getMasterSubscriber(matrixxSubscriber));
        }
        // Requires a non-null subscriber array that contains a master subscriber, since the result
        // of getMasterSubscriber is dereferenced directly.
        return UsageFragment.newInstance(getMasterSubscriber(matrixxSubscriber).getMatrixxMainPlan(), matrixxSubscriber, segment);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the usage and subscriptions pages and the titles array.
        return 2;
    }

    /**
     * Update fragments when you need.
     *
     * @param usageRefreshEvent UsageRefreshEvent passed to the observers.
     */
    public void updateFragments(UsageRefreshEvent usageRefreshEvent) {
        if (mObservers == null) {
            return;
        }
        // Passes the event as the notification argument to the observers of the shared Observable.
        mObservers.notifyObservers(usageRefreshEvent);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes the titles directly, so a shorter array throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

    /**
     * Returns the first subscriber whose getIsMaster is true, or null if none is. For [A not
     * master, B master, C master] it returns B. A null array throws when iterated.
     */
    private MatrixxSubscriber getMasterSubscriber(MatrixxSubscriber[] matrixxSubscriber) {

        for (MatrixxSubscriber matrixxSubscribers : matrixxSubscriber) {
            if (matrixxSubscribers.getIsMaster()) {
                return matrixxSubscribers;
            }
        }

        return null;
    }

}
