/*
 * Click listener for the benefits list. Tapping an item opens a bottom dialog for that offer.
 * Confirming in the dialog stores the offer's category on the fragment as its status, closes the
 * dialog, and then either starts the Shahid flow or subscribes to the offer. The dialog is kept in
 * an AtomicReference so that the confirm callback, which is created before the dialog is shown,
 * can reach and dismiss the same instance.
 */
package qa.ooredoo.matrix.android.landing.benefits

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener
import java.util.concurrent.atomic.AtomicReference
import qa.ooredoo.selfcare.sdk.model.MtxOffersData

internal class BenefitsFragmentOnCreateInlinedLetLambda1(private val fragment: BenefitsFragment) :
    OnRecyclerItemClickListener {
    override fun onItemClick(index: Int) {

        val dialog = AtomicReference<BenefitsBottomDialogFragment?>(
            BenefitsBottomDialogFragment.newInstance(index, fragment.benefitsAdapter.getItem(index) as MtxOffersData)
        )


        dialog.get()?.setMigrateCallback(object : BenefitsBottomDialogFragment.MigrateCallback {
            override fun onConfirmClick(position: Int?) {
                // Perform Subscription

                val offerID = (fragment.benefitsAdapter.getItem(index) as MtxOffersData).offerID
                fragment.status = (fragment.benefitsAdapter.getItem(index) as MtxOffersData).category
                dialog.get()?.dismiss()


                // Offers needing e-mail verification with status 0 go to the Shahid flow
                if ((fragment.benefitsAdapter.getItem(index) as MtxOffersData).isEmailVerificationRequired && (fragment.benefitsAdapter.getItem(index) as MtxOffersData).status == 0) {
                    fragment.goToShahid(offerID, (fragment.benefitsAdapter.getItem(index) as MtxOffersData).status)
                } else {
                    fragment.performSubscribtion(index, offerID)
                }


            }

        })
        // fragmentManager!! throws if the fragment has no fragment manager when the item is
        // clicked.
        dialog.get()?.show(fragment.fragmentManager!!, dialog.get()?.tag)



    }
}
