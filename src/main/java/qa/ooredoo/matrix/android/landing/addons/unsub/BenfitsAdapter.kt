/*
 * Binds a list of MatrixxSegment items into rows, putting name in the title and value in the
 * description. The generic base adapter holds the list and the click listener. Each row's view
 * holder reports taps as the row's adapter position, and the listener then looks up the item.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import android.widget.TextView

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

class BenfitsAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<MatrixxSegment, OnRecyclerItemClickListener, BenfitsAdapter.AddonBenfitViewHolder>(
        context, listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonBenfitViewHolder {
        val view = inflate(R.layout.ll_addon_benfit_item, parent)
        return AddonBenfitViewHolder(view, listener)
    }

    /**
     * The constructor's listener parameter is kept as the holder's own property and passed to the
     * base class as well; onClick uses this property.
     */
    inner class AddonBenfitViewHolder(itemView: View, private val listener: OnRecyclerItemClickListener) :
        BaseViewHolder<MatrixxSegment, OnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {

        init {
            // The whole row is clickable, not just its text views.
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MatrixxSegment) {
            itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
            itemView.findViewById<TextView>(R.id.desc).text = item.value
        }

        override fun onClick(view: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the item is removed or not
            // yet laid out, so the listener must check for it before indexing the list.
            listener.onItemClick(adapterPosition)
        }
    }

    companion object {
        private const val TAG = "BenfitsAdapter"
    }
}
