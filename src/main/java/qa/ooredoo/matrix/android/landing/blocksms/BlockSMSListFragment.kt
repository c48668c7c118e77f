/*
 * Lists the originators blocked for one service number and lets the user add or remove them
 * through a BlockSMSViewModel. onCreate builds the adapter and its listener, reads the number from
 * the arguments and subscribes to the view model's observable. Each response on that observable
 * both replaces the adapter items and drives progress and error display. onResume requests the
 * list every time the fragment resumes, and onViewCreated attaches the adapter to the
 * RecyclerView.
 */
package qa.ooredoo.matrix.android.landing.blocksms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.utils.ResponseHandler

class BlockSMSListFragment : BaseFragment() {
    /**
     * Set only from the arguments in onCreate. Every request reads it with !!, so the fragment
     * must be created through newInstance.
     */
    private var msisdn: String? = null

    companion object {
        private var EXTRA_MSISDN: String = "extraMisidn"

        fun newInstance(msisdn: String): BlockSMSListFragment {
            val args = Bundle()
            args.putString(EXTRA_MSISDN, msisdn)
            return BlockSMSListFragment().apply { arguments = args }
        }
    }

    private lateinit var blocSMSAdapter: BlockSMSListAdapter

    private var viewModelBlocSMS: BlockSMSViewModel? = null

    private val TAG: String = "BlockSMSListFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        blocSMSAdapter =
            BlockSMSListAdapter(activity!!, object : BlockSMSListAdapter.BlockSMSAdapterListener {

                override fun onAddToBlockSMSItemClick() {
                    // Each tap creates a new sheet and registers a listener that turns the typed
                    // originator into requests.
                    AddNumberBottomSheetFragment.newInstance().run {
                        setAddToBlockSMSLisetener(object :
                            AddNumberBottomSheetFragment.AddToBlockSMSListener {
                            override fun onAddToBlockSMS(originator: String) {
                                viewModelBlocSMS?.addToBlockSMSList(
                                    BlockSMSRequest(
                                        caller = caller,
                                        reqType = BlockSMSRequestTypes.ADD,
                                        serviceNumber = msisdn!!,
                                        originator = originator
                                    )
                                )
                                // Follows the ADD request with a LIST request. The adapter then
                                // shows whatever blockedOriginators that response carries.
                                viewModelBlocSMS?.loadBlockSMSList(
                                    BlockSMSRequest(
                                        caller = caller,
                                        reqType = BlockSMSRequestTypes.LIST,
                                        serviceNumber = msisdn!!
                                    )
                                )
                            }
                        })
                        // Uses the child fragment manager, so the sheet is owned by this fragment
                        // rather than by the activity.
                        show(this@BlockSMSListFragment.childFragmentManager, this::class.java.name)
                    }
                }

                // Only number rows call this, so the position is below the item count and getItem
                // returns the originator to remove.
                override fun onItemClick(position: Int) {
                    viewModelBlocSMS?.removeFromBlockSMSList(
                        BlockSMSRequest(
                            caller = caller,
                            reqType = BlockSMSRequestTypes.REMOVE,
                            serviceNumber = msisdn!!,
                            originator = blocSMSAdapter.getItem(position)
                        )
                    )
                }
            })
        // Starts empty, so until the first response arrives the list shows only the add row.
        blocSMSAdapter.setItems(listOf())
        arguments?.let {
            it.getString(EXTRA_MSISDN)?.let {
                msisdn = it
            }
        }
        // Scoped to this fragment, so the same instance comes back across configuration changes.
        viewModelBlocSMS = ViewModelProviders.of(this)[BlockSMSViewModel::class.java]
        viewModelBlocSMS?.blockSmsObservable?.observe(this, Observer { t ->
            t?.run {
                data?.run {
                    // Items are replaced only when the response carries an originator array; a
                    // response without one keeps the current list.
                    blockedOriginators?.asList()?.let {
                        blocSMSAdapter.setItems(it)
                    }
                }
                // The status is checked after the data, so one response can update the list and
                // change the progress state together; any other status changes nothing.
                when (status) {
                    ResponseHandler.Status.ERROR -> {
                        showFailureMessage(message, errorCode)
                    }
                    ResponseHandler.Status.LOADING -> {
                        showProgress()
                    }
                    ResponseHandler.Status.COMPLETE -> {
                        hideProgress()
                    }
                    else -> {
                    }
                }
            }
        })
    }

    /**
     * Runs on the first display as well as on each return to the screen, so the list is fetched
     * every time.
     */
    override fun onResume() {
        viewModelBlocSMS?.loadBlockSMSList(
            BlockSMSRequest(
                caller = caller,
                reqType = BlockSMSRequestTypes.LIST,
                serviceNumber = msisdn!!
            )
        )
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_block_sms_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.blockSmsListRV).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = blocSMSAdapter
        }
    }
}
