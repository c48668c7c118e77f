/*
 * Overrides the summary display hook so that the usage screen builds its three-tab pager once and
 * then refreshes it in place. The first call creates a SummaryViewPager from the plan and
 * subscriber data. Each later call sends the same data to the existing pager as a
 * UsageRefreshEvent.
 */
package qa.ooredoo.matrix.android.landing.usage

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.UsageRefreshEvent
import qa.ooredoo.matrix.android.summary.SummaryFragment
import qa.ooredoo.matrix.android.summary.SummaryViewPager
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber

class UsageFragment : SummaryFragment() {

    override fun displayDigiralShahrySummary(
        matrixxCurrentMainPlanGroupUsage: MatrixxMainPlan?,
        matrixxSubscriber: Array<MatrixxSubscriber>?,
        matrixxOrginalCorePlan: MatrixxMainPlan?,
        matrixxPendingPlan: MatrixxMainPlan?,
        isAutoRenewal: Boolean
    ) {
        // Once an adapter exists, updating it keeps the current fragments instead of rebuilding
        // them. isAutoRenewal is not part of the refresh event, so only the value from the first
        // build reaches the pager.
        if (summaryViewPager is SummaryViewPager) {
            (summaryViewPager as SummaryViewPager).updateFragments(
                UsageRefreshEvent.UsageRefreshEventBuilder.anUsageRefreshEvent()
                    .withMatrixxCurrentMainPlanGroupUsage(matrixxCurrentMainPlanGroupUsage)
                    .withMatrixxSubscribers(matrixxSubscriber)
                    .withSegment(segment)
                    .withMatrixxOrginalCorePlan(matrixxOrginalCorePlan)
                    .withMatrixxSubscriber(getMasterSubscriber(matrixxSubscriber))
                    .withPendingPlanMatrix(matrixxPendingPlan)
                    .build()
            )
        } else {
            // If the view pager view is not available yet, nothing is created and summaryViewPager
            // stays unset, so the next call tries to build it again.
            if (viewpager == null) return
            // Tab titles are given in display order: usage, subscriptions, settings. The false
            // flag and observable are passed through unchanged.
            summaryViewPager = SummaryViewPager(
                childFragmentManager, arrayOf<String>(
                    getString(R.string.usage),
                    getString(R.string.subscriptions),
                    getString(R.string.settings)
                ), matrixxCurrentMainPlanGroupUsage, matrixxSubscriber,
                matrixxOrginalCorePlan,
                matrixxPendingPlan, isAutoRenewal, segment, false, observable
            )
            viewpager.adapter = summaryViewPager
        }

    }
}
