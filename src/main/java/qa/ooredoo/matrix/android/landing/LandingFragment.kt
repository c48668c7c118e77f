/*
 * Drives the landing screen for one subscriber number. onCreate builds the list adapters, reads
 * the msisdn argument and binds seven LandingViewModel streams, each to its own handle method.
 * Every onResume calls callMatrixSubscrptionApi, which either loads the subscription at once or
 * first authenticates with the stored token. A loaded subscription flows through handleResponse
 * into the usage child fragment and the request, benefit, add-on and settings cards. The fields
 * currentMatrixxSubscriber, segmentOption and selectedMatrixxRequest carry state between these
 * handlers and the click listeners, whose follow-up calls return through the handlers,
 * onActivityResult or sticky EventBus events. Create the fragment with newInstance, which supplies
 * the msisdn argument and sets the shared fromLogin and mobileNumber values.
 */
package qa.ooredoo.matrix.android.landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import com.nex3z.notificationbadge.NotificationBadge

import de.hdodenhof.circleimageview.CircleImageView

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import me.khrystal.library.widget.CircleRecyclerView
import me.khrystal.library.widget.CircularViewMode

import mehdi.sakout.fancybuttons.FancyButton

import mobi.ixtevan.securecheckout.WalletCheckout
import mobi.ixtevan.securecheckout.com.Card
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.MatrixxApp
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.QIDValidationEvent
import qa.ooredoo.matrix.android.events.VerifyPinEvent
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector
import qa.ooredoo.matrix.android.landing.addons.sub.SubAddonsAdapter
import qa.ooredoo.matrix.android.landing.addons.sub.SubAddonsListActivity
import qa.ooredoo.matrix.android.landing.addons.unsub.UnSubAddonsListActivity
import qa.ooredoo.matrix.android.landing.benefits.BenefitsActivity
import qa.ooredoo.matrix.android.landing.benefits.HorizontalBenefitsAdapter
import qa.ooredoo.matrix.android.landing.changeplan.ChangePlanActivity
import qa.ooredoo.matrix.android.landing.childboost.BoostRequest
import qa.ooredoo.matrix.android.landing.childboost.RequestBoostBottomSheet
import qa.ooredoo.matrix.android.landing.esim.EsimActivateActivity
import qa.ooredoo.matrix.android.landing.esim.EsimNotActivateActivity
import qa.ooredoo.matrix.android.landing.esim.SwapQIDValidationFragment
import qa.ooredoo.matrix.android.landing.mynumbers.MyNumberActivity
import qa.ooredoo.matrix.android.landing.mynumbers.RequestSIMOptionsFragment
import qa.ooredoo.matrix.android.landing.usage.UsageActivity
import qa.ooredoo.matrix.android.livechat.LiveChatActivity
import qa.ooredoo.matrix.android.login.LoginSignUpActivity
import qa.ooredoo.matrix.android.notifications.NotificationsActivity
import qa.ooredoo.matrix.android.profile.ProfileActivity
import qa.ooredoo.matrix.android.repositories.InMemoryMatrixxTokenRepo
import qa.ooredoo.matrix.android.requestsim.existingsim.ExistingNumbersActivity
import qa.ooredoo.matrix.android.summary.SummaryActivity
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateOtpRequestActivity
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateQIDScannerActivity
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferMatrixxSubscriberListActivity
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.matrix.android.wallet.details.ChildWalletDetailsActivity
import qa.ooredoo.matrix.android.wallet.details.WalletDetailsActivity
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber
import qa.ooredoo.selfcare.sdk.model.MtxOffersData
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

/**
 * Acts as the click listener for the settings list and for the wallet progress view. The class is
 * open, and subclasses can override handleResponse, buildSettingsAdapterItems,
 * onBuyAddonButtonClick, onReplaceSim and both event handlers to change behaviour without touching
 * the wiring done in onCreate and onViewCreated.
 */
open class LandingFragment : BaseFragment(), SettingsAdapter.SettingsAdapterClickListner,
    WalletProgressFragment.WalletProgressListener {
    private var horizontalBenefitsAdapter: HorizontalBenefitsAdapter? = null
    private val TAG = "LandingFragment"
    /**
     * Holds the four segment options from buildSegmentOptionsAdapter. It is filled in onCreate,
     * before any view exists, and is attached to the circular list optionCircleRV in
     * onViewCreated.
     */
    internal lateinit var matrixxOptionsAdapter: MatrixSegementsOptionsAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Shows only requests whose status is PENDING, ignoring case. Its approve and reject callbacks
     * send the notification update through the view model.
     */
    private lateinit var requestsAdapter: RequestsAdapter
    /**
     * Holds the subscribed add-ons of the latest subscriber. Its itemCount feeds the active
     * add-ons text and chooses the target screen in onBuyAddonButtonClick, so it must be refilled
     * before either reads it.
     */
    internal lateinit var subAddonsAdapter: SubAddonsAdapter
    /**
     * Starts with an empty list. handleResponse replaces the whole list on each load with the
     * result of buildSettingsAdapterItems.
     */
    private lateinit var settingsAdapter: SettingsAdapter
    /**
     * Assigned only from the EXTRA_MSISDN argument in onCreate. Every request and intent uses it,
     * and reading it before assignment throws UninitializedPropertyAccessException, so the
     * fragment needs that argument.
     */
    internal lateinit var msisdn: String

    /**
     * Obtained in onCreate. Until then, every viewModel?. call in this class does nothing.
     */
    internal var viewModel: LandingViewModel? = null

    /**
     * handleResponse resets this to LOCAL_DATA on every subscription load. Its type name picks the
     * segment shown by showSegmentFragment, filters the boost segments and becomes the
     * extraClickFrom extra for ChangePlanActivity.
     */
    internal var segmentOption: SegmentOption? = null

    /**
     * Latest subscriber from handleResponse, null until the first response with data. Several
     * handlers dereference its fields with !!, so they assume a load has finished.
     */
    internal var currentMatrixxSubscriber: MatrixxSubscriber? = null


    /**
     * Copied from each subscription response. Only an exact true hides the boost button and shows
     * My Numbers; false and null both take the other branch.
     */
    internal var isMasterScreen: Boolean? = false


    /**
     * Set by onApprove and cleared by onDisApprove. handleMatrixxUpdateNotificationResponse reads
     * it to choose between opening SummaryActivity and reloading the subscription.
     */
    internal var selectedMatrixxRequest: MatrixxRequest? = null

    override fun shouldSubscribeEventBus(): Boolean {
        return true
    }


    /**
     * Finds the swipe layout in the inflated view and installs LandingFragmentRefreshClosure as
     * its refresh listener. requireView throws before onCreateView returns, so this must run from
     * onViewCreated or later. A missing layout is skipped through the nullable lookup.
     */
    private fun refresh() {
        val swipeLayout = requireView().findViewById<SwipeRefreshLayout?>(R.id.swipeRefresh)
        swipeLayout?.setOnRefreshListener(LandingFragmentRefreshClosure(this))
    }

    /**
     * Runs before the view exists, so it only builds adapters, reads arguments and registers
     * observers. Anything that touches views is left to onViewCreated and the response handlers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When an option is tapped, looks up that item's current view in the layout manager and
        // smooth-scrolls the circular list to it, so the tapped option moves to the centre.
        // findViewByPosition returns null for a position that is not laid out.
        val segmentClickListener = object : OnRecyclerItemClickListener {
            override fun onItemClick(position: Int) {
                val view =
                    requireView().findViewById<CircleRecyclerView>(R.id.optionCircleRV)
                        .layoutManager?.findViewByPosition(position)
                requireView().findViewById<CircleRecyclerView>(R.id.optionCircleRV)
                    .smoothScrollToView(view)
            }

        }
        matrixxOptionsAdapter =
            MatrixSegementsOptionsAdapter(ApplicationContextInjector.getApplicationContext(), segmentClickListener)


        horizontalBenefitsAdapter = HorizontalBenefitsAdapter(
            ApplicationContextInjector.getApplicationContext(),
            LandingFragmentOnCreateClosure2
        )

        // The items are set here, before the view exists. The adapter is attached to its
        // RecyclerView later, in onViewCreated.
        matrixxOptionsAdapter.setItems(buildSegmentOptionsAdapter())


        requestsAdapter =
            RequestsAdapter(
                context,
                object : RequestsAdapter.RequestClickListner {
                    override fun onItemClick(position: Int) {
                    }

                    // Remembers the approved request, so the update response can check its type,
                    // then sends APPROVED for it under this fragment's msisdn.
                    override fun onApprove(matrixxRequest: MatrixxRequest) {
                        selectedMatrixxRequest = matrixxRequest
                        viewModel?.matrixxUpdateNotification(
                            NotificationUpdateRequest(
                                caller,
                                msisdn,
                                "APPROVED",
                                matrixxRequest
                            )
                        )
                    }

                    // Clears the remembered request, so the update response takes the reload
                    // branch rather than the summary branch, then sends REJECTED.
                    override fun onDisApprove(matrixxRequest: MatrixxRequest) {
                        selectedMatrixxRequest = null

                        viewModel?.matrixxUpdateNotification(
                            NotificationUpdateRequest(
                                caller,
                                msisdn,
                                "REJECTED",
                                matrixxRequest
                            )
                        )
                    }
                })


        subAddonsAdapter = SubAddonsAdapter(
            ApplicationContextInjector.getApplicationContext(), LandingFragmentOnCreateClosure4(this)
        )

        // Starts empty, with this fragment as listener, so item clicks arrive in onCLickItem.
        settingsAdapter = SettingsAdapter(activity, arrayListOf(), this@LandingFragment)


        // msisdn is assigned only when the argument holds a string. Without it, the next line
        // reads an uninitialised lateinit and throws.
        arguments?.let {
            it.getString(EXTRA_MSISDN)?.let { extraMsisdn ->
                msisdn = extraMsisdn
            }
        }
        // Copies msisdn into the companion's mobileNumber, whose setter is private. newInstance
        // also writes it, so the value tracks the most recently set up fragment.
        mobileNumber = msisdn

        // The view model is scoped to this fragment. Each stream below uses the fragment as
        // lifecycle owner, so LiveData delivers values only while the fragment is at least STARTED
        // and removes the observer when the fragment is destroyed.
        viewModel = ViewModelProviders.of(this).get(LandingViewModel::class.java)
        viewModel?.matrixxSubscriberObservable?.observe(this, Observer {
            handleResponse(it)
        })

        viewModel?.matrixxBoosterPacksObservable?.observe(this, Observer {
            handleMatrixxBoosterPacksResponse(it)
        })

        viewModel?.matrixxInitRequestObservable?.observe(this, Observer {
            handleMatrixxInitiatRequestResponse(it)
        })

        viewModel?.matrixxUpdateNotificationObservable?.observe(this, Observer {
            handleMatrixxUpdateNotificationResponse(it)
        })

        viewModel?.unSubAddonsObservable?.observe(this, Observer {
            handleUnSubAddonResponse(it)
        })

        viewModel?.matrixxTerminateSimObservable?.observe(this, Observer {
            handleTerminateResponse(it)
        })

        viewModel?.matrixxAuthByTokenObservable?.observe(this, Observer {
            handleMtxAuthByTokenResponse(it)
        })
    }


    /**
     * Works in two independent passes. First, if the response carries data, it fills every card
     * from the subscriber. Second, it switches on status to show or hide progress and report
     * errors. The data pass does not depend on status, so data arriving with any status redraws
     * the screen, and SUCCESS itself only logs.
     */
    open fun handleResponse(it: ResponseHandler<MatrixxSubscriptionsResponse>?) {

        it?.data?.let { it ->
            currentMatrixxSubscriber = it.matrixxSubscriber
            isMasterScreen = it.isMasterScreen

            // Reset before showSegmentFragment reads it, so every reload shows the LOCAL_DATA
            // segment in the usage frame.
            segmentOption = SegmentOption(
                SegmentOptionsTypes.LOCAL_DATA, this.getString(R.string.data), R.drawable.ic_data
            )

            showSegmentFragment()

            // The !! here requires the response to carry a subscriber. The renewal text is visible
            // only for a master subscriber and gone otherwise.
            requireView().findViewById<TextView>(R.id.txtAllowances).apply {
                visibility = if (currentMatrixxSubscriber!!.isMaster) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text =
                    getString(
                        R.string.renewal_date_restart,
                        currentMatrixxSubscriber?.matrixxMainPlan?.renewalDate
                    )
            }

            requireView().findViewById<TextView>(R.id.txtAllowances).text =
                getString(
                    R.string.renewal_date_restart,
                    currentMatrixxSubscriber?.matrixxMainPlan?.renewalDate
                )

            // A null or empty request list hides the whole request card, and the adapter keeps
            // whatever items it had before.
            if (it.matrixxRequestList.isNullOrEmpty()) {
                requireView().findViewById<CardView>(R.id.reqCardView)?.visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.reqDec)?.run {
                    // This count compares case-sensitively with
                    // NotificationTypes.PENDING.toString(), while the adapter filter below uses
                    // equals with ignoreCase true.
                    val unApprovedList = it.matrixxRequestList.filter {
                        it.status.equals(
                            NotificationTypes.PENDING.toString()
                        )
                    }
                    text = getString(
                        R.string.noitifcation_unapproved_value,
                        unApprovedList.size.toString()
                    )
                }

                requestsAdapter.setIsMaster(currentMatrixxSubscriber?.isMaster)
                requestsAdapter.setItems(
                    it.matrixxRequestList.filter {
                        it.status.equals(
                            "PENDING",
                            true
                        )
                    })
            }

            // No offers response hides the benefits card. Otherwise only offers whose status
            // equals 1 go to showBenefitsIcon, and a null offers list passes null, which leaves
            // all three icons hidden.
            if (it.matrixxSubscriber.mtxOffersResponse == null) {
                requireView().findViewById<CardView>(R.id.benefitsCardView)?.visibility =
                    View.GONE
            } else {
                val data = it.matrixxSubscriber.mtxOffersResponse.offersDataList?.filter {
                    it.status == 1
                }
                showBenefitsIcon(data)
            }

            // A null add-on list is passed through as null. Only products flagged isSubscribed
            // reach the adapter.
            subAddonsAdapter.setItems(
                currentMatrixxSubscriber?.matrixxAddOns?.matrixxProductList?.filter { it.isSubscribed }
            )

            // Reads itemCount right after setItems, so the number matches the list just set.
            requireView().findViewById<TextView>(R.id.addonsDec)?.run {
                text = this@LandingFragment.getString(
                    R.string.active_addons,
                    subAddonsAdapter.itemCount.toString()
                )
            }


            requireView().findViewById<TextView>(R.id.txtUserName)?.text =
                getString(R.string.hiusername)

            // Hidden first so that a label from an earlier SUSPENDED or Grace status does not
            // remain after the status changes. Both checks below ignore case.
            requireView().findViewById<TextView>(R.id.txtLineSuspended)?.visibility = View.GONE
            if ((currentMatrixxSubscriber?.status.equals("SUSPENDED", true))) {
                requireView().findViewById<TextView>(R.id.txtLineSuspended)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtLineSuspended)?.text =
                    getString(R.string.suspended)
            }


            if ((currentMatrixxSubscriber?.status.equals("Grace", true))) {
                requireView().findViewById<TextView>(R.id.txtLineSuspended)?.visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.txtLineSuspended)?.text =
                    getString(R.string.grace)
            }

            // Only the badge visibility depends on the count. setNumber below runs for every
            // response with data, including a count of zero.
            if (it.requestNotificationCount > 0)
                requireView().findViewById<NotificationBadge>(R.id.badge)?.run { visibility = View.VISIBLE} else
                requireView().findViewById<NotificationBadge>(R.id.badge)?.run { visibility = View.GONE}


                requireView().findViewById<NotificationBadge>(R.id.badge)?.run {  setNumber(it.requestNotificationCount)}


            if (isMasterScreen == true) {
                requireView().findViewById<FancyButton>(R.id.btnBoost)?.run {
                    visibility = View.GONE
                }
                requireView().findViewById<CardView>(R.id.btnMyNumbers)?.run {
                    visibility = View.VISIBLE
                }

            } else {
                requireView().findViewById<FancyButton>(R.id.btnBoost)?.run {
                    visibility = View.VISIBLE
                }
                requireView().findViewById<CardView>(R.id.btnMyNumbers)?.run {
                    visibility = View.GONE
                }

            }

            // An empty list hides the settings card. A non-empty list replaces the adapter data
            // wholesale.
            val settingItems = buildSettingsAdapterItems(currentMatrixxSubscriber!!)
            if (settingItems.isEmpty()) {
                requireView().findViewById<CardView>(R.id.settingsCardView).visibility = View.GONE
            } else {
                settingsAdapter.replaceData(settingItems)
            }

            // Sends a subscriber update on every load, passing the push token from the in-memory
            // repo. If the stored preference is en-US (ignoring case) while the app locale
            // language is exactly "ar", it sends ar-QA. Example: preference EN-US with locale ar
            // gives ar-QA, and with locale en it sends EN-US unchanged.
            if (it.matrixxSubscriber?.preferredLangauge.equals("en-US", true) &&
                MatrixxApp.localeManager?.language.equals("ar")) {
                    matrixxPresenter?.updateMatrixxSubscriber(
                        caller,
                        msisdn,
                        RepositoriesInjector.inMemoryPushNotificationRepo().getToken(),
                        it.matrixxSubscriber?.aliasName,
                        it.matrixxSubscriber?.emailAddress,
                        it.matrixxSubscriber?.firstName,
                        it.matrixxSubscriber?.lastName,
                        "ar-QA"
                    )
            } else {
            matrixxPresenter?.updateMatrixxSubscriber(
                caller,
                msisdn,
                RepositoriesInjector.inMemoryPushNotificationRepo().getToken(),
                it.matrixxSubscriber?.aliasName,
                it.matrixxSubscriber?.emailAddress,
                it.matrixxSubscriber?.firstName,
                it.matrixxSubscriber?.lastName,
                it.matrixxSubscriber?.preferredLangauge
            )
            }
        }


        // LOADING shows progress, ERROR shows the server message with its error code, SUCCESS only
        // logs, and COMPLETE hides progress. The same pattern repeats in the handlers below.
        it?.let { response ->
            when (response.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(
                        TAG,
                        "getMatrixxSubscriber: LOADING"
                    )
                    this?.showProgress()
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(
                        TAG,
                        "getMatrixxSubscriber: ERROR"
                    )
                    this?.showFailureMessage(
                        response.message, response.errorCode
                    )
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(
                        TAG,
                        "getMatrixxSubscriber: SUCCESS"
                    )

                }
                ResponseHandler.Status.COMPLETE -> {
                    this?.hideProgress()
                    Log.d(
                        TAG,
                        "getMatrixxSubscriber: COMPLETE"
                    )
                }
            }
        }

    }

    /**
     * Hides all three icons, then reveals them by list size. Size 0 keeps all hidden. Size 1
     * reaches only the last block and shows img1. Size 2 fills img1 and img2. Size 3 fills all
     * three. Size 4 or more fills img1 and img2 while img3 stays invisible. Each shown icon loads
     * its offer's iconImage through Glide.
     */
    private fun showBenefitsIcon(filter: List<MtxOffersData>?) {
        requireView().findViewById<CircleImageView>(R.id.img1).run { visibility = View.INVISIBLE }
        requireView().findViewById<CircleImageView>(R.id.img2).run { visibility = View.INVISIBLE }
        requireView().findViewById<CircleImageView>(R.id.img3).run { visibility = View.INVISIBLE }
        // A null list returns before any block runs, so all icons stay INVISIBLE and keep their
        // layout space.
        if (filter == null) return
        if (filter!!.size >= 2) {
            requireView().findViewById<CircleImageView>(R.id.img1).run { visibility = View.VISIBLE }
            requireView().findViewById<CircleImageView>(R.id.img2).run { visibility = View.VISIBLE }
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img1).context)
                .load(filter!!.get(0).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img1))
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img2).context)
                .load(filter!!.get(1).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img2))
        }
        // Only an exact size of 3 shows img3. Larger lists skip both size-3 blocks.
        if (filter!!.size == 3) {
            requireView().findViewById<CircleImageView>(R.id.img1).run { visibility = View.VISIBLE }
            requireView().findViewById<CircleImageView>(R.id.img2).run { visibility = View.VISIBLE }
            requireView().findViewById<CircleImageView>(R.id.img3).run { visibility = View.VISIBLE }
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img1).context)
                .load(filter!!.get(0).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img1))
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img2).context)
                .load(filter!!.get(1).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img2))
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img3).context)
                .load(filter!!.get(2).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img3))
        }



        if (filter!!.size == 3) {
            requireView().findViewById<CircleImageView>(R.id.img1).run { visibility = View.VISIBLE }
            requireView().findViewById<CircleImageView>(R.id.img2).run { visibility = View.VISIBLE }
            requireView().findViewById<CircleImageView>(R.id.img3).run { visibility = View.VISIBLE }
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img1).context)
                .load(filter!!.get(0).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img1))
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img2).context)
                .load(filter!!.get(1).iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img2))
        }


        // Runs for any non-empty list and loads entry 0 into img1 again, which is the only image a
        // single-offer list gets.
        if (filter!!.isNotEmpty()) {
            requireView().findViewById<CircleImageView>(R.id.img1).run { visibility = View.VISIBLE }
            Glide.with(requireView().findViewById<CircleImageView>(R.id.img1).context)
                .load(filter!!.get(0)?.iconImage)
                .into(requireView().findViewById<CircleImageView>(R.id.img1))
        }
    }


    /**
     * Any response with data opens the boost sheet with the main plan segments whose name matches
     * the current option type, ignoring case. Example: with LOCAL_DATA selected, only segments
     * named LOCAL_DATA in any case are passed. An empty match still opens the sheet with an empty
     * array.
     */
    private fun handleMatrixxBoosterPacksResponse(it: ResponseHandler<MatrixxMainPlanResponse>?) {
        it?.data?.let {
            showRequestBoostBottomSheet(it.matrixxMainPlan.segments.filter {
                it.segment.equals(segmentOption?.segmentOptionType?.name, true)
            }.toTypedArray())
        }
        when (it?.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: LOADING"
                )
                this?.showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: ERROR"
                )
                this?.showFailureMessage(
                    it.message, it.errorCode
                )
            }
            ResponseHandler.Status.SUCCESS -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: SUCCESS"
                )

            }
            ResponseHandler.Status.COMPLETE -> {
                this?.hideProgress()
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: COMPLETE"
                )
            }
        }
    }


    /**
     * Handles the result of the boost request sent from the bottom sheet. SUCCESS shows the server
     * message with an empty title, and no reload follows.
     */
    private fun handleMatrixxInitiatRequestResponse(it: ResponseHandler<Response>?) {
        when (it?.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: LOADING"
                )
                this?.showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: ERROR"
                )
                this?.showFailureMessage(
                    it.message, it.errorCode
                )
            }
            ResponseHandler.Status.SUCCESS -> {
                this.showSuccessMessage("", it.message)
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: SUCCESS"
                )

            }
            ResponseHandler.Status.COMPLETE -> {
                this?.hideProgress()
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: COMPLETE"
                )
            }
        }
    }

    /**
     * On any response with data: if the remembered request has type MATRIXX_BOOST (ignoring case),
     * opens SummaryActivity marked as opened from a notification, with the request's externalId as
     * the segment. Otherwise it reloads the subscription so the request list and counts update. A
     * rejected request leaves the field null, which compares as not equal and takes the reload
     * branch.
     */
    private fun handleMatrixxUpdateNotificationResponse(it: ResponseHandler<Response>?) {

        it?.data?.let {

            if (selectedMatrixxRequest?.type.equals("MATRIXX_BOOST", true)) {
                val intent =
                    Intent(activity, SummaryActivity::class.java)
                intent.putExtra("extraMobileNumber", msisdn)
                intent.putExtra("extraClickFrom", "")
                intent.putExtra("extraIsOpenFromNotification", true)
                intent.putExtra("extraSegement", selectedMatrixxRequest?.externalId)
                startActivity(intent)
            } else {
                viewModel?.loadMatixxSubscribtion(
                    MatrixxSubscriptionRequest(
                        caller,
                        msisdn
                    )
                )
            }
        }
        when (it?.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: LOADING"
                )
                this?.showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: ERROR"
                )
                this?.showFailureMessage(
                    it.message, it.errorCode
                )
            }
            ResponseHandler.Status.SUCCESS -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: SUCCESS"
                )

            }
            ResponseHandler.Status.COMPLETE -> {
                this?.hideProgress()
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: COMPLETE"
                )
            }
        }
    }


    /**
     * Reports the add-on unsubscribe result with a success or failure message. It does not reload
     * the subscription, so the add-on card keeps its old list until the next load.
     */
    private fun handleUnSubAddonResponse(it: ResponseHandler<BlockSMSResponse>?) {
        when (it?.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: LOADING"
                )
                this?.showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: ERROR"
                )
                this?.showFailureMessage(
                    it.message, it.errorCode
                )
            }
            ResponseHandler.Status.SUCCESS -> {
                this.showSuccessMessage("", it.message)
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: SUCCESS"
                )
            }
            ResponseHandler.Status.COMPLETE -> {
                this?.hideProgress()
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: COMPLETE"
                )
            }
        }
    }

    /**
     * A successful termination opens TerminateSuccessActivity. Progress and errors follow the
     * shared pattern.
     */
    private fun handleTerminateResponse(it: ResponseHandler<MatrixxCreationResponse>?) {
        when (it?.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: LOADING"
                )
                this?.showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: ERROR"
                )
                this?.showFailureMessage(
                    it.message, it.errorCode
                )
            }
            ResponseHandler.Status.SUCCESS -> {
                startActivity(Intent(activity, TerminateSuccessActivity::class.java))
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: SUCCESS"
                )
            }
            ResponseHandler.Status.COMPLETE -> {
                this?.hideProgress()
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: COMPLETE"
                )
            }
        }
    }


    /**
     * Decides whether the stored token still signs the user in. ERROR with data whose hasAlert is
     * true only shows the message. Any other ERROR, and SUCCESS that is not authenticated, clears
     * the token repo and starts LoginSignUpActivity with NEW_TASK and CLEAR_TASK, which drops the
     * existing task's activities.
     */
    private fun handleMtxAuthByTokenResponse(it: ResponseHandler<MatrixxLoginResponse>?) {
        when (it?.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: LOADING"
                )
                this?.showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: ERROR"
                )
                if (it?.data != null && it?.data?.hasAlert!!) {
                    this?.showFailureMessage(
                        it.message, it.errorCode
                    )
                } else {
                    RepositoriesInjector.inMemoryMatrixxTokenRepo().clear()
                    var intent = Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                }
            }
            ResponseHandler.Status.SUCCESS -> {
                // When authenticated, saves the msisdn returned by the server into the login
                // number repo. The subscription is then loaded for this fragment's own msisdn
                // argument.
                if (it.data.isAuthenticated)   {
                    RepositoriesInjector.inMemoryLoginNumberRepo().save(it?.data?.msisdn)
                    viewModel?.loadMatixxSubscribtion(
                        MatrixxSubscriptionRequest(
                            caller,
                            msisdn
                        )
                    )
                } else {
                    RepositoriesInjector.inMemoryMatrixxTokenRepo().clear()
                    var intent = Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                }
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: SUCCESS"
                )

            }
            ResponseHandler.Status.COMPLETE -> {
                this?.hideProgress()
                Log.d(
                    TAG,
                    "getMatrixxSubscriber: COMPLETE"
                )
            }
        }
    }



    /**
     * Reloads on every resume, including the return from any activity started here, so changes
     * made on those screens show up.
     */
    override fun onResume() {
        super.onResume()
        callMatrixSubscrptionApi()
    }


    /**
     * With no stored token, it loads the subscription directly. With a token and fromLogin true,
     * it also loads directly. With a token and fromLogin false, it authenticates by token first,
     * and handleMtxAuthByTokenResponse loads the subscription only on success. fromLogin is the
     * companion flag, so it keeps the value from the last newInstance call.
     */
    fun callMatrixSubscrptionApi() {
        val token = InMemoryMatrixxTokenRepo().getToken()
        if (token.isEmpty()){
            viewModel?.loadMatixxSubscribtion(
                MatrixxSubscriptionRequest(
                    caller,
                    msisdn
                )
            )
        }else  if (fromLogin == true) {
            viewModel?.loadMatixxSubscribtion(
                MatrixxSubscriptionRequest(
                    caller,
                    msisdn
                )
            )
        } else {
            viewModel?.mtxAuthenticateByToken(InMemoryMatrixxTokenRepo().getToken())
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false, because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.ll_landing_fragment, container, false)
    }

    /**
     * Wires views that must exist before any response arrives. Handlers call requireView, so
     * observers delivering before this point would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        refresh()


        requireView().findViewById<AppCompatImageView>(R.id.imgHelp)?.run {
            setOnClickListener {
                var intent = Intent(ApplicationContextInjector.getApplicationContext(), LiveChatActivity::class.java)
                startActivity(intent)
            }
        }


        requireView().findViewById<ImageView>(R.id.badgeView)?.run {
            setOnClickListener {
                var intent = Intent(ApplicationContextInjector.getApplicationContext(), NotificationsActivity::class.java)
                intent.putExtra("extraMsisdn", msisdn)
                intent.putExtra("isMaster", currentMatrixxSubscriber?.isMaster)
                startActivity(intent)
            }
        }

        // The snap helper settles one option at the centre, CircularViewMode lays out the items on
        // the circular list, and setNeedCenterForce keeps an item centred. The scroll listener
        // receives the list, the helper and this fragment. The adapter is attached last, after the
        // layout manager and view mode are set.
        val rv = requireView().findViewById<CircleRecyclerView>(R.id.optionCircleRV)
        val helper = LinearSnapHelper()
        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.setViewMode(CircularViewMode())
        rv.setNeedCenterForce(true)
        helper.attachToRecyclerView(rv)
        rv.addOnScrollListener(LandingFragmentOnViewCreatedInlinedApplyLambda1(rv, helper, this))
        rv.setAdapter(matrixxOptionsAdapter)
        requireView().findViewById<RecyclerView>(R.id.rvAddons).run {
            layoutManager = LinearLayoutManager(context)
            adapter = subAddonsAdapter
        }
        // The target screen depends on how many add-ons are subscribed; see onBuyAddonButtonClick.
        requireView().findViewById<LinearLayout>(R.id.btnMoreAddons).setOnClickListener {
            onBuyAddonButtonClick()
        }
        requireView().findViewById<RecyclerView>(R.id.rvReqs).run {
            layoutManager = LinearLayoutManager(context)
            adapter = requestsAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.rvSettings).run {
            layoutManager = LinearLayoutManager(context)
            adapter = settingsAdapter
        }


        // activity!! throws if the fragment is detached when the click is handled.
        requireView().findViewById<CardView>(R.id.btnMyNumbers)?.run {
            setOnClickListener {
                startActivity(MyNumberActivity.newIntent(activity!!, msisdn))
            }
        }

        // Does nothing until a subscriber with a non-null offers list has loaded. Otherwise it
        // opens BenefitsActivity with the full list, not only the status-1 entries shown as icons.
        requireView().findViewById<CardView>(R.id.benefitsCardView)?.run {
            setOnClickListener {
                var i: Intent? = null
                val offersDataList =
                    currentMatrixxSubscriber?.mtxOffersResponse?.offersDataList
                offersDataList?.let {
                    i = BenefitsActivity.newIntent(
                        activity!!,
                        msisdn,
                        currentMatrixxSubscriber?.mtxOffersResponse?.offersDataList!!
                    )
                    startActivity(i)
                }
            }
        }

        // The click handling lives in LandingFragmentOnViewCreatedClosure10, which receives this
        // fragment.
        requireView().findViewById<FancyButton>(R.id.btnBoost)?.run {
            setOnClickListener(LandingFragmentOnViewCreatedClosure10(this@LandingFragment))
        }


        // Ignored until the first subscriber has loaded. The whole subscriber object is then
        // passed to ProfileActivity as an extra.
        requireView().findViewById<AppCompatImageView>(R.id.btnProfile)?.run {
            setOnClickListener {
                if (currentMatrixxSubscriber == null) return@setOnClickListener
                val isMaster = currentMatrixxSubscriber?.isMaster
                val intent = Intent(
                    ApplicationContextInjector.getApplicationContext(),
                    ProfileActivity::class.java
                )
                intent.putExtra("extraMatrixSubscriber", currentMatrixxSubscriber)
                startActivity(intent)
            }
        }
    }

    /**
     * More than five subscribed add-ons opens the subscribed list, and five or fewer opens the
     * list of add-ons to subscribe. Example: 6 items opens SubAddonsListActivity, and 5 opens
     * UnSubAddonsListActivity. Both receive the master flag, which is null before a load.
     */
    open fun onBuyAddonButtonClick() {
        if (subAddonsAdapter.itemCount > 5) {
            startActivity(
                SubAddonsListActivity.newIntent(
                    activity!!,
                    msisdn,
                    currentMatrixxSubscriber?.isMaster
                )
            )
        } else {
            startActivity(
                UnSubAddonsListActivity.newIntent(
                    activity!!,
                    msisdn,
                    currentMatrixxSubscriber?.isMaster
                )
            )
        }
    }

    /**
     * isMaster != false is true both for a master and when no subscriber has loaded yet, and both
     * cases open WalletDetailsActivity with this fragment's msisdn. Only an explicit false opens
     * the child wallet screen, keyed by the subscriber's own msisdn.
     */
    override fun onWalletProgressClick() {
        if (currentMatrixxSubscriber?.isMaster != false) {
            startActivity(
                WalletDetailsActivity.newIntent(
                    activity,
                    msisdn,
                    currentMatrixxSubscriber?.matrixxMainPlan?.matrixxWallet
                )
            )

        } else {
            val walletIntent = Intent(
                activity,
                ChildWalletDetailsActivity::class.java
            )
            walletIntent.putExtra("extraMsisdn", currentMatrixxSubscriber?.msisdn)
            walletIntent.putExtra(
                EXTRA_WALLET,
                currentMatrixxSubscriber?.matrixxMainPlan?.matrixxWallet
            )
            startActivity(walletIntent)
        }
    }

    /**
     * Builds a ProgressFragment from the segment named by segmentOption and the roaming and
     * passport add-on values, using the first roaming usage entry's remaining amount. It replaces
     * whatever the usage frame held, so repeated loads do not stack fragments. commit is
     * asynchronous, so the new fragment is attached after this returns.
     */
    public fun showSegmentFragment() {
        val progressFragement = ProgressFragment.newInstance(
            segmentOption?.segmentOptionType?.name?.let { getMatrixxSegmentByName(it) },
            currentMatrixxSubscriber?.matrixxAddOns?.roamingUsageCounter?.isSubscribed,
            currentMatrixxSubscriber?.matrixxAddOns?.roamingUsageCounter?.matrixxUsageList?.firstOrNull()
                ?.remaining,
            currentMatrixxSubscriber?.matrixxAddOns?.passportTotalUsage
        )
        progressFragement.progressListener = object : ProgressFragment.ProgressListener {
            // Tapping a segment opens UsageActivity only when the subscriber is master or not yet
            // loaded. An explicit non-master tap does nothing.
            public override fun onProgressClick(matrixxSegment: MatrixxSegment) {
                if (currentMatrixxSubscriber?.isMaster != false) {
                    val intent = Intent(
                        activity,
                        UsageActivity::class.java
                    )
                    intent.putExtra(
                        "extraMobileNumber",
                        msisdn
                    )
                    intent.putExtra("extraClickFrom", matrixxSegment.segment)
                    startActivity(intent)
                }
            }
        }
        childFragmentManager.beginTransaction().setTransition(
            FragmentTransaction.TRANSIT_FRAGMENT_FADE
        ).replace(R.id.usage_frame, progressFragement, ProgressFragment::class.java.name).commit()
    }


    /**
     * Sending from the sheet calls matrixxInitiateRequest. Its result arrives in
     * handleMatrixxInitiatRequestResponse through matrixxInitRequestObservable.
     */
    private fun showRequestBoostBottomSheet(matrixxSegments: Array<MatrixxSegment>) {
        val requestBoostBottomSheet = RequestBoostBottomSheet.newInstance(
            msisdn,
            matrixxSegments,
            segmentOption
        )
        requestBoostBottomSheet.requestBoostCallback = object :
            RequestBoostBottomSheet.RequestBoostCallback {
            override fun onSendRequestClick(boostRequest: BoostRequest) {
                viewModel?.matrixxInitiateRequest(boostRequest)
            }
        }
        requestBoostBottomSheet.show(childFragmentManager, "javaClass")
    }

    /**
     * Returns the single main plan segment whose name matches, ignoring case. An empty match makes
     * single throw NoSuchElementException, which is caught and gives null. Two or more matches
     * make single throw IllegalArgumentException, which this catch does not handle. A null
     * subscriber, plan or segment list gives null without calling single.
     */
    private fun getMatrixxSegmentByName(segmentName: String): MatrixxSegment? {
        try {
            return currentMatrixxSubscriber?.matrixxMainPlan?.segments?.filter {
                it.segment.equals(segmentName, true)
            }?.single()
        } catch (e: NoSuchElementException) {
        }
        return null
    }


    /**
     * The order is fixed as local units, data, IDD, wallet. Adapter positions and the
     * click-to-centre listener in onCreate follow these indexes.
     */
    private fun buildSegmentOptionsAdapter(): ArrayList<SegmentOption> {
        var segmentOptionItems = ArrayList<SegmentOption>(4)

        segmentOptionItems.add(
            SegmentOption(
                SegmentOptionsTypes.LOCAL_UNITS,
                getString(R.string.local),
                R.drawable.ic_phone

            )
        )
        segmentOptionItems.add(
            SegmentOption(
                SegmentOptionsTypes.LOCAL_DATA,
                getString(R.string.data),
                R.drawable.ic_data
            )
        )
        segmentOptionItems.add(
            SegmentOption(SegmentOptionsTypes.IDD, getString(R.string.idd_units), R.drawable.ic_idd)
        )
        segmentOptionItems.add(
            SegmentOption(SegmentOptionsTypes.WALLET, getString(R.string.wallet), R.drawable.ic_wallet)
        )

        return segmentOptionItems
    }


    /**
     * A master gets five items in order: an eSIM or SIM-request item depending on isEsim, then
     * change plan, transfer master rights, terminate and update wallet. A non-master gets only the
     * eSIM item when isEsim is true, and otherwise an empty list, which makes handleResponse hide
     * the settings card.
     */
    open fun buildSettingsAdapterItems(matrixxSubscriber: MatrixxSubscriber): ArrayList<SettingItem> {


        return if (matrixxSubscriber.isMaster) {
            val settings: Array<SettingItem?> = arrayOfNulls(5)

            settings[0] =
                if (matrixxSubscriber.isEsim) {
                    SettingItem.Builder().title(getString(R.string.esim))
                        .desc(getString(R.string.esim_settings_desc))
                        .imgRes(R.drawable.ic_esim).itemId(SettingsIDs.ESIM).build()
                } else {
                    SettingItem.Builder().title(getString(R.string.request_sim))
                        .desc(getString(R.string.request_sim_swap_desc))
                        .imgRes(R.drawable.ic_esim).itemId(SettingsIDs.REQUEST_SIM).build()
                }


            settings[1] = SettingItem.Builder().title(getString(R.string.change_plan))
                .desc(getString(R.string.chnage_plan_settings_desc))
                .imgRes(R.drawable.ic_change_plan).itemId(SettingsIDs.CHANGE_PLAN).build()


            settings[2] = SettingItem.Builder().title(getString(R.string.transfer_master_rights))
                .desc(getString(R.string.transfer_master_right_settings_desc))
                .imgRes(R.drawable.ic_transfer_ownership).itemId(SettingsIDs.TRANSFER).build()


            settings[3] = SettingItem.Builder().title(getString(R.string.terminate))
                .desc(getString(R.string.terminate_plane))
                .imgRes(R.drawable.ic_transfer_ownership).itemId(SettingsIDs.TERMINATE).build()

            settings[4] = SettingItem.Builder().title(getString(R.string.update_wallet)).desc("")
                .imgRes(
                    R.drawable.ic_manage_payments
                ).itemId(SettingsIDs.UPDATE_WALLET_ITEM_ID).build()
            arrayListOf(*settings.filterNotNull().toTypedArray())
        } else if (!matrixxSubscriber.isMaster){
            if (matrixxSubscriber.isEsim) {
                val settings: Array<SettingItem?> = arrayOfNulls(1)
                settings[0] =
                    SettingItem.Builder().title(getString(R.string.esim))
                        .desc(getString(R.string.esim_settings_desc))
                .imgRes(R.drawable.ic_esim).itemId(SettingsIDs.ESIM).build()
                arrayListOf(*settings.filterNotNull().toTypedArray())
            } else{
                arrayListOf()
            }
        }else
            arrayListOf()
    }


    /**
     * Opens the existing-numbers screen for this msisdn with the subscriber's master flag. Reached
     * from the replace option of the SIM request dialog.
     */
    open fun onReplaceSim() {
        startActivity(
            currentMatrixxSubscriber?.let {
                ExistingNumbersActivity.newIntent(
                    activity,
                    msisdn,
                    it.isMaster
                )
            }
        )
    }


    /**
     * Dispatches on the item id set in buildSettingsAdapterItems. Some branches finish later: SIM
     * swap continues through showSimSwapSheet and onActivityResult, terminate continues through
     * the scanner screen and the QIDValidationEvent handler, and update wallet continues through
     * generateMasterpassToken and onGenerateMasterpassToken.
     */
    override fun onCLickItem(settingItem: SettingItem) {

        when (settingItem.itemId) {
            SettingsIDs.REQUEST_SIM -> {
                var requestSIMDialogFragment = RequestSIMOptionsFragment.newInstance()
                requestSIMDialogFragment.setRequestSIMOptionsListener(object :
                    RequestSIMOptionsFragment.RequestSIMOptionsListener {
                    override fun onReplaceSimClick() {
                        onReplaceSim()
                    }

                    override fun onSwapSimClick() {
                        showSimSwapSheet()

                    }
                })
                requestSIMDialogFragment.show(
                    childFragmentManager, RequestSIMOptionsFragment::class.java.name
                )
            }
            SettingsIDs.CHANGE_PLAN -> {
                var intent = Intent(activity, ChangePlanActivity::class.java)
                intent.putExtra("extraMobileNumber", msisdn)
                // Passes the current option's type name, which after each load is LOCAL_DATA, as
                // the click origin.
                intent.putExtra("extraClickFrom", segmentOption?.segmentOptionType?.name)
                intent.putExtra(
                    ChangePlanActivity.EXTRA_RESOURCE_ID,
                    currentMatrixxSubscriber?.matrixxMainPlan?.resourceId
                )
                startActivity(intent)
            }
            SettingsIDs.ESIM -> {
                // Both branches use !!, so they need a loaded subscriber with a non-null eSIM
                // flag. The inactive branch also needs a non-null lpa.
                if (currentMatrixxSubscriber?.isEsimActive!!) {
                    startActivity(EsimActivateActivity.newIntent(activity, msisdn))
                } else {
                    startActivity(
                        EsimNotActivateActivity.newIntent(
                            activity, msisdn,
                            currentMatrixxSubscriber?.lpa!!
                        )
                    )
                }
            }
            SettingsIDs.TRANSFER -> {
                startActivity(
                    TransferMatrixxSubscriberListActivity.newIntent(
                        activity, msisdn
                    )
                )
            }
            SettingsIDs.TERMINATE -> {
                startActivity(
                    Intent(
                        activity, TerminateQIDScannerActivity::class.java
                    )
                )
            }
            SettingsIDs.UPDATE_WALLET_ITEM_ID -> {
                // Requests a token for the subscriber's own msisdn under the
                // MatrixxUpdatePaymentToken type, with the other arguments empty.
                matrixxPresenter.generateMasterpassToken(
                    getCaller(),
                    currentMatrixxSubscriber?.msisdn,
                    "",
                    "MatrixxUpdatePaymentToken",
                    "",
                    ""
                )
            }
        }
    }


    /**
     * Runs on the main thread, and because it is sticky, an event posted before this fragment
     * registered is still delivered. Removing the sticky event after use stops it from firing
     * again the next time the fragment registers. A null event does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onMessageEvent(it: QIDValidationEvent?) {
        if (it != null) {
            val intent = Intent(activity, TerminateOtpRequestActivity::class.java)
            intent.putExtra("extraQID", it.qid)
            intent.putExtra("extraMsisdn", msisdn)
            startActivity(intent)
            EventBus.getDefault().removeStickyEvent(it)
        }
    }

    /**
     * Requests termination of the main plan's resourceId for this msisdn whenever it runs, even
     * for a null event. The result comes back in handleTerminateResponse. The sticky event is
     * removed afterwards so the next registration does not terminate again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    open fun onMessageEvent(it: VerifyPinEvent?) {
        Log.d(TAG, "VerifyPinEvent: :::DD")
        viewModel?.terminateSim(
            TerminateSimRequest(
                caller,
                msisdn,
                currentMatrixxSubscriber?.matrixxMainPlan?.resourceId
            )
        )
        if (it != null)
            EventBus.getDefault().removeStickyEvent(it)
    }

    /**
     * Text options, toggles and inline edits have no effect on this screen. Only onCLickItem acts
     * on settings clicks.
     */
    override fun onClickTextOption(settingItem: SettingItem) {
    }

    override fun onClickToggleItem(settingItem: SettingItem) {
    }

    override fun onEditDoneClick(settingItem: SettingItem, value: String) {
    }


    /**
     * Proceeding from the swap sheet launches the QID barcode scanner for a result.
     * onActivityResult matches that result by QID_BARCODE_REQUEST_CODE.
     */
    private fun showSimSwapSheet() {
        val bottomSheet =
            SwapQIDValidationFragment.newInstance(msisdn)
        bottomSheet.setSwapQIDValidationListener(object :
            SwapQIDValidationFragment.SwapQIDValidationListener {
            override fun onProceedClick() {

                startActivityForResult(
                    QIDBarcodeScannerActivity.newIntent(
                        activity!!
                    ),
                    QID_BARCODE_REQUEST_CODE
                )

            }

        })
        bottomSheet.show(childFragmentManager, SwapQIDValidationFragment::class.java.name)
    }


    /**
     * Only the scanner request with RESULT_OK is handled, and canceled or other results are
     * ignored without a message. A returned barcode is sent to verifyUserByID. A missing
     * extraBarcodeResult extra shows a short toast asking the user to scan again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == QID_BARCODE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val barcodeResult = data?.getStringExtra("extraBarcodeResult")
                if (barcodeResult != null) {
                    matrixxPresenter.verifyUserByID(
                        caller, barcodeResult
                    )
                } else
                    Toast.makeText(
                        requireContext(),
                        "there is problem in scan ,please try again ",
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }


    /**
     * The id argument is not used. It opens the eSIM activation screen with the subscriber's lpa,
     * and the !! throws if the lpa is null.
     */
    override fun onValidateUserByID(id: String?) {
        startActivity(
            EsimNotActivateActivity.newIntent(
                activity!!, msisdn,
                currentMatrixxSubscriber?.lpa!!
            )
        )
    }


    /**
     * Builds a wallet checkout from the token response's app, merchant, client token and user
     * fields, then opens wallet management. A selected card's session token is URL-encoded as
     * UTF-8 and sent with the subscriber's msisdn to matrixxUpdatePaymentToken. Checkout failures
     * are ignored.
     */
    override fun onGenerateMasterpassToken(masterpassTokenResponse: MasterpassTokenResponse) {
        val checkout = WalletCheckout.Builder(
            this.activity,
            masterpassTokenResponse.appId,
            masterpassTokenResponse.merchantId,
            masterpassTokenResponse.clientToken,
            masterpassTokenResponse.userId
        )

        checkout.setOnCardSelectedListener(object : OnCardSelectedListener {
            override fun onCardSelected(card: Card, sessionToken: String) {
                // The Java platform always supports UTF-8, so in practice this catch only
                // satisfies the checked exception the encode call declares.
                try {
                    matrixxPresenter.matrixxUpdatePaymentToken(
                        currentMatrixxSubscriber?.msisdn,
                        URLEncoder.encode(sessionToken, "UTF-8")
                    )
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(message: String) {

            }
        })
        WalletCheckout.manageWallet(checkout)

    }


    /**
     * These values are shared by every instance. fromLogin and mobileNumber hold whatever the last
     * newInstance call, or for mobileNumber the last onCreate, stored.
     */
    companion object {
        internal var fromLogin: Boolean = false
        private const val EXTRA_MSISDN: String = "extraMisidn"
        private const val FROM_LOGIN: String = "fromLogin"
        private const val EXTRA_WALLET: String = "extraWallet"
        private const val QID_BARCODE_REQUEST_CODE = 7726
        internal val BLOCK_SMS_ID: String = "BLOCK_SMS"
        var mobileNumber: String = ""
            private set

        /**
         * Besides packing the msisdn and login flag into the arguments, it sets the shared
         * fromLogin and mobileNumber as a side effect. This changes how callMatrixSubscrptionApi
         * behaves for every existing instance too.
         */
        fun newInstance(
            msisdn: String,
            login: Boolean
        ): LandingFragment {
            val args = Bundle()
            args.putString(EXTRA_MSISDN, msisdn)
            args.putBoolean(FROM_LOGIN, login)
            mobileNumber = msisdn
            fromLogin = login
            Log.d("mobileNumber", mobileNumber)
            val fragment = LandingFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
