/*
 * Turns block-SMS requests into repository calls and exposes their results as one LiveData. Each
 * request is stored in a private MutableLiveData, and switchMap maps it to the repository LiveData
 * for its reqType, so the request's type decides the action, not which public method was called.
 * All three public methods only set the current request. Because they set value directly, they
 * must be called on the main thread.
 */
package qa.ooredoo.matrix.android.landing.blocksms

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse

class BlockSMSViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * Holds the latest request. With switchMap, a new value drops the previous repository
     * LiveData, so only the newest call's result reaches observers.
     */
    private val blockSMSRequestLiveData: MutableLiveData<BlockSMSRequest> = MutableLiveData()

    // Each posted request is routed to the repository call matching its type
    val blockSmsObservable: LiveData<ResponseHandler<BlockSMSResponse>> = Transformations.switchMap(blockSMSRequestLiveData) {
        // A null request or reqType throws here. Requests set through the methods below are
        // non-null.
        when (it?.reqType!!) {
            BlockSMSRequestTypes.LIST -> {
                LandingRepository.getInstance()
                    .blockedSMSList(it.caller, it.serviceNumber)
            }
            // The originator is the sender being blocked; the empty default is only suited to
            // LIST.
            BlockSMSRequestTypes.ADD -> {
                LandingRepository.getInstance().addToBlockedSMSList(it.caller, it.serviceNumber, it.originator)
            }

            BlockSMSRequestTypes.REMOVE -> {
                LandingRepository.getInstance().removeFromBlockedSMSList(it.caller, it.serviceNumber, it.originator)
            }
        }

    }

    /**
     * Same body as the two methods below; they exist only for readability at the call site.
     */
    fun loadBlockSMSList(blockSMSRequest: BlockSMSRequest) {
        blockSMSRequestLiveData.value = blockSMSRequest
    }

    fun removeFromBlockSMSList(blockSMSRequest: BlockSMSRequest) {
        blockSMSRequestLiveData.value = blockSMSRequest
    }


    fun addToBlockSMSList(blockSMSRequest: BlockSMSRequest) {
        blockSMSRequestLiveData.value = blockSMSRequest
    }

}
