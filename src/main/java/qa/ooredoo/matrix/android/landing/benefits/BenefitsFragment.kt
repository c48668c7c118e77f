/*
 * Shows a subscriber's offers in two tabs, one for the "Entertainment" category and one for
 * everything else, and lets the user subscribe to or unsubscribe from an offer. The offers arrive
 * in the fragment arguments when it is created. After that, four LiveData streams from
 * BenefitsViewModel drive progress display, errors and reloads. A subscribe or unsubscribe success
 * triggers a subscriber reload; that reload's success replaces the offer array, reapplies the
 * current tab's filter and may show a result dialog built from message and description.
 * isOtherSelected is the shared state that keeps the tab filter consistent across these reloads.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.benefits.shahid.ui.ShahidVerificationActivity
import qa.ooredoo.matrix.android.login.LoginSignUpActivity
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.matrix.android.utils.ResponseHandler.Status.COMPLETE
import qa.ooredoo.matrix.android.utils.ResponseHandler.Status.ERROR
import qa.ooredoo.matrix.android.utils.ResponseHandler.Status.LOADING
import qa.ooredoo.matrix.android.utils.ResponseHandler.Status.SUCCESS
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber
import qa.ooredoo.selfcare.sdk.model.MtxOffersData
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse

class BenefitsFragment : BaseFragment() {


    internal var status: String? = null
    /**
     * Server message from the last successful subscribe or unsubscribe; handleResponse passes it
     * as the second argument of the result dialog.
     */
    private var description: String? = null
    /**
     * Localized success title set by the subscribe or unsubscribe handlers; while it is non-empty,
     * a successful subscriber load shows SubscribeDialogFragment with it.
     */
    private var message: String? = null
    /**
     * Read from the arguments in onCreate and sent with every subscribe, unsubscribe and reload
     * request, and also passed to the Shahid screen.
     */
    private var msisdn: String? = null
    private val TAG = "BenefitsFragment"
    /**
     * Latest subscriber taken from handleResponse; on SUCCESS its offers list becomes the new
     * mtxOffersData.
     */
    private var currentMatrixSubscriber: MatrixxSubscriber? = null
    private var viewModel: BenefitsViewModel? = null
    /**
     * Created in onCreate only when the arguments hold the offers array, and used by onViewCreated
     * and every handler, so the fragment must be built with that argument, as newInstance does.
     */
    internal lateinit var benefitsAdapter: BenefitsAdapter
    // true until the first onResume, so the offers are only reloaded on later resumes
    private var isEnter: Boolean = true
    /**
     * Full, unfiltered offer list; each tab filters it by category, and handleResponse replaces it
     * after every successful reload.
     */
    internal lateinit var mtxOffersData: Array<MtxOffersData>
    /**
     * True while the non-Entertainment tab is active; handleResponse reads it to refilter the
     * reloaded list for the tab the user is on.
     */
    private var isOtherSelected: Boolean = false

    companion object {
        private var EXTRA_MSISDN: String = "extraMisidn"
        /**
         * Packs msisdn and the offers array into the arguments that onCreate reads back; the array
         * is stored as Serializable under the key MtxOffersData, which onCreate reads with the
         * same literal.
         */
        fun newInstance(
            msisdn: String,
            mtxOffersData: Array<MtxOffersData>
        ): BenefitsFragment {
            val args = Bundle()
            args.putString(
                EXTRA_MSISDN,
                msisdn
            )
            args.putSerializable("MtxOffersData", mtxOffersData)
            val fragment = BenefitsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are required here, so a fragment created without newInstance fails at this
        // line.
        msisdn = arguments!!.getString(EXTRA_MSISDN)
        viewModel = ViewModelProviders.of(this).get(BenefitsViewModel::class.java)
        // Every observer uses the fragment as lifecycle owner, so callbacks arrive only while it
        // is at least started and are removed when it is destroyed.
        viewModel?.matrixxAuthByTokenObservable?.observe(this,
            Observer { matrixxSubcribedResponses ->
                handleMtxAuthByTokenResponse(matrixxSubcribedResponses)
            })
        viewModel?.offerUnSubscriberObservable?.observe(this,
            Observer { offerSubcribedResponses ->
                unsubscribeResponse(offerSubcribedResponses)
            })
        viewModel?.offerSubscriberObservable?.observe(this,
            Observer { offerSubcribedResponses ->
                subscribeResponse(offerSubcribedResponses)
            })

        // Subscriber loads from both sources, the reloads in callOfferApi and the load after token
        // authentication, end up in handleResponse.
        viewModel?.matrixxSubscriberObservable?.observe(this,
            Observer { matrixxSubcribedResponses ->
                handleResponse(matrixxSubcribedResponses)
            })
        arguments?.let {
            it.getSerializable("MtxOffersData")?.let { data ->
                mtxOffersData = data as Array<MtxOffersData>
                // The adapter receives BenefitsFragmentOnCreateInlinedLetLambda1 wrapping this
                // fragment as its second argument.
                benefitsAdapter = BenefitsAdapter(
                    ApplicationContextInjector.getApplicationContext(),
                    BenefitsFragmentOnCreateInlinedLetLambda1(this)
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_benefits, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Selecting the Entertainment tab turns the Other button gray and this one white,
        // recolours both labels, then shows only offers whose category is exactly "Entertainment".
        requireView().findViewById<AppCompatButton>(R.id.btnEntertainment)
            .setOnClickListener {
                requireView().findViewById<AppCompatButton>(R.id.btnOther)
                    .setBackgroundResource(R.drawable.curved_top_button_gray)
                requireView().findViewById<AppCompatButton>(R.id.btnEntertainment)
                    .setBackgroundResource(R.drawable.curved_top_button_white)

                // Colours are applied only while a context is attached; the filtering below runs
                // either way.
                context?.let {
                    requireView().findViewById<AppCompatButton>(R.id.btnOther).setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.gray_opacity
                        )
                    )
                }
                context?.let {
                    requireView().findViewById<AppCompatButton>(R.id.btnEntertainment).setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black_opacity
                        )
                    )
                }
                isOtherSelected = false
                benefitsAdapter.setItems(mtxOffersData?.filter { offersData -> offersData.category == "Entertainment" })
                // Must run after setItems because it reads the adapter's new item count.
                checkEmptyData()
            }
        // Mirror of the Entertainment handler: every offer whose category is anything other than
        // "Entertainment" goes here, including a null category.
        requireView().findViewById<AppCompatButton>(R.id.btnOther)
            .setOnClickListener {
                requireView().findViewById<AppCompatButton>(R.id.btnEntertainment)
                    .setBackgroundResource(R.drawable.curved_top_button_gray)
                requireView().findViewById<AppCompatButton>(R.id.btnOther)
                    .setBackgroundResource(R.drawable.curved_top_button_white)
                context?.let {
                    requireView().findViewById<AppCompatButton>(R.id.btnEntertainment).setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.gray_opacity
                        )
                    )
                }
                context?.let {
                    requireView().findViewById<AppCompatButton>(R.id.btnOther).setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.black_opacity
                        )
                    )
                }
                isOtherSelected = true
                benefitsAdapter.setItems(mtxOffersData?.filter { offersData -> offersData.category != "Entertainment" })
                checkEmptyData()
            }
        requireView().findViewById<RecyclerView>(R.id.rvBenefits).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = benefitsAdapter

        }
        // Starts on the Entertainment tab, using the same filter as that button's click handler.
        isOtherSelected = false
        benefitsAdapter.setItems(mtxOffersData?.filter { offersData -> offersData.category == "Entertainment" })
    }

    /**
     * Shows the no-data text when the filtered list is empty and hides it otherwise, so it
     * reflects whichever tab was last applied.
     */
    private fun checkEmptyData() {
        if (benefitsAdapter.itemCount == 0) {
            requireView().findViewById<AppCompatTextView>(R.id.txtNoData).visibility = View.VISIBLE
        } else {
            requireView().findViewById<AppCompatTextView>(R.id.txtNoData).visibility = View.GONE
        }
    }

    /**
     * Chooses the action from the item's status: status 1 sends an unsubscribe, any other value
     * sends a subscribe; for example, status 0 leads to subscribeOffer. position indexes the
     * adapter's filtered list, while offerId is supplied separately by the caller.
     */
    fun performSubscribtion(position: Int, offerId: String) {
        val item = benefitsAdapter.getItem(position)
        if (item.status == 1) {
            viewModel?.unsubscribeOffer(
                OfferSubscriptionRequest(
                    caller = getCaller(),
                    msisdn = msisdn,
                    OfferId = offerId
                )
            )
        } else {
            viewModel?.subscribeOffer(
                OfferSubscriptionRequest(
                    caller = getCaller(),
                    msisdn = msisdn,
                    OfferId = offerId
                )
            )
        }
    }


    /**
     * Handles subscriber loads. Data is stored before the status switch, so any emission that
     * carries data, whatever its status, updates currentMatrixSubscriber.
     */
    fun handleResponse(responseHandler: ResponseHandler<MatrixxSubscriptionsResponse>?) {
        responseHandler?.let { matrixxSubcribedResponsesResponse ->

            matrixxSubcribedResponsesResponse.data?.let { matrixxSubcribedResponses ->
                currentMatrixSubscriber = matrixxSubcribedResponses.matrixxSubscriber
            }
            run {
                when (matrixxSubcribedResponsesResponse.status) {
                    LOADING -> {
                        Log.d(TAG, "getMatrixxSubscriber: LOADING")
                        showProgress()

                    }
                    COMPLETE -> {
                        hideProgress()
                        Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                    }

                    SUCCESS -> {

                        // The dialog appears only once a subscribe or unsubscribe success has set
                        // message; a reload from onResume while message is still null shows none.
                        if (!message.isNullOrEmpty()) {
                            val subscribeDialogFragment =
                                SubscribeDialogFragment.newInstance(message!!, description!!)
                            subscribeDialogFragment?.show(
                                fragmentManager!!,
                                subscribeDialogFragment.tag
                            )
                        }

                        // as? gives null when offersDataList is not an Array, and the elvis then
                        // falls back to an empty array, so a missing list leaves both tabs empty.
                        mtxOffersData =
                            currentMatrixSubscriber?.mtxOffersResponse?.offersDataList as? Array<MtxOffersData> ?: emptyArray<MtxOffersData>()

                        // Keeps the current tab after a reload: with isOtherSelected false,
                        // category "Entertainment" gives true != false and is kept, while "Sports"
                        // gives false != false and is dropped; with it true, the result is the
                        // reverse.
                        benefitsAdapter.setItems(mtxOffersData.filter { offersData -> (offersData.category == "Entertainment") != isOtherSelected })
                        Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                        // Handler() binds to the current thread's looper; the runnable built from
                        // the response and this fragment runs 3000 ms later.
                        Handler().postDelayed(
                            BenefitsFragmentHandleResponseInlinedLetLambda1(responseHandler, this, responseHandler),
                            3000
                        )

                    }
                    ERROR -> {
                        Log.d(TAG, "getMatrixxSubscriber: ERROR")
                        showFailureMessage(
                            matrixxSubcribedResponsesResponse.message,
                            matrixxSubcribedResponsesResponse.errorCode
                        )
                    }
                }
            }
        }
    }

    /**
     * Handles token authentication. An authenticated SUCCESS saves the returned number and loads
     * the subscriber, whose result then goes to handleResponse. Any other outcome, apart from an
     * alert error, clears the stored token and restarts at the login screen.
     */
    fun handleMtxAuthByTokenResponse(
        responseHandler: ResponseHandler<MatrixxLoginResponse>?
    ) {

        responseHandler?.let { matrixxSubcribedResponsesResponse ->
            val matrixxSubcribedResponses = matrixxSubcribedResponsesResponse.data
            matrixxSubcribedResponsesResponse.status?.let { status ->
                when (status) {
                    LOADING -> {
                        Log.d(TAG, "getMatrixxSubscriber: LOADING")
                        showProgress()

                    }
                    COMPLETE -> {
                        hideProgress()
                        Log.d(TAG, "getMatrixxSubscriber: COMPLETE")

                    }

                    SUCCESS -> {
                        if (matrixxSubcribedResponses.isAuthenticated) {
                            RepositoriesInjector.inMemoryLoginNumberRepo()
                                .save(matrixxSubcribedResponses.msisdn)
                            // The load uses this fragment's msisdn, not the number just saved from
                            // the response.
                            viewModel?.loadMatixxSubscribtion(
                                MatrixxSubscriptionRequest(
                                    getCaller(), msisdn
                                )
                            )

                        } else {

                            RepositoriesInjector.inMemoryMatrixxTokenRepo().clear()
                            val intent = Intent(
                                ApplicationContextInjector.getApplicationContext(),
                                LoginSignUpActivity::class.java
                            )
                            // NEW_TASK with CLEAR_TASK removes the current task's activities, so
                            // Back cannot return to this screen after the token is cleared.
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }
                        Log.d(TAG, "getMatrixxSubscriber: SUCCESS")

                    }

                    ERROR -> {
                        Log.d(TAG, "getMatrixxSubscriber: ERROR")
                        // Only an error whose data has hasAlert is shown in place; any other
                        // error, including one with no data, is handled like a failed
                        // authentication.
                        if (matrixxSubcribedResponsesResponse.data != null && matrixxSubcribedResponsesResponse.data.hasAlert) {
                            showFailureMessage(
                                matrixxSubcribedResponsesResponse.message,
                                matrixxSubcribedResponsesResponse.errorCode
                            )
                        } else {
                            RepositoriesInjector.inMemoryMatrixxTokenRepo().clear()
                            val intent = Intent(
                                ApplicationContextInjector.getApplicationContext(),
                                LoginSignUpActivity::class.java
                            )
                            intent.flags =
                                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            startActivity(intent)
                        }

                    }
                }
            }
        }

    }

    /**
     * Handles the unsubscribe result; on success it records message and description for the dialog
     * and triggers a reload, which handleResponse then handles.
     */
    private fun unsubscribeResponse(responseHandler: ResponseHandler<MtxOffersResponse>?) {

        responseHandler?.let { matrixxSubcribedResponsesResponse ->
            when (matrixxSubcribedResponsesResponse.status) {
                LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()

                }
                COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }

                SUCCESS -> {
                    // An Adjust event is tracked on success only; LOADING, COMPLETE and ERROR send
                    // nothing.
                    val adjustEvent = AdjustEvent("ADJUST_UNSUBSCRIBE_EVENT_TOKEN")
                    Adjust.trackEvent(adjustEvent)
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    // Both values are set before callOfferApi, so they are already in place when
                    // the reload's SUCCESS reaches handleResponse.
                    description = matrixxSubcribedResponsesResponse.message
                    message = getString(R.string.unsubscribed_successfully)
                    callOfferApi()
                }
                ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(
                        matrixxSubcribedResponsesResponse.message,
                        matrixxSubcribedResponsesResponse.errorCode
                    )

                }
            }
        }
    }

    /**
     * Same flow as unsubscribeResponse, with the redemption text as the dialog title.
     */
    private fun subscribeResponse(responseHandler: ResponseHandler<MtxOffersResponse>?) {

        responseHandler?.let { matrixxSubcribedResponsesResponse ->
            when (matrixxSubcribedResponsesResponse.status) {
                LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()

                }
                COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }

                SUCCESS -> {

                    val adjustEvent = AdjustEvent("ADJUST_SUBSCRIBE_EVENT_TOKEN")
                    Adjust.trackEvent(adjustEvent)
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    // Here the reload is requested before message and description are set, so the
                    // dialog depends on the reload's SUCCESS arriving after these two assignments.
                    callOfferApi()
                    description = matrixxSubcribedResponsesResponse.message
                    message = getString(R.string.redemption_successfully)
                }
                ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(
                        matrixxSubcribedResponsesResponse.message,
                        matrixxSubcribedResponsesResponse.errorCode
                    )
                }
            }
        }
    }

    /**
     * Every resume after the first reloads the subscriber, which includes returning from
     * ShahidVerificationActivity opened by goToShahid.
     */
    override fun onResume() {
        super.onResume()
        if (!isEnter)
            callOfferApi()
        isEnter = false
    }

    /**
     * Requests the subscriber for msisdn; the offers shown in both tabs come from this response in
     * handleResponse.
     */
    private fun callOfferApi() {
        viewModel?.loadMatixxSubscribtion(MatrixxSubscriptionRequest(getCaller(), msisdn))
    }

    /**
     * Opens the Shahid verification screen, passing the offer id, its status and msisdn as extras
     * under the keys offerId, status and msisdn, which the receiving activity must read with the
     * same names.
     */
    fun goToShahid(offerId: String, status: Int) {
        val intent = Intent(context, ShahidVerificationActivity::class.java)
        intent.apply {
            putExtra("offerId", offerId)
            putExtra("status", status)
            putExtra("msisdn", msisdn)
        }
        startActivity(intent)
    }
}
