/*
 * Reuses ManageAllowancesFragment for the wallet with its own layout. Progress bar setup does
 * nothing, and progress appears as a formatted remaining amount in tv_amount. Refresh posts a
 * sticky WalletAllowabcesEvent instead of reloading here.
 */
package qa.ooredoo.matrix.android.wallet.manageallowances

import android.os.Bundle
import android.widget.TextView

import org.greenrobot.eventbus.EventBus

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.WalletAllowabcesEvent
import qa.ooredoo.matrix.android.summary.manageallowances.ManageAllowancesFragment
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber

class WalletManageAllowancesFragment : ManageAllowancesFragment() {

    override fun intiProgressBar() = Unit

    override fun refreshProgress(matrixxSegment: MatrixxSegment?) {
        // Needs both an existing view and a non-null segment, since either missing makes the !!
        // throw.
        view!!.findViewById<TextView>(R.id.tv_amount).text = getString(R.string.price_value, matrixxSegment!!.remaining)

    }

    override fun refresh() = EventBus.getDefault().postSticky(WalletAllowabcesEvent())

    override val layoutId get() = R.layout.manage_allowances_wallet_fragment

    companion object {
        protected val EXTRA_MATRIX_SEGEMENT = "extraMatrixSegement"
        protected val EXTRA_MATRIX_SUBSCRIBERS = "extraMatrixSubscribers"

        /**
         * Subscribers and segment go into the arguments Bundle as Serializable under the companion
         * keys, so they survive fragment recreation.
         */
        fun newInstance(matrixxSubscribers: Array<MatrixxSubscriber>, segement: MatrixxSegment): WalletManageAllowancesFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_MATRIX_SUBSCRIBERS, matrixxSubscribers)
            args.putSerializable(EXTRA_MATRIX_SEGEMENT, segement)
            val fragment = WalletManageAllowancesFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
