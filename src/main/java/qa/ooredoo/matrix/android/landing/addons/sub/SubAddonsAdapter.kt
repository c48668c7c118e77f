/*
 * Lists products in a recycler view, with one row per product showing its name and expiry date.
 * inflate and listener come from the generic base adapter. Each row registers itself as its click
 * handler and sends only its adapter position to that listener, so the caller looks up the
 * product. An arrow icon appears only for products whose subscription type is "unsub".
 */
package qa.ooredoo.matrix.android.landing.addons.sub

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

class SubAddonsAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<MatrixxProduct, OnRecyclerItemClickListener, SubAddonsAdapter.AddonViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddonViewHolder {
        val view = inflate(R.layout.ll_sub_addon_item, parent)
        return AddonViewHolder(view, listener)
    }

    inner class AddonViewHolder(
        itemView: View,
        private val listener: OnRecyclerItemClickListener
    ) :
        BaseViewHolder<MatrixxProduct, OnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {

        /**
         * The whole row takes the click, not a single child view.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MatrixxProduct) {
            itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
            itemView.findViewById<TextView>(R.id.expiryDate).text = item.expiryDate

            // The match ignores case, so "UNSUB" also shows the arrow. Visibility is set in both
            // branches because RecyclerView reuses rows that showed other items.
            if (item.subscriptionType.equals("unsub", true)) {
                itemView.findViewById<AppCompatImageView>(R.id.arrow).visibility = View.VISIBLE
            } else {
                itemView.findViewById<AppCompatImageView>(R.id.arrow).visibility = View.GONE
            }
        }

        /**
         * Only the position is sent; the listener maps it to a product.
         */
        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }

    companion object {
        private const val TAG = "TransactionHistoryAdapter"
    }
}
