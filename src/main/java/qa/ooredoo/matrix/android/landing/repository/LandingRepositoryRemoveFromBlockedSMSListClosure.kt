/*
 * Publishes BlockSMSResponse callbacks as ResponseHandler values on one MutableLiveData, and every
 * callback overwrites the previous value.
 */
package qa.ooredoo.matrix.android.landing.repository

import androidx.lifecycle.MutableLiveData
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse

class LandingRepositoryRemoveFromBlockedSMSListClosure(private val blockedSMSListLiveData: MutableLiveData<ResponseHandler<BlockSMSResponse>>) : OnFinishedListener<BlockSMSResponse> {

    override fun onSuccess(data: BlockSMSResponse?) {
        // The alert message is read from the same response that is passed on as data.
        blockedSMSListLiveData.value = ResponseHandler.success(data, data?.alertMessage)
    }

    override fun onFailure(errorMessage: String?, data: BlockSMSResponse?) {
        // The error carries the response's operation code when a response exists, and null
        // otherwise.
        blockedSMSListLiveData.value = ResponseHandler.error(errorMessage, data?.operationCode, null)
    }

    override fun onComplete() {
        blockedSMSListLiveData.value = ResponseHandler.complete()
    }
}
