/*
 * Recycler adapter that shows MtxOffersData items as cards inflated from benefits_item_horizontal,
 * loading each item's background image into imgBG with Glide. Each view holder registers itself as
 * the click listener for its whole item view. It forwards the clicked position to the listener
 * passed to the adapter.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import kotlinx.android.synthetic.main.benefits_item_horizontal.view.imgBG
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MtxOffersData

/**
 * Adapter for horizontal list of benefits - recycler view items
 *
 */
class HorizontalBenefitsAdapter(
    context: Context,
    listener: OnRecyclerItemClickListener
) :
    GenericRecyclerViewAdapter<MtxOffersData, OnRecyclerItemClickListener, HorizontalBenefitsAdapter.BenefitsViewHolder>(
        context,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitsViewHolder {
        val view = inflate(R.layout.benefits_item_horizontal, parent)

        return BenefitsViewHolder(view, listener)
    }

    inner class BenefitsViewHolder(
        itemView: View,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<MtxOffersData, OnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        override fun onBind(item: MtxOffersData) {
            val url = item.backgroundImage
            // Glide is started from the image view's context, so the load is tied to that
            // context's lifecycle.
            Glide.with(itemView.imgBG.context).load(url).into(itemView.imgBG)
        }

        override fun onClick(view: View) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the item was removed or a
            // layout is pending.
            listener.onItemClick(adapterPosition)
        }
    }
}
