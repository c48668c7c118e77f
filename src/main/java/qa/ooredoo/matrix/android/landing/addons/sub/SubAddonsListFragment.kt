/*
 * Shows the subscriber's subscribed add-ons in a list and lets the user unsubscribe from one or
 * open related screens. onCreate reads the number and master flag that newInstance stored, builds
 * the adapter, gets the view model and observes its two result streams. onViewCreated attaches the
 * adapter to the list and wires the button, and onResume asks the view model to load, whose result
 * fills the adapter. Tapping an item either opens the SMS blocking screen or shows a bottom sheet;
 * confirming there sends an unsubscribe request through the same view model.
 */
package qa.ooredoo.matrix.android.landing.addons.sub

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.addons.unsub.UnSubAddonsListActivity
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSActivity
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

class SubAddonsListFragment : BaseFragment() {

    private val TAG = "SubAddonsListFragment"
    private lateinit var subAddonsAdapter: SubAddonsAdapter
    /**
     * Set from the arguments in onCreate, and stays null if the bundle has no number under its
     * key.
     */
    private var msisdn: String? = null
    /**
     * Null until onCreate reads the arguments, then false if the key is absent, since
     * Bundle.getBoolean defaults to false.
     */
    private var isMaster: Boolean? = null

    private var viewModelSub : SubAddonsListViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.ll_addons_list_fragment, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = ApplicationContextInjector.getApplicationContext()
        // The adapter is built in onCreate, not in onViewCreated, so the same instance and its
        // items are reattached whenever the view is recreated; it uses the application context
        // rather than the fragment's.
        subAddonsAdapter = SubAddonsAdapter(context, object : OnRecyclerItemClickListener{
            override fun onItemClick(position: Int) {

                // The id match below ignores case, so an id of "block_sms" also routes to the SMS
                // blocking screen instead of the unsubscribe sheet.
                val item = subAddonsAdapter.getItem(position) as MatrixxProduct?

                if(item?.id.equals(BLOCK_SMS_ID, ignoreCase = true)) {
                    val blockSMSIntent = BlockSMSActivity.newIntent(activity!!, msisdn!!)
                    startActivity(blockSMSIntent)
                } else {
                    val item = subAddonsAdapter.getItem(position) as MatrixxProduct
                    val fragment = UnSubscribeBottomSheetFragment.newInstance(item)
                    fragment.setConfirmationListener(object : UnSubscribeBottomSheetFragment.UnSubscribeListener {
                        override fun onUnSubscribeClick(matrixxProduct: MatrixxProduct) {
                            // The request is built from the product that the sheet hands back, and
                            // its result arrives through unSubAddonsObservable.
                            viewModelSub?.unSubAddon(UnSubAddonRequest(caller, msisdn, matrixxProduct.action, matrixxProduct.id,
                                matrixxProduct.serviceId, matrixxProduct.subId, matrixxProduct.la))
                        }
                    })
                    // The class name serves as the fragment tag in the child fragment manager.
                    fragment.show(childFragmentManager, UnSubscribeBottomSheetFragment::class.java.name)
                }
            }
        })

        val args = arguments
        if (args != null) {
            // Using let keeps any earlier value when the key is missing.
            args.getString(EXTRA_MSISDN)?.let { msisdn = it }
        }

        if (arguments != null) {
            isMaster = requireArguments().getBoolean(EXTRA_IS_MASTER)
        }
        // Scoped to this fragment, so the same view model and its LiveData are returned after a
        // configuration change.
        viewModelSub = ViewModelProviders.of(this).get(SubAddonsListViewModel::class.java)
        // The fragment is the lifecycle owner, so updates arrive only while it is at least
        // started.
        viewModelSub?.matrixxAddonsObservable?.observe(this, Observer {
            it?.let {
                it.data?.let {
                    // Only products with isSubscribed set are shown; for example, five products
                    // with two subscribed give two rows.
                    subAddonsAdapter.setItems(it.matrixxSubscriber!!.matrixxAddOns!!.matrixxProductList!!
                        .filter { it.isSubscribed } as MutableList<MatrixxProduct>)
                }
                // Progress shown on LOADING is hidden only when COMPLETE arrives.
                when(it.status) {
                    ResponseHandler.Status.LOADING -> {
                        Log.d(TAG, "getMatrixxSubscriber: LOADING")
                        showProgress()
                    }
                    ResponseHandler.Status.SUCCESS -> {
                        // Reports a successful load as an Adjust analytics event.
                        Adjust.trackEvent(AdjustEvent("<adjust-load-event-token>"))
                        Log.d(TAG, "getMatrixxSubscriber: Add track event ")
                        Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    }
                    ResponseHandler.Status.ERROR -> {
                        Log.d(TAG, "getMatrixxSubscriber: ERROR")
                        showFailureMessage(it.message, it.errorCode)
                    }
                    ResponseHandler.Status.COMPLETE -> {
                        hideProgress()
                        Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                    }
                }
            }
        })


        // The unsubscribe response data is not used here, and the list changes only when
        // loadAddons runs again, as it does in onResume.
        viewModelSub?.unSubAddonsObservable?.observe(this, Observer {
            it?.let {
                it.data?.let {
                }
                when(it.status) {
                    ResponseHandler.Status.LOADING -> {
                        Log.d(TAG, "getMatrixxSubscriber: LOADING")
                        showProgress()
                    }
                    ResponseHandler.Status.SUCCESS -> {
                        // Reports a successful unsubscribe as a separate Adjust event.
                        Adjust.trackEvent(AdjustEvent("<adjust-unsubscribe-event-token>"))

                        Log.d("Adjust","Unsubscribe")
                        Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    }
                    ResponseHandler.Status.ERROR -> {
                        Log.d(TAG, "getMatrixxSubscriber: ERROR")
                        showFailureMessage(it.message, it.errorCode)
                    }
                    ResponseHandler.Status.COMPLETE -> {
                        hideProgress()
                        Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after onCreate, so the adapter field is already set.
        requireView().findViewById<RecyclerView>(R.id.addonsRV).run {
            layoutManager = LinearLayoutManager(context)
            adapter = subAddonsAdapter
        }

        requireView().findViewById<FloatingActionButton>(R.id.fabBuy)
            .setOnClickListener {
                // isMaster is passed as it is, so it can still be null if no arguments were set.
                val intent = UnSubAddonsListActivity.newIntent(activity!!, msisdn!!, isMaster)
                startActivity(intent)
            }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the fragment resumes, including on return from the activities it
        // starts, so changes made there show up in the list.
        viewModelSub?.loadAddons(MatrixxSubscriptionRequest(caller, msisdn))
    }

    companion object {

        internal const val BLOCK_SMS_ID = "BLOCK_SMS"

        private const val EXTRA_MSISDN = "extraMisidn"
        private const val EXTRA_IS_MASTER = "extraIsMaster"

        /**
         * Stores the values under the same keys that onCreate reads back.
         */
        fun newInstance(msisdn: String, isMaster: Boolean): SubAddonsListFragment {
            val args = Bundle()
            args.putString(EXTRA_MSISDN, msisdn)
            args.putBoolean(EXTRA_IS_MASTER, isMaster)
            val fragment = SubAddonsListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
