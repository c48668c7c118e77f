/*
 * Shows the add-ons the subscriber has not yet subscribed to, and lets the user buy one. onCreate
 * builds the adapter and the view model observers, and onResume requests the list. Each response
 * fills the adapter with only the unsubscribed products. showPaymentSheet opens a bottom sheet
 * with three routes: an initiate request, a direct wallet purchase, or a Masterpass token request.
 * On the Masterpass route, onGenerateMasterpassToken clicks the checkout button, and a sticky
 * WalletCheckoutEvent leads to afterWalletCheckout, which sends the purchase. msisdn and
 * selectedMatrixxProduct are read across all of these steps.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.floatingactionbutton.FloatingActionButton

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import mobi.ixtevan.securecheckout.CheckoutButton
import mobi.ixtevan.securecheckout.com.Transaction
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.childboost.BoostRequest
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.matrix.android.utils.Utils
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse

class UnSubAddonsListFragment : BaseFragment() {
    /**
     * Created in onCreate and attached to the RecyclerView in onViewCreated, so the same adapter
     * and its items outlive view recreation.
     */
    internal lateinit var unSubAddonsAdapter: UnSubAddonsAdapter

    /**
     * Every use goes through a safe call, so requests made before onCreate assigns it are silently
     * skipped.
     */
    internal var viewModelUnSub: UnSubAddonsListViewModel? = null
    /**
     * Stays null only when the fragment has no arguments bundle; it is passed unchanged to the
     * payment sheet.
     */
    private var isMaster: Boolean? = null
    /**
     * Several purchase paths dereference this with !!, so a fragment created without EXTRA_MSISDN
     * throws when a purchase is sent.
     */
    internal var msisdn: String? = null
    /**
     * Read by the Masterpass steps for price, id and externalId; when it is null, those values are
     * passed on as null.
     */
    internal var selectedMatrixxProduct: MatrixxProduct? = null

    companion object {
        private var EXTRA_MSISDN = "extraMisidn"
        private var EXTRA_IS_MASTER = "extraIsMaster"
        internal var BLOCK_SMS_ID = "BLOCK_SMS"

        /**
         * Use this instead of the constructor, because onCreate reads msisdn and isMaster back
         * from these argument keys.
         */
        fun newInstance(msisdn: String, isMaster: Boolean): UnSubAddonsListFragment {
            val args = Bundle()
            args.putString(EXTRA_MSISDN, msisdn)
            args.putBoolean(EXTRA_IS_MASTER, isMaster)
            val fragment = UnSubAddonsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
    internal val TAG = "SubAddonsListFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_addons_list_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The closure receives this fragment so that row actions can reach back into it; the
        // activity cast needs the fragment to be attached, which holds during onCreate.
        unSubAddonsAdapter = UnSubAddonsAdapter(activity as Context, UnSubAddonsListFragmentOnCreateClosure(this))

        // msisdn is only assigned when the key holds a string, otherwise it keeps its previous
        // value.
        arguments?.getString(EXTRA_MSISDN)?.let {
            msisdn = it
        }

        // getBoolean returns false when the key is absent, so isMaster becomes false rather than
        // null whenever a bundle exists.
        arguments?.let {
            isMaster = it.getBoolean(EXTRA_IS_MASTER)
        }

        // Scoped to this fragment, so the same view model and its observables survive
        // configuration changes.
        viewModelUnSub = ViewModelProviders.of(this)[UnSubAddonsListViewModel::class.java]

        // Observed with the fragment's own lifecycle, not the view's, so it stays registered
        // across view recreation.
        viewModelUnSub?.matrixxAddonsObservable?.observe(this, object : Observer<ResponseHandler<MatrixxSubscriptionsResponse>> {
            override fun onChanged(responseHandler: ResponseHandler<MatrixxSubscriptionsResponse>?) {
                responseHandler?.let { handler ->
                    handler.data?.let {
                        // Applied before the status check, so any status carrying data refreshes
                        // the list. For example, three products with one subscribed yield two
                        // rows.
                        unSubAddonsAdapter.setItems(it.matrixxSubscriber.matrixxAddOns.matrixxProductList.filter { !it.isSubscribed })
                    }

                    // Only COMPLETE hides the progress, so the spinner shown on LOADING stays up
                    // after SUCCESS or ERROR until COMPLETE arrives.
                    when (handler.status) {
                        ResponseHandler.Status.LOADING -> {
                            Log.d(TAG, "getMatrixxSubscriber: LOADING")
                            showProgress()
                        }
                        ResponseHandler.Status.SUCCESS -> {
                            Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                        }
                        ResponseHandler.Status.ERROR -> {
                            Log.d(TAG, "getMatrixxSubscriber: ERROR")
                            showFailureMessage(handler.message, handler.errorCode)
                        }
                        ResponseHandler.Status.COMPLETE -> {
                            hideProgress()
                            Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                        }
                    }
                }
            }
        })

        // Purchase and initiate results are handled by separate closure classes, each holding this
        // fragment.
        viewModelUnSub?.matrixxPurchaseAddonsObservable?.observe(this, UnSubAddonsListFragmentOnCreateClosure5(this))
        viewModelUnSub?.matrixxInitRequestObservable?.observe(this, UnSubAddonsListFragmentOnCreateClosure6(this))
        viewModelUnSub?.blockSmsObservable?.observe(this, object : Observer<ResponseHandler<BlockSMSResponse>> {
            override fun onChanged(responseHandler: ResponseHandler<BlockSMSResponse>?) {
                val data = responseHandler?.data

                // A null handler gives a null status, which matches no branch, so nothing happens.
                when (responseHandler?.status) {
                    ResponseHandler.Status.LOADING -> {
                        showProgress()
                    }
                    ResponseHandler.Status.SUCCESS -> {
                        // After a successful block, the add-on list is reloaded with the same
                        // caller and msisdn.
                        viewModelUnSub?.loadAddons(MatrixxSubscriptionRequest(caller, msisdn))
                    }
                    ResponseHandler.Status.ERROR -> {
                        showFailureMessage(responseHandler.message, responseHandler.errorCode)
                    }
                    ResponseHandler.Status.COMPLETE -> {
                        hideProgress()
                    }
                }
            }
        })
    }

    /**
     * A new sheet and listener are built on every call; the product chosen in the sheet is the one
     * passed back to each route.
     */
    fun showPaymentSheet(matrixxProduct: MatrixxProduct) {
        val paymentMethodFragment =
            AddonsPaymentBottomSheetFragment.newInstance(matrixxProduct, isMaster)
        paymentMethodFragment.setConfirmationListener(object :
            AddonsPaymentBottomSheetFragment.PaymentListener {
            override fun onSendRequestClick(matrixxProduct: MatrixxProduct) {
                // The request type is "MATRIXX_ADDONS" and the last field is an empty string.
                viewModelUnSub?.matrixxInitiateRequest(
                    BoostRequest(
                        msisdn, "MATRIXX_ADDONS",
                        matrixxProduct.id, matrixxProduct.externalId, ""
                    )
                )
            }

            override fun onPayWithWalletClick(matrixxProduct: MatrixxProduct) {
                // The wallet route buys the product passed back by the sheet directly, with no
                // token step.
                viewModelUnSub?.purchaseAddon(
                    PurchaseAddonRequest(
                        caller, msisdn!!,
                        matrixxProduct.id, matrixxProduct.externalId
                    )
                )
            }

            override fun onPayWithMasterPassClick(matrixxProduct: MatrixxProduct) {
                // The price comes from selectedMatrixxProduct, while the ids come from the sheet's
                // product. The four values are serialised into a JSON array for the token request.
                matrixxPresenter.generateMasterpassToken(
                    caller, msisdn, selectedMatrixxProduct?.price, "MatrixxPurchaseAddOn",
                    Utils.fromListTojsonArray(
                        arrayListOf(
                            caller,
                            msisdn!!,
                            matrixxProduct.id,
                            matrixxProduct.externalId
                        )
                    ), "MATRIXX_ADDONS"
                )
            }
        })
        paymentMethodFragment.show(childFragmentManager, AddonsPaymentBottomSheetFragment::class.java.name)
    }

    /**
     * The listener is installed before the programmatic click, so the click runs
     * createCheckoutInstance with this token response.
     */
    override fun onGenerateMasterpassToken(masterpassTokenResponse: MasterpassTokenResponse) {
        val mCheckout: CheckoutButton = requireView().findViewById(R.id.masterPassButton)
        mCheckout.setPreCheckoutListener(object : PreCheckoutListener {
            override fun onCheckoutFailed(p0: Int) {
                //Do action if this associate event is required.
            }

            override fun createCheckoutInstance(checkoutHandler: PreCheckoutListener.PreCheckoutHandler?) {
                // walletCheckout runs before continueCheckout, and the amount is the selected
                // product's price parsed to a float.
                walletCheckout(masterpassTokenResponse, Utils.parseFloat(selectedMatrixxProduct?.price))

                checkoutHandler?.let {
                    it.continueCheckout()
                }
            }
        })

        requireView().findViewById<CheckoutButton>(R.id.masterPassButton).performClick()
    }

    override fun afterWalletCheckout(
        masterpassTokenResponse: MasterpassTokenResponse?,
        transaction: Transaction?
    ) {
        // Sends the purchase with the token's correlation id and the transaction receipt, using
        // selectedMatrixxProduct for the ids.
        viewModelUnSub?.purchaseAddon(PurchaseAddonRequest(caller, msisdn!!, selectedMatrixxProduct?.id, selectedMatrixxProduct?.externalId, masterpassTokenResponse?.correlationId, transaction?.receipt))
    }

    override fun shouldSubscribeEventBus(): Boolean = true

    /**
     * Being sticky, an event posted before this fragment registered is still delivered. Removing
     * it first stops it from being delivered again on the next registration, and a failed checkout
     * is dropped without a purchase.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WalletCheckoutEvent) {
        EventBus.getDefault().removeStickyEvent(event)
        if (event.isSuccess) afterWalletCheckout(event.masterpassTokenResponse, event.transaction)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The buy button is hidden; purchases start from the list rows instead.
        requireView().findViewById<FloatingActionButton>(R.id.fabBuy).hide()

        requireView().findViewById<RecyclerView>(R.id.addonsRV).layoutManager =
            LinearLayoutManager(requireView().findViewById<RecyclerView>(R.id.addonsRV).context)
        requireView().findViewById<RecyclerView>(R.id.addonsRV).adapter =
            unSubAddonsAdapter
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the list refreshes after returning from checkout or from other
        // screens.
        viewModelUnSub?.loadAddons(MatrixxSubscriptionRequest(caller, msisdn))
    }
}
