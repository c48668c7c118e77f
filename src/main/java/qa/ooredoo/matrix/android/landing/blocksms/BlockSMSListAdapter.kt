/*
 * Backs the blocked-numbers RecyclerView with a list of originator strings plus one trailing row
 * for adding a number. The view type decides which holder is built. A tap on a number row is
 * forwarded as onItemClick with its adapter position, and a tap on the trailing row calls
 * onAddToBlockSMSItemClick. The listener given to the constructor receives both.
 */
package qa.ooredoo.matrix.android.landing.blocksms

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView

import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.matrix.android.R

class BlockSMSListAdapter(
    context: Context,
    listener: BlockSMSAdapterListener
) : GenericRecyclerViewAdapter<String, BlockSMSListAdapter.BlockSMSAdapterListener, BlockSMSListAdapter.BaseNumberViewHolder>(
    context,
    listener
) {
    companion object {
        private const val TAG = "TransactionHistoryAdapter"
    }

    /**
     * Adds the add-row callback to the library's item-click listener, so one object handles both
     * kinds of row.
     */
    interface BlockSMSAdapterListener : OnRecyclerItemClickListener {
        fun onAddToBlockSMSItemClick()
    }

    private val ADD_TO_BLOCK_SMS_ITEM_TYPE = 0
    private val NORMAL_ITEM_TYPE = 1

    /**
     * Builds the holder for the type that getItemViewType returned; any type other than the add
     * type gets a number row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseNumberViewHolder {
        when (viewType) {
            ADD_TO_BLOCK_SMS_ITEM_TYPE -> return AddNumberViewHolder(
                inflate(R.layout.ll_block_sms_add_number_item, parent), listener
            )
            else -> return NumberViewHolder(
                inflate(R.layout.ll_block_sms_item, parent), listener
            )
        }
    }

    /**
     * Any position past the last number is the add row. With three numbers, positions 0 to 2 are
     * normal rows and position 3, the last of the four that getItemCount reports, gets the add
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= items.size)
            ADD_TO_BLOCK_SMS_ITEM_TYPE
        else
            NORMAL_ITEM_TYPE
    }

    // One extra row after the numbers for the "add number" item
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * Base holder for the list rows; subclasses provide binding and click handling.
     */
    open inner class BaseNumberViewHolder(itemView: View, private val listener: BlockSMSAdapterListener) :
        BaseViewHolder<String, BlockSMSAdapterListener>(itemView, listener), View.OnClickListener {
        /**
         * Both subclasses override onBind and onClick; this base only joins the library holder
         * with the click interface.
         */
        override fun onBind(item: String) {
            TODO("not implemented")
        }

        override fun onClick(p0: View?) {
            TODO("not implemented")
        }

    }

    inner class AddNumberViewHolder(
        itemView: View,
        listener: BlockSMSAdapterListener
    ) : BaseNumberViewHolder(itemView, listener) {
        override fun onBind(item: String) {
        }

        /**
         * Registers the holder itself as the click handler, so taps on the row reach onClick
         * below.
         */
        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(p0: View?) {
            listener.onAddToBlockSMSItemClick()
        }

    }

    inner class NumberViewHolder(
        itemView: View,
        listener: BlockSMSAdapterListener
    ) : BaseNumberViewHolder(itemView, listener) {
        override fun onBind(item: String) {
            val name = itemView.findViewById<AppCompatTextView>(R.id.name)
            name.text = item
        }

        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Passes the adapter position, so the listener can look up the tapped number with getItem.
         */
        override fun onClick(p0: View?) {
            listener.onItemClick(
                adapterPosition
            )
        }
    }
}
