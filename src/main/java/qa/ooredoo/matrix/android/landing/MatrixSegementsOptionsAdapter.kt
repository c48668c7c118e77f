/*
 * Shows segment options in a carousel that seems endless. Whenever items exist, it reports
 * Int.MAX_VALUE as the count, and it maps each bound position back onto the real list with a
 * modulo. The selection is stored as a raw adapter position. updateSelectionPos records it and
 * rebinds everything, and each holder compares it with its own position to choose a highlighted or
 * plain circle background. Clicks pass the raw adapter position to the listener, so it can be
 * larger than the list size.
 */
package qa.ooredoo.matrix.android.landing

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.R

/**
 * Adapter for segment options, repeating the items endlessly
 */
class MatrixSegementsOptionsAdapter(context: Context, listener: OnRecyclerItemClickListener) :
    GenericRecyclerViewAdapter<SegmentOption, OnRecyclerItemClickListener, MatrixSegementsOptionsAdapter.SegmentOptionViewHolder>(
            context, listener
        ) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SegmentOptionViewHolder {
        val v = inflate(R.layout.ll_segment_option, parent)
        return SegmentOptionViewHolder(v, listener)
    }
    
    override fun onBindViewHolder(holder: SegmentOptionViewHolder, position: Int) {
        // With 3 items, position 7 binds item 7 % 3 = 1. The list is never empty here, because
        // getItemCount returns 0 for an empty list.
        super.onBindViewHolder(holder, position % items.size)
    }

    /**
     * -1 matches no position, so nothing is highlighted until a selection is set.
     */
    private var selectedPosition = -1
    fun updateSelectionPos(position: Int) {
        selectedPosition = position
        // Rebinds every holder so that the holder selected before also loses its highlight.
        notifyDataSetChanged()
    }
    
    override fun getItemCount(): Int {
        // Null or empty items give 0, so the modulo in onBindViewHolder never divides by zero.
        return if (items.isNullOrEmpty()) 0 else Int.MAX_VALUE
    }
    
    /**
     * ViewHolder for displaying a segment option
     */
    inner class SegmentOptionViewHolder(itemView: View, private val listener: OnRecyclerItemClickListener):
        BaseViewHolder<SegmentOption, OnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {
        
        init {
            itemView.setOnClickListener(this)
        }
        
        override fun onBind(item: SegmentOption) {
            itemView.findViewById<AppCompatImageView>(R.id.item_img).setImageResource(item.segmentOptionImgRes)
            itemView.findViewById<TextView>(R.id.item_text).apply {
                text = item.segmentOptionTitle
            }
            // This compares raw positions, not item indices. With 3 items, selecting position 1
            // does not highlight position 4, even though both show item 1.
            if (selectedPosition == adapterPosition)
                itemView.findViewById<LinearLayout>(R.id.backgroundView).setBackgroundResource(R.drawable.circle_white_border)
            else
                itemView.findViewById<LinearLayout>(R.id.backgroundView).setBackgroundResource(R.drawable.circle_transparent_border)
        }
        
        override fun onClick(view: View) {
            // Callers that want the item must take this position modulo the item count.
            listener.onItemClick(adapterPosition)
        }
    }
    
    companion object {
        private const val TAG: String = "TransactionHistoryAdapter"
    }
}
