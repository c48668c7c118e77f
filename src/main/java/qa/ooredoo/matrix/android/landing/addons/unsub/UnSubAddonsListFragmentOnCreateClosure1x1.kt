/*
 * Listener for the add-number sheet: when the user submits an originator, it asks the fragment's
 * view model to add it to the SMS block list. The fragment's blockSmsObservable observer handles
 * the result.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import qa.ooredoo.matrix.android.landing.blocksms.AddNumberBottomSheetFragment
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequest
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequestTypes

internal class UnSubAddonsListFragmentOnCreateClosure1x1(private val outer: UnSubAddonsListFragmentOnCreateClosure): AddNumberBottomSheetFragment.AddToBlockSMSListener {
    override fun onAddToBlockSMS(originator: String) {
        // msisdn!! throws if the fragment has no msisdn, and a null view model skips the request.
        outer.owner.viewModelUnSub?.addToBlockSMSList(
            BlockSMSRequest(
                outer.owner.caller,
                outer.owner.msisdn!!,
                originator,
                BlockSMSRequestTypes.ADD
            )
        )
    }

}
