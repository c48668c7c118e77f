/*
 * Lets the user pick a pickup store within a stepped flow. Stores arrive as an array, each gets
 * its distance from the user's position, and they are shown nearest first in a horizontally paged
 * grid. Tapping a store records its position in that sorted list, and the proceed button passes
 * that store's name to the data passer and moves the stepper forward.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.pickup

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import butterknife.OnClick

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import com.libizo.CustomEditText

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.ChildLocationFragment
import qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup.StoresAdapter
import qa.ooredoo.matrix.android.utils.Utils
import qa.ooredoo.selfcare.sdk.model.OoredooStore

class NewChildStorePickupFragment : ChildLocationFragment() {
    private var storesAdapter: StoresAdapter? = null
    /**
     * Position of the tapped store in the adapter's sorted list; -1 means nothing is picked yet,
     * and proceeding is ignored until a store is tapped.
     */
    private var selecteIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_new_child_store_pickup_fragment, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so one adapter lives as long as the fragment instance and is attached
        // again to each new view in onViewCreated.
        storesAdapter = StoresAdapter(activity as Context?, object : OnRecyclerItemClickListener {
            override fun onItemClick(pos: Int) {
                selecteIndex = pos
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(requireView().findViewById(R.id.storesRv))
        requireView().findViewById<RecyclerView>(R.id.storesRv).clipToPadding = false
        // A horizontal grid with span 5 lays the stores out in five rows that scroll sideways, and
        // the snap helper settles each fling on a single item.
        requireView().findViewById<RecyclerView>(R.id.storesRv).layoutManager = GridLayoutManager(activity as Context?, 5, GridLayoutManager.HORIZONTAL, false)
        requireView().findViewById<FancyButton>(R.id.btnProceedToCheckOut).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (selecteIndex < 0) return
                // The index is read against the adapter's current list, which is the
                // distance-sorted one set in displayOoredooStores.
                dataPasser.onStorePickup((storesAdapter!!.getItem(selecteIndex) as OoredooStore).name)
                stepperListener?.onClickNext()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.storesRv).adapter = storesAdapter
        // Stores are requested only after the adapter is attached to the list.
        newPurchasePathPresenter?.loadOoredooStores()
    }

    @OnClick(R.id.btnProceedToCheckOut)
    fun onViewClicked() {
        if (selecteIndex < 0) return
        dataPasser.onStorePickup((storesAdapter!!.getItem(selecteIndex) as OoredooStore).name)
        stepperListener?.onClickNext()
    }

    companion object {

        fun newInstance(): NewChildStorePickupFragment {
            val args = Bundle()
            val fragment = NewChildStorePickupFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun displayLocationAddress(address: String?) {
        requireView().findViewById<CustomEditText>(R.id.edtLocationAddress).setText(address)
    }

    override fun displayOoredooStores(ooredooStores: Array<OoredooStore>?) {
        // A null array throws instead of clearing the shown list.
        if (ooredooStores == null) throw NullPointerException()
        for (i in ooredooStores.indices) {
            // Distance runs from the inherited user position to the store's coordinates and is
            // written onto the store object itself.
            ooredooStores[i]?.distance = Utils.calcDistance(myLatitude, myLongitude, ooredooStores[i].latitude.toDouble(), ooredooStores[i].longitude.toDouble())
        }
        // nearest stores first
        val sortedStores = ooredooStores.toMutableList()
        // Sorts in ascending order, so distances 3.2, 0.8 and 1.5 come out as 0.8, 1.5, 3.2.
        sortedStores.sortBy {
            it.distance
        }
        storesAdapter?.setItems(sortedStores.toList(), true)
    }

    inner class SpacingItemDecoration(context: Context, padding: Int) : RecyclerView.ItemDecoration() {
        /**
         * Padding is given in dp and converted to pixels; for example, 8 dp at density 2.0 gives
         * 16 px.
         */
        private val spacing: Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding.toFloat(), context.resources.displayMetrics).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Every item except the last gets the bottom gap, so no space trails after the final
            // item.
            if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                outRect.bottom = spacing
            }
        }
    }
}
