/*
 * Shows the change-plan summary in a view pager and drives SIM termination from this screen. New
 * summary data either refreshes an existing SummaryViewPager through a UsageRefreshEvent or builds
 * a new one with usage, subscriptions and settings tabs. Termination moves through sticky EventBus
 * events. A QIDValidationEvent opens the OTP request screen with the QID and mobile number. A
 * VerifyPinEvent then makes the presenter terminate the SIM for the resource id in the hosting
 * activity's intent. The presenter reports success through onTerminateSuccess, which opens the
 * success screen.
 */
package qa.ooredoo.matrix.android.landing.changeplan

import android.content.Intent
import android.os.Bundle

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.QIDValidationEvent
import qa.ooredoo.matrix.android.events.UsageRefreshEvent
import qa.ooredoo.matrix.android.events.VerifyPinEvent
import qa.ooredoo.matrix.android.summary.SummaryFragment
import qa.ooredoo.matrix.android.summary.SummaryViewPager
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateOtpRequestActivity
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSimContract
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSimFetcher
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSimPresenter
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber

class ChangePlanFragment : SummaryFragment(), TerminateSimContract.View {

    /**
     * Set in onCreate; while it is null, a VerifyPinEvent is consumed without terminating
     * anything.
     */
    private var terminateSimPresenter: TerminateSimPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        terminateSimPresenter = TerminateSimPresenter(this, TerminateSimFetcher.newInstance())
    }

    override fun displayDigiralShahrySummary(
        matrixxCurrentMainPlanGroupUsage: MatrixxMainPlan?,
        matrixxSubscriber: Array<MatrixxSubscriber>?,
        matrixxOrginalCorePlan: MatrixxMainPlan?,
        matrixxPendingPlan: MatrixxMainPlan?, isAutoRenewal: Boolean
    ) {
        // Refresh path: the existing pager updates its fragments in place instead of getting a new
        // adapter.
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
            // With no viewpager view there is nothing to attach an adapter to, so this data is
            // dropped.
            if (viewpager == null) return
            summaryViewPager = SummaryViewPager(
                childFragmentManager,
                arrayOf(
                    getString(R.string.usage),
                    getString(R.string.subscriptions),
                    getString(R.string.settings)
                ),
                matrixxCurrentMainPlanGroupUsage,
                matrixxSubscriber,
                matrixxOrginalCorePlan, matrixxPendingPlan,
                isAutoRenewal, segment, true, observable
            )
            viewpager.adapter = summaryViewPager
        }
    }

    override fun shouldSubscribeEventBus(): Boolean {
        return true
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered once it
     * registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: QIDValidationEvent?) {
        if (event == null) return
        val intent = Intent(activity, TerminateOtpRequestActivity::class.java)
        // The QID is read from the event, and the fragment supplies the number.
        intent.putExtra("extraQID", event?.qid)
        intent.putExtra("extraMsisdn", mobileNumber)
        startActivity(intent)
        // Removing the sticky event stops the OTP screen from opening again at the next
        // registration.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VerifyPinEvent?) {
        // The event is cleared before the presenter check, so if the presenter is missing, the
        // termination request is not kept for later.
        event?.let { EventBus.getDefault().removeStickyEvent(event) }
        if (terminateSimPresenter != null) {
            val resourceId =
                activity?.intent?.getStringExtra(ChangePlanActivity.EXTRA_RESOURCE_ID)
            terminateSimPresenter?.terminateSim(caller, mobileNumber, resourceId)
        }
    }

    override fun onTerminateSuccess(alertMessage: String?) {
        // alertMessage is not shown here; only the success screen opens.
        startActivity(Intent(activity, TerminateSuccessActivity::class.java))
    }
}
