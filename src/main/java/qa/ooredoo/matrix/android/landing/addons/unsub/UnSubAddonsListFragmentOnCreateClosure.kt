/*
 * Handles taps on the add-on list: it stores the tapped item as the fragment's selected product,
 * then opens one of two bottom sheets. The block-SMS entry opens the add-number sheet. Every other
 * item opens the subscribe sheet, whose confirmation listener keeps the tapped position.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

import qa.ooredoo.matrix.android.landing.addons.sub.UnSubscribeBottomSheetFragment
import qa.ooredoo.matrix.android.landing.blocksms.AddNumberBottomSheetFragment
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

internal class UnSubAddonsListFragmentOnCreateClosure(val owner: UnSubAddonsListFragment) : OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        owner.selectedMatrixxProduct = owner.unSubAddonsAdapter.getItem(position) as MatrixxProduct?
        if (owner.selectedMatrixxProduct?.id.equals(UnSubAddonsListFragment.BLOCK_SMS_ID, ignoreCase = true)) {
            val addNumbers = AddNumberBottomSheetFragment.newInstance()
            // The listener receives this closure, so it can reach the fragment through owner.
            addNumbers.setAddToBlockSMSLisetener(UnSubAddonsListFragmentOnCreateClosure1x1(this))
            addNumbers.show(owner.childFragmentManager, addNumbers.javaClass.name)
        } else {
            val bottomSheetFragment = SubscribeBottomSheetFragment.newInstance(owner.unSubAddonsAdapter.getItem(position) as MatrixxProduct)
            // The position goes with the listener, so the confirmation step can tell which row was
            // chosen.
            bottomSheetFragment.setConfirmationListener(UnSubAddonsListFragmentOnCreateClosure1x2(this, position))
            bottomSheetFragment.show(owner.childFragmentManager, UnSubscribeBottomSheetFragment::class.java.name)
        }
    }

}
