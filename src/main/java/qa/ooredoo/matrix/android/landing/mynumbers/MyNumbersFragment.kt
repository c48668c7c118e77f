/*
 * Lists the other numbers of one MSISDN and offers a way to add another. onCreate builds the
 * adapter and subscribes to the view model's home-screen LiveData, and onResume pushes a new
 * request, so the data reloads whenever the screen returns. Each response's data fills the list,
 * records SIM price and counts, and may reveal the add row, while its status drives progress and
 * error messages. Row taps open NumberLandingActivity, and the add row opens NewChildFlowActivity.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowActivity
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.matrix.android.utils.Utils
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector

class MyNumbersFragment : BaseFragment() {
    private var myNumbersViewModel: MyNumbersViewModel? = null
    private val TAG = "MyNumbersFragment"
    private var msisdn:String? = null
    private lateinit var myNumbersAdapter : MyNumbersAdapter
    /**
     * Price of one extra SIM from the latest response, passed to the add-number flow; 0 until the
     * first response arrives.
     */
    private var simPrice:Float? = 0f;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationContext = ApplicationContextInjector.getApplicationContext()
        myNumbersAdapter = MyNumbersAdapter(
            applicationContext,
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    // The adapter reports only a position, so the MSISDN is looked up from the
                    // adapter's current items.
                    var msisdnn = myNumbersAdapter?.getItem(position)?.msisdn
                    startActivity(NumberLandingActivity.newIntent(activity!!, msisdnn))
                }
            }
        )
        arguments?.let { bundle: Bundle ->
            bundle.getString(EXTRA_MSISDN)?.let { id ->
                msisdn = id
            }
        }
        myNumbersViewModel = ViewModelProviders.of(this).get(MyNumbersViewModel::class.java)
        // Observed with the fragment as lifecycle owner, so updates arrive only while it is
        // started, by which time its view exists for the requireView call below.
        myNumbersViewModel?.matrixxHomeObservable?.observe(this,
            Observer<ResponseHandler<MatrixxHomeScreenResponse>> { responseHandler: ResponseHandler<MatrixxHomeScreenResponse>? ->
                responseHandler?.data?.also {
                    RepositoriesInjector.inMemoryMatrixxHomeRepository().save(it) // the lines' SIM prices, read by their pages
                    simPrice = Utils.parseFloat(it.simPrice)
                    simCount = it.remainingSims
                    maxMatrixxNumbers = it.maxMatrixxNumbers
                    // Only entries whose isMaster equals false are listed; a null subscriber list
                    // is passed on as null.
                    myNumbersAdapter.setItems(it.matrixxSubscribers?.filter {
                        it.isMaster == false
                    })
                    // The add row is only ever made visible here, when adding SIMs is not frozen;
                    // its starting visibility comes from the layout.
                    if (!it.isAddSIMFreezed){
                        requireView().findViewById<LinearLayout>(R.id.addChildNumberView).visibility = View.VISIBLE
                    }
                }
                responseHandler?.let { handler ->
                    when (handler.status) {
                        ResponseHandler.Status.LOADING -> {
                            Log.d(TAG, "getMatrixxSubscriber: LOADING")
                            showProgress()
                        }
                        ResponseHandler.Status.ERROR -> {
                            Log.d(TAG, "getMatrixxSubscriber: ERROR")
                            showFailureMessage(handler.message, handler.errorCode)
                        }
                        ResponseHandler.Status.SUCCESS -> {
                            Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                        }
                        ResponseHandler.Status.COMPLETE -> {
                            hideProgress()
                            Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                        }
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_mynumbers_list_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.addChildNumberView).setOnClickListener {
            // Passes the MSISDN from the arguments along with the SIM price and remaining SIM
            // count from the latest response; before any response, both are still 0.
            startActivity(NewChildFlowActivity.newIntent(activity!!, msisdn!!, simPrice!!, simCount));
        }
        var rv_View = requireView().findViewById<RecyclerView>(R.id.myNumbersRV)
        rv_View.layoutManager = LinearLayoutManager(rv_View.context)
        // outRect offsets are in pixels, so -8 pulls each row after the first up by 8 pixels, not
        // by a density-scaled amount.
        rv_View.addItemDecoration(OverlapDecoration(-8));
        rv_View.adapter = myNumbersAdapter
    }

    inner class OverlapDecoration(private val mSpace:Int):RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            if (parent.getChildAdapterPosition(view) != 0) // Every item except the first gets the (negative) top offset so it overlaps the one above
                outRect.top = mSpace
        }

    }

    override fun onResume() {
        // Sets a new request on every resume, so the list and counts are fetched again after
        // returning from a landing page or the add-number flow.
        myNumbersViewModel?.loadMatixxHome(MatrixxSubscriptionRequest(caller, msisdn))
        super.onResume()
    }

    companion object {
        private var EXTRA_MSISDN: String? = "extraMisidn"
        fun newInstance(msisdn:String): MyNumbersFragment {
            val bundle = Bundle()
            bundle.putString(EXTRA_MSISDN, msisdn)
            val fragment = MyNumbersFragment()
            fragment.setArguments(bundle)
            return fragment
        }
        /**
         * These values live in the companion, so all instances share them and they outlive the
         * fragment. Anyone can read them, only the observer in onCreate writes them, and they stay
         * 0 until a response arrives.
         */
        var maxMatrixxNumbers :Int = 0
            private set
        var simCount :Int = 0
            private set
    }
}
