/*
 * Renders a list of MatrixxSubscriber entries, one ll_mynumber_item row each, showing the alias
 * name and the MSISDN. The generic base adapter supplies inflate, item storage and binding. Each
 * row's view holder listens for taps on the whole row and reports only the adapter position to the
 * OnRecyclerItemClickListener given at construction, so the receiver must look the item up itself.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber

class MyNumbersAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<MatrixxSubscriber, OnRecyclerItemClickListener, MyNumbersAdapter.MyNumberViewHolder>(context, listener) {
    companion object {
        private const val TAG = "TransactionHistoryAdapter"
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyNumberViewHolder {
        val view: View = inflate(R.layout.ll_mynumber_item, parent)
        return MyNumberViewHolder(view, listener)
    }

    /**
     * Registers itself in init as the click listener of the entire row, so a tap anywhere on the
     * item counts.
     */
    inner class MyNumberViewHolder(itemView: View,  private val listener:OnRecyclerItemClickListener) : BaseViewHolder<MatrixxSubscriber, OnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {
        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MatrixxSubscriber) {
            val tvName = itemView.findViewById<AppCompatTextView>(R.id.name)
            tvName.text = item.aliasName
            val tvNumber = itemView.findViewById<TextView>(R.id.number)
            tvNumber.text = item.msisdn
        }

        override fun onClick(view: View) {
            listener.onItemClick(adapterPosition)
        }
    }
}
