/*
 * Responds to a click by branching on the fragment's currently selected segment option. For the
 * wallet option it opens a boost-request sheet seeded with the current subscriber's msisdn and
 * available wallet amount, and forwards the submitted request to the view model. For any other
 * option it asks the view model to load booster packs.
 */
package qa.ooredoo.matrix.android.landing

import android.view.View
import qa.ooredoo.matrix.android.landing.childboost.BoostRequest
import qa.ooredoo.matrix.android.landing.childboost.RequestBoostBottomSheet
import qa.ooredoo.matrix.android.landing.childboost.WalletRequestBoostBottomSheet

internal class LandingFragmentOnViewCreatedClosure10(private val landingFragment: LandingFragment) :
        View.OnClickListener {
    override fun onClick(view: View?) {
        // A null segmentOption makes this check false, so booster packs are loaded instead of
        // opening the sheet.
        if (landingFragment.segmentOption?.segmentOptionType === SegmentOptionsTypes.WALLET) {
            val requestBoostBottomSheet =
                    WalletRequestBoostBottomSheet.newInstance(
                            landingFragment.currentMatrixxSubscriber?.msisdn,
                            landingFragment.currentMatrixxSubscriber?.matrixxMainPlan?.matrixxWallet?.availableAmount)
            requestBoostBottomSheet.setRequestBoostCallback(object :
                    RequestBoostBottomSheet.RequestBoostCallback {
                override fun onSendRequestClick(boostRequest: BoostRequest) {
                    landingFragment.viewModel?.matrixxInitiateRequest(boostRequest)
                }
            })
            // The sheet is shown with an empty tag, so it cannot be looked up later by a distinct
            // tag.
            requestBoostBottomSheet
                    .show(landingFragment.childFragmentManager, "")
        } else
            landingFragment.viewModel?.loadMatrixxBoosterPacks()
    }
}
