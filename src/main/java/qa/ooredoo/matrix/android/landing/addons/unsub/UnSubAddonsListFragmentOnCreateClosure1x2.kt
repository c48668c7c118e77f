/*
 * Listener for one list row's subscribe sheet: on confirm, it opens the fragment's payment sheet
 * for the product at the stored position.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

internal class UnSubAddonsListFragmentOnCreateClosure1x2(private val outer: UnSubAddonsListFragmentOnCreateClosure, private val position: Int): SubscribeBottomSheetFragment.SubscribeListener {
    override fun onSubscribeClick(matrixxProduct: MatrixxProduct) {
        getFragment().apply {

            // Looks the product up by the stored row position instead of using the callback's
            // matrixxProduct argument.
            showPaymentSheet(unSubAddonsAdapter.getItem(position))
        }
    }

    private fun getFragment(): UnSubAddonsListFragment {
        return outer.owner
    }
}
