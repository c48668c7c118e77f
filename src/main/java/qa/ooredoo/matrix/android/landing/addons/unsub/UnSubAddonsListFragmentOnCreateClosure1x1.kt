package qa.ooredoo.matrix.android.landing.addons.unsub

import qa.ooredoo.matrix.android.landing.blocksms.AddNumberBottomSheetFragment
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequest
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequestTypes

class UnSubAddonsListFragmentOnCreateClosure1x1(private val outer: UnSubAddonsListFragmentOnCreateClosure): AddNumberBottomSheetFragment.AddToBlockSMSListener {
    override fun onAddToBlockSMS(originator: String) {
        outer.fragment.viewModelUnSub?.addToBlockSMSList(
            BlockSMSRequest(
                outer.fragment.caller,
                outer.fragment.msisdn!!,
                originator,
                BlockSMSRequestTypes.ADD
            )
        )
    }

}
