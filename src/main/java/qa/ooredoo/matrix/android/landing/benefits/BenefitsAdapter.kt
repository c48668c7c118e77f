/*
 * Binds offers to card rows in a RecyclerView. Each row loads the offer image with Glide and shows
 * a subscribed badge when the offer's status is 1. A tap on a row goes straight to the listener
 * given to the adapter. The listener receives only the adapter position, so the caller has to map
 * it back to its own list.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.MatrixxApp
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.utils.LocaleManager
import qa.ooredoo.selfcare.sdk.model.MtxOffersData

class BenefitsAdapter(context: Context, listener: OnRecyclerItemClickListener)
    : GenericRecyclerViewAdapter<MtxOffersData, OnRecyclerItemClickListener, BenefitsAdapter.BenefitsViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val view = inflate(R.layout.benefits_item, parent)
        return BenefitsViewHolder(view, listener)
    }

    /**
     * The click listener is set once per holder in init, not on each bind, so a recycled row keeps
     * a single handler.
     */
    inner class BenefitsViewHolder(itemView: View, private val listener: OnRecyclerItemClickListener)
        : BaseViewHolder<MtxOffersData, OnRecyclerItemClickListener>(itemView, listener), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MtxOffersData) {
            val iv = itemView.findViewById<AppCompatImageView>(R.id.imgBG)
            Glide.with(iv.context)
                    .load(item.image)
                    .into(itemView.findViewById<AppCompatImageView>(R.id.imgBG))
            // Both branches set the badge visibility, so a recycled row never keeps the badge
            // state of the item it showed before.
            if(item.status==1){
                itemView.findViewById<ConstraintLayout>(R.id.layout_subscribe).visibility=View.VISIBLE
                val localeManager: LocaleManager = MatrixxApp.localeManager
                val Language = localeManager.language
                // Only Arabic gets a label set here. For any other language, the text from the
                // layout stays as it is.
                if(Language.equals("ar")){
                    itemView.findViewById<AppCompatTextView>(R.id.txt_subscribe).text="مشترك"
                }
            }
            else{
                itemView.findViewById<ConstraintLayout>(R.id.layout_subscribe).visibility=View.GONE
            }
        }

        override fun onClick(view: View) {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) when the holder has no current
            // position, and the listener gets that value unchanged.
            listener.onItemClick(adapterPosition)
        }
    }
}
