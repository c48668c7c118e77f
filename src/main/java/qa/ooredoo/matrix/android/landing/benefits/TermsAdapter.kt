/*
 * Binds a list of offer benefits to rows that show a title, terms text and an acceptance checkbox.
 * Each view holder wires its checkbox click once, when it is created, and onBind only refreshes
 * the texts, so a recycled row keeps its listener. Clicks reach the shared listener as an
 * accept/decline code, not as a row position.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.leodroidcoder.genericadapter.BaseViewHolder
import com.leodroidcoder.genericadapter.GenericRecyclerViewAdapter
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.response.SdfOfferBenefit

class TermsAdapter(
    context: Context, listener: OnRecyclerItemClickListener
) : GenericRecyclerViewAdapter<SdfOfferBenefit, OnRecyclerItemClickListener, TermsAdapter.TermsViewHolder>(
    context, listener
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        // inflate comes from the generic base adapter and uses its context.
        val view: View = inflate(R.layout.terms_condition_item, parent)
        return TermsViewHolder(view, listener)
    }

    inner class TermsViewHolder(
        itemView: View,
        private val listener: OnRecyclerItemClickListener
    ) : BaseViewHolder<SdfOfferBenefit, OnRecyclerItemClickListener>(itemView, listener),
        View.OnClickListener {
        /**
         * Only the checkbox label is set here; its checked state stays as the recycled view left
         * it.
         */
        override fun onBind(item: SdfOfferBenefit) {
            val title: TextView = itemView.findViewById(R.id.tv_title_terms_condition)
            title.text = item.title
            val tandc: TextView = itemView.findViewById(R.id.tv_terms_condition)
            tandc.text = item.tnc
            val agree: CheckBox = itemView.findViewById(R.id.cb_shahidTerms)
            agree.text = item.acceptTnCText
        }

        /**
         * Registered once per holder, so rebinding does not add more listeners.
         */
        init {
            val cbAgreed: CheckBox = itemView.findViewById(R.id.cb_shahidTerms)
            cbAgreed.setOnClickListener(this)
        }

        // Reports 0 when the terms are accepted, 1 when they are not
        override fun onClick(view: View) {
            // The state is read after the click has toggled it, so the code reflects the new
            // state. No position is sent, so with several rows the listener cannot tell which one
            // changed.
            val cdAgreeTerms: CheckBox = itemView.findViewById(R.id.cb_shahidTerms)
            if (cdAgreeTerms.isChecked) {
                listener.onItemClick(0)
            } else listener.onItemClick(1)
        }
    }
}
