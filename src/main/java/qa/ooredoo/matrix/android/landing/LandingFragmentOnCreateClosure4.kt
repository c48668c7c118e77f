/*
 * Handles taps on the add-on list held by the landing fragment's subAddonsAdapter. An item whose
 * id matches BLOCK_SMS_ID, ignoring case, opens BlockSMSActivity for the fragment's msisdn.
 * Otherwise, when its subscription type is "unsub", it shows a confirmation bottom sheet whose
 * confirm callback sends an unsubscribe request through the fragment's view model.
 */
package qa.ooredoo.matrix.android.landing

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import qa.ooredoo.matrix.android.landing.addons.sub.UnSubAddonRequest
import qa.ooredoo.matrix.android.landing.addons.sub.UnSubscribeBottomSheetFragment
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSActivity
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

internal class LandingFragmentOnCreateClosure4(private val landingFragment: LandingFragment) :
        OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        val matrixxProduct = landingFragment.subAddonsAdapter.getItem(position)
        // A null item gives a null id, which does not equal the block-SMS id, so control goes to
        // the else branch.
        if (matrixxProduct?.id.equals(LandingFragment.BLOCK_SMS_ID, ignoreCase = true)) {
            landingFragment
                    .startActivity(BlockSMSActivity.newIntent(landingFragment.activity!!,
                            landingFragment.msisdn!!))
        } else {
            val subscriptionType =
                    landingFragment.subAddonsAdapter.getItem(position)!!.subscriptionType
            // Only the "unsub" type, in any letter case, gets a confirmation sheet; taps on items
            // of any other type do nothing.
            if (subscriptionType.equals("unsub", ignoreCase = true)) {
                val bottomSheet = UnSubscribeBottomSheetFragment.newInstance(
                        landingFragment.subAddonsAdapter.getItem(position)!!)
                bottomSheet.setConfirmationListener(object :
                        UnSubscribeBottomSheetFragment.UnSubscribeListener {
                    override fun onUnSubscribeClick(matrixxProduct: MatrixxProduct) {
                        // The request is built from the product the sheet hands back, plus the
                        // fragment's caller and msisdn; nothing is sent while viewModel is null.
                        landingFragment.viewModel?.unSubAddon(UnSubAddonRequest(landingFragment.caller,
                                landingFragment.msisdn, matrixxProduct.action, matrixxProduct.id,
                                matrixxProduct.serviceId, matrixxProduct.subId,
                                matrixxProduct.la))
                    }
                })
                // The sheet is added to the child fragment manager, tagged with its class name.
                bottomSheet.show(landingFragment.childFragmentManager,
                        UnSubscribeBottomSheetFragment::class.java.name)
            }
        }
    }
}
