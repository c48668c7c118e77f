/*
 * Picks the repository call for a block-SMS request from its type and returns that call's
 * LiveData. It serves as the switchMap step behind blockSmsObservable. LIST passes only caller and
 * service number, while ADD and REMOVE also pass the originator.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequest
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequestTypes
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse

internal object BlockSmsObservableFunction: Function<BlockSMSRequest, LiveData<ResponseHandler<BlockSMSResponse>>> {
    /**
     * Because the when is used as an expression, it must cover every BlockSMSRequestTypes value,
     * so adding a type forces a new branch here.
     */
    override fun apply(request: BlockSMSRequest?): LiveData<ResponseHandler<BlockSMSResponse>> {
        // A missing request or request type fails with a NullPointerException
        return when(request!!.reqType!!) {
            BlockSMSRequestTypes.LIST -> LandingRepository.getInstance().blockedSMSList(request.caller, request.serviceNumber)
            BlockSMSRequestTypes.ADD -> LandingRepository.getInstance().addToBlockedSMSList(request.caller, request.serviceNumber,request.originator)
            BlockSMSRequestTypes.REMOVE -> LandingRepository.getInstance().removeFromBlockedSMSList(request.caller, request.serviceNumber,request.originator)
        }
    }
}
