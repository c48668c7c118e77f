/*
 * Handles unsubscribe results the same way as the subscription closure: each OnFinishedListener
 * callback wraps the MtxOffersResponse in a ResponseHandler and sets it on the held
 * MutableLiveData, replacing the previous value.
 */
package qa.ooredoo.matrix.android.landing.repository

import androidx.lifecycle.MutableLiveData
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse

class LandingRepositoryOfferUnSubscriptionClosure(private val offerUnSubscriptionLiveData: MutableLiveData<ResponseHandler<MtxOffersResponse>>) : OnFinishedListener<MtxOffersResponse> {

    override fun onSuccess(data: MtxOffersResponse?) {
        offerUnSubscriptionLiveData.value = ResponseHandler.success(data, data?.alertMessage)
    }

    override fun onFailure(errorMessage: String, data: MtxOffersResponse?) {
        // errorMessage is non-null in this signature, unlike the nullable form in the login and
        // blocked-SMS closures.
        offerUnSubscriptionLiveData.value = ResponseHandler.error(errorMessage, data?.operationCode, null)
    }

    override fun onComplete() {
        offerUnSubscriptionLiveData.value = ResponseHandler.complete()
    }
}
