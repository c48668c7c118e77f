/*
 * Shows a swipeable carousel of the subscribers that have allocation enabled for one usage
 * segment. It also swaps in child fragments for the centred subscriber: a limit editor and a usage
 * progress view. The arguments bundle supplies the subscribers and the segment in onCreate, which
 * must run before onCreateView because the layout is chosen from the segment. Each item change on
 * the carousel drives refreshSetLimitFragment and refreshProgress, and save or remove actions in
 * the editor go to the presenter. The presenter's success callbacks show a dialog whose
 * confirmation reloads usage and posts a sticky refresh event, while displayDigiralShahrySummary
 * replaces the subscriber list and segment when called.
 */
package qa.ooredoo.matrix.android.summary.manageallowances

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentTransaction

import cn.pedant.SweetAlert.SweetAlertDialog

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView
import com.yarolegovich.discretescrollview.transform.ScaleTransformer

import org.greenrobot.eventbus.EventBus

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.SummaryRefreshEvent
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.ManageAllowncesProgressFragment
import qa.ooredoo.matrix.android.landing.ProgressFragment
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber

/**
 * Listens to its own carousel for scroll and item changes, and serves as the view that the
 * presenter reports back to.
 */
open class ManageAllowancesFragment : BaseFragment(), DiscreteScrollView.ScrollStateChangeListener<NumbersAdapter.NumberHolder?>, DiscreteScrollView.OnItemChangedListener<NumbersAdapter.NumberHolder?>, ManageAllowancesContract.View {
    private var indicatorSeekBar: IndicatorSeekBar? = null
    private var numbersAdapter: NumbersAdapter? = null
    /**
     * Created in onCreate with this fragment as its view; internal so the closure classes in this
     * package can call it.
     */
    internal var presenter: ManageAllowancesPresenter? = null
    /**
     * Holds the full array; the adapter only gets the allocation-enabled subset, but
     * getMasterSubscriber is always given this full array.
     */
    internal var matrixxSubscribers: Array<MatrixxSubscriber>? = null
    /**
     * Its segment name selects the layout and is the key used to look up the matching segment in
     * each subscriber's plan.
     */
    internal var groupSegement: MatrixxSegment? = null
    /**
     * Matches case-insensitively: "local_units" gives the units layout, "LOCAL_DATA" the data
     * layout, and any other name, such as "IDD" or "wallet", the IDD layout. It throws if
     * groupSegement is still null, so it is only usable after onCreate.
     */
    protected open val layoutId: Int

        get() = if (groupSegement!!.segment.equals("Local_Units", ignoreCase = true)) R.layout.manage_allowances_units_fragment else if (groupSegement!!.segment.equals("Local_Data", ignoreCase = true)) R.layout.manage_allowances_data_fragment else R.layout.manage_allowances_idd_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ManageAllowancesPresenter(this, ManageAllowancesFetcher.newInstance())
        // Both arguments are required and are set by newInstance; a missing bundle or key makes
        // the non-null assertions or casts throw.
        matrixxSubscribers = arguments!!.getSerializable(EXTRA_MATRIX_SUBSCRIBERS) as Array<MatrixxSubscriber>
        groupSegement = arguments!!.getSerializable(EXTRA_MATRIX_SEGEMENT) as MatrixxSegment
        // The click listener only logs, because selection is handled through the carousel's
        // item-changed callback instead.
        numbersAdapter = NumbersAdapter(ApplicationContextInjector.getApplicationContext(), groupSegement!!.segment, false, OnRecyclerItemClickListener { position -> Log.d(TAG, "onItemClick: " + position) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.setSlideOnFling(true)
        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.addOnItemChangedListener(this)
        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.addScrollStateChangeListener(this)
        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.scrollToPosition(0)
        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.setItemTransitionTimeMillis(10)
        // A minimum scale of 0.7 renders the off-centre items at 70% of full size.
        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.setItemTransformer(ScaleTransformer.Builder()
                .setMinScale(0.7f)
                .build())
        // only subscribers with allocation enabled are listed
        numbersAdapter!!.setItems(matrixxSubscribers?.filter { it.isAllocationEnabled })
        requireView().findViewById<DiscreteScrollView>(R.id.numbersRv)!!.setAdapter(numbersAdapter)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reading layoutId here depends on groupSegement having been set in onCreate.
        return inflater.inflate(layoutId, container, false)
    }

    /**
     * A null segment returns early and leaves any progress fragment already shown in place.
     */
    protected open fun refreshProgress(matrixxSegment: MatrixxSegment?) {
        if (matrixxSegment == null) return
        val progressFragment = ManageAllowncesProgressFragment.newInstance(matrixxSegment)
        // Clicks on the progress view are deliberately ignored here.
        progressFragment.setProgressListener(object : ProgressFragment.ProgressListener {

            override fun onProgressClick(matrixxSegment: MatrixxSegment) {}
        })
        // Using replace keeps a single progress fragment in usage_frame, tagged by the
        // ProgressFragment class name.
        childFragmentManager
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .replace(R.id.usage_frame, progressFragment, ProgressFragment::class.java.getName())
                .commit()
    }

    /**
     * Picks the editor from the segment level in the subscriber's own plan. A segment that is not
     * subscriber-level gets SetLimitFragment with an enable-allocation callback, and a
     * subscriber-level one gets ChangeLimitFragment, whose save and remove actions call the
     * presenter. Both use replace on content_frame_limit, so only one editor is shown at a time,
     * and the plan must contain the segment or the assertion throws.
     */
    private fun refreshSetLimitFragment(matrixxSubscriber: MatrixxSubscriber?) {
        if (matrixxSubscriber == null) return
        val matrixxMainPlan = matrixxSubscriber.matrixxMainPlan
        val segmentbyName = getSegmentbyName(matrixxMainPlan, groupSegement!!.segment)!!
        if (!segmentbyName.isSubscriberLevel) {
            val setLimitFragment = SetLimitFragment.newInstance(matrixxSubscriber)
            // The closure captures this fragment, the resolved segment and the subscriber for use
            // when allocation is enabled.
            setLimitFragment.setEnableAllocationCallback(ManageAllowancesFragmentRefreshSetLimitFragmentClosure(this, segmentbyName, matrixxSubscriber))
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame_limit, setLimitFragment, SetLimitFragment::class.java.getName())
                    .commit()
        } else {
            val changeLimitsFragment = ChangeLimitFragment.newInstance(groupSegement, segmentbyName)
            changeLimitsFragment.setSetLimitCallback(object : ChangeLimitFragment.SetLimitCallback {

                // Sends the master's msisdn and the selected subscriber's msisdn, putting value in
                // the slot that matches segment and an empty string in the rest. For example,
                // segment "Local_Data" with value "5" gives ("", "5", "", ""), and an unmatched
                // name sends all four slots empty.
                override fun onSaveClick(value: String, segment: String) {
                    presenter!!.manageAllowances(getMasterSubscriber(matrixxSubscribers)!!.msisdn,
                            matrixxSubscriber.msisdn,
                            if (segment.equals("Local_Units", ignoreCase = true)) value else "",
                            if (segment.equals("Local_Data", ignoreCase = true)) value else "",
                            if (segment.equals("IDD", ignoreCase = true)) value else "",
                            if (segment.equals("wallet", ignoreCase = true)) value else "")
                }

                // Uses the same slotting as onSaveClick, with the result of getCaller passed
                // first.
                override fun onremoveAllowances(value: String, segment: String) {
                    presenter!!.removeAllowances(getCaller(), getMasterSubscriber(matrixxSubscribers)!!.msisdn,
                            matrixxSubscriber.msisdn,
                            if (segment.equals("Local_Units", ignoreCase = true)) value else "",
                            if (segment.equals("Local_Data", ignoreCase = true)) value else "",
                            if (segment.equals("IDD", ignoreCase = true)) value else "",
                            if (segment.equals("wallet", ignoreCase = true)) value else "")
                }
            })
            childFragmentManager
                    .beginTransaction()
                    .replace(R.id.content_frame_limit, changeLimitsFragment, ChangeLimitFragment::class.java.getName())
                    .commit()
        }
    }

    /**
     * A null item returns early in refreshSetLimitFragment, and the progress view is refreshed
     * only when the item's plan has a segments list.
     */
    override fun onCurrentItemChanged(viewHolder: NumbersAdapter.NumberHolder?, adapterPosition: Int) {
        val item = numbersAdapter?.getItem(adapterPosition)
        refreshSetLimitFragment(item)
        if (item?.matrixxMainPlan?.segments != null) refreshProgress(getSegmentbyName(item!!.matrixxMainPlan, groupSegement!!.segment))
    }

    override fun onScrollEnd(currentItemHolder: NumbersAdapter.NumberHolder, adapterPosition: Int) {}
    override fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int, currentHolder: NumbersAdapter.NumberHolder?, newCurrent: NumbersAdapter.NumberHolder?) {}
    override fun onScrollStart(currentItemHolder: NumbersAdapter.NumberHolder, adapterPosition: Int) {}
    /**
     * Confirming the dialog closes it, asks the presenter to reload usage for the master
     * subscriber, and then posts the refresh event.
     */
    override fun onManageallowancesSuccess(message: String) {
        showSuccessMessage("",
                message, object : SweetAlertDialog.OnSweetClickListener {

            override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation()
                presenter!!.loadMatrixxUsage(getCaller(), getMasterSubscriber(matrixxSubscribers)!!.msisdn)
                refresh()
            }
        })
    }

    /**
     * Follows the same confirm, reload and refresh sequence as onManageallowancesSuccess, after a
     * removal.
     */
    override fun onRemovellowancesSuccess(message: String) {
        showSuccessMessage("",
                message, object : SweetAlertDialog.OnSweetClickListener {

            override fun onClick(sweetAlertDialog: SweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation()
                presenter!!.loadMatrixxUsage(getCaller(), getMasterSubscriber(matrixxSubscribers)!!.msisdn)
                refresh()
            }
        })
    }

    protected open fun refresh() {
        // A sticky post is kept by EventBus, so subscribers that register later still receive the
        // latest refresh event.
        EventBus.getDefault().postSticky(SummaryRefreshEvent(false))
    }

    override fun displayDigiralShahrySummary(matrixxCurrentMainPlanGroupUsage: MatrixxMainPlan?, matrixxSubscriber: Array<MatrixxSubscriber>?,
                                             matrixxOrginalCorePlan: MatrixxMainPlan?, matrixxPendingPlan: MatrixxMainPlan?,
                                             isAutoRenewal: Boolean) {
        matrixxSubscribers = matrixxSubscriber
        numbersAdapter!!.setItems(matrixxSubscribers?.filter { it.isAllocationEnabled })
        // Resolves the segment by its current name in the group plan; later reads of groupSegement
        // require that plan to contain a segment of that name.
        groupSegement = getSegmentbyName(matrixxCurrentMainPlanGroupUsage, groupSegement!!.segment)
    }

    protected open fun intiProgressBar() {
    }

    companion object {
        protected val TAG = "ManageAllowancesFragmen"
        /**
         * These bundle keys are shared by newInstance, which writes them, and onCreate, which
         * reads them back.
         */
        protected val EXTRA_MATRIX_SUBSCRIBERS = "extraMatrixSubscribers"
        protected val EXTRA_MATRIX_SEGEMENT = "extraMatrixSegement"
        /**
         * Stores both values as Serializable arguments, so they survive the fragment being
         * recreated.
         */
        fun newInstance(matrixxSubscribers: Array<MatrixxSubscriber>, segement: MatrixxSegment): ManageAllowancesFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MATRIX_SUBSCRIBERS, matrixxSubscribers)
            args.putSerializable(EXTRA_MATRIX_SEGEMENT, segement)
            val fragment = ManageAllowancesFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
