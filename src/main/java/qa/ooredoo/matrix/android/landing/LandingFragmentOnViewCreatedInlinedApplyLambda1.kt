/*
 * Acts when the circle recycler view of segment options stops scrolling. It finds the view the
 * snap helper centred, marks its position as selected in the options adapter, and stores the
 * matching option on the fragment as segmentOption. A wallet option puts a WalletProgressFragment
 * into the usage frame. Any other option shows the segment fragment and sets the boost button's
 * visibility from isMasterScreen.
 */
package qa.ooredoo.matrix.android.landing

import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import me.khrystal.library.widget.CircleRecyclerView
import mehdi.sakout.fancybuttons.FancyButton
import qa.ooredoo.matrix.android.R

internal class LandingFragmentOnViewCreatedInlinedApplyLambda1(
        private val circleRecyclerView: CircleRecyclerView,
        private val snapHelper: LinearSnapHelper,
        private val landingFragment: LandingFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Scroll events are ignored entirely until the fragment has a current subscriber.
        if (landingFragment.currentMatrixxSubscriber == null)
            return
        // Only the idle state is handled; dragging and settling states are skipped.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val centerView =
                    snapHelper.findSnapView(circleRecyclerView.layoutManager)
            val snappedPosition =
                    circleRecyclerView.layoutManager?.getPosition(
                            centerView!!)
            // The raw adapter position is passed here, without the modulo used below.
            landingFragment.matrixxOptionsAdapter.updateSelectionPos(snappedPosition!!)

            // The modulo folds the raw position back into the real item list; for example, with 3
            // options a snapped position of 7 selects item 1.
            landingFragment.segmentOption = landingFragment.matrixxOptionsAdapter.getItem(
                    snappedPosition % landingFragment.matrixxOptionsAdapter.items.size)
            if (landingFragment.segmentOption?.segmentOptionType === SegmentOptionsTypes.WALLET) {

                val matrixxWallet =
                        landingFragment.currentMatrixxSubscriber?.matrixxMainPlan?.matrixxWallet
                val walletProgressFragment =
                        WalletProgressFragment.newInstance(matrixxWallet!!)
                // The fragment itself receives the wallet progress callbacks.
                walletProgressFragment.setWalletProgressListener(landingFragment)
                // replace removes whatever fragment was in usage_frame and adds the new one, with
                // a fade transition.
                landingFragment.childFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                        .replace(R.id.usage_frame,
                                walletProgressFragment,
                                WalletProgressFragment::class.java.name).commit()
            } else {
                landingFragment.showSegmentFragment()
                // true hides the boost button and false shows it; a null isMasterScreen leaves its
                // visibility unchanged.
                landingFragment.isMasterScreen?.let { isMaster ->
                    landingFragment
                            .view!!
                            .findViewById<FancyButton>(R.id.btnBoost).visibility =
                            if (isMaster) View.GONE else View.VISIBLE
                }

            }
            Log.e("Snapped Item Position:", "" + snappedPosition)

        }
    }
}
