/*
 * Turns the callbacks of an OnFinishedListener for a MatrixxLoginResponse into ResponseHandler
 * values on one MutableLiveData. Each callback replaces the held value, so observers read
 * whichever callback came last.
 */
package qa.ooredoo.matrix.android.landing.repository

import androidx.lifecycle.MutableLiveData
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse

class LandingRepositoryMtxAuthenticateByTokenClosure(private val matrixxTerminateSimLiveData: MutableLiveData<ResponseHandler<MatrixxLoginResponse>>) : OnFinishedListener<MatrixxLoginResponse> {

    override fun onSuccess(data: MatrixxLoginResponse?) {
        matrixxTerminateSimLiveData.value = ResponseHandler.success(data, data?.alertMessage)
    }

    override fun onFailure(errorMessage: String?, data: MatrixxLoginResponse?) {
        // A null response gives a null operation code, and the third argument is always null here.
        matrixxTerminateSimLiveData.value = ResponseHandler.error(errorMessage, data?.operationCode, null)
    }

    override fun onComplete() {
        matrixxTerminateSimLiveData.value = ResponseHandler.complete()
    }
}
