/*
 * Binds MatrixxProduct items to rows that show a name and a formatted price, and hides the price
 * view when the price is null or empty. Tapping anywhere on a row passes that row's adapter
 * position to the click listener. Views are looked up again on every bind.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

class UnSubAddonsAdapter(context: Context?, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<MatrixxProduct, OnRecyclerItemClickListener, UnSubAddonsAdapter.AddonViewHolder>(
        context,
        listener
    ) {

    /**
     * Kept so the inner view holders can format prices with the price_value string resource.
     */
    var con = context
    inner class AddonViewHolder(
        itemView: View,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<MatrixxProduct, OnRecyclerItemClickListener>(
        itemView, listener
    ),View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MatrixxProduct) {
            itemView.findViewById<AppCompatTextView>(R.id.title).apply {
                text = item.name
            }

            // INVISIBLE keeps the price's space in the row, so titles stay aligned whether or not
            // a price is present.
            if(item.price.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.price).apply {
                    visibility = View.INVISIBLE
                }
            }else{
                itemView.findViewById<TextView>(R.id.price).apply {
                    visibility = View.VISIBLE
                }
            }

            itemView.findViewById<TextView>(R.id.price).apply {
                // The text is set even when the view is hidden; if con is null, the text becomes
                // null and the view is empty.
                text = con?.getString(R.string.price_value,item.price)
            }

        }

        override fun onClick(view: View) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) while the holder is not bound to a
            // current position, so listeners should check for it.
            listener.onItemClick(adapterPosition)
        }



    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AddonViewHolder {
        with(inflate(R.layout.ll_unsub_addon_item, viewGroup)) {
            return AddonViewHolder(this, listener)
        }
    }



    companion object {
        private const val TAG = "TransactionHistoryAdapter"
    }
}
