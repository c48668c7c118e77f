/*
 * Each request is posted into a private MutableLiveData trigger. switchMap turns every new request
 * into a fresh repository LiveData, and the public observable follows only the newest one. The two
 * flows are independent, so a subscription load does not affect the swap order.
 */
package qa.ooredoo.matrix.android.landing.esim

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.EsimSubmitOrderResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse

/**
 * eSIM screens' data: the line's subscription (to see whether its eSIM is active) and the order
 * that swaps the line to an eSIM. Each load replaces the previous answer in its LiveData.
 */
class EsimViewModel(application: Application) : AndroidViewModel(application) {

    private val msisdnLiveData = MutableLiveData<MatrixxSubscriptionRequest>()
    /**
     * When a new request arrives, switchMap stops following the previous repository source. A late
     * answer to an earlier request is therefore never delivered to observers.
     */
    val matrixxSubscriberObservable: LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> =
        Transformations.switchMap(msisdnLiveData) { request ->
            LandingRepository.getInstance().matrixSubscription(request?.caller, request?.msisdn)
        }

    private val swapToEsimLiveData = MutableLiveData<MatrixxSubscriptionRequest>()
    val matrixxSwapToEsimObservable: LiveData<ResponseHandler<EsimSubmitOrderResponse>> =
        Transformations.switchMap(swapToEsimLiveData) { request ->
            LandingRepository.getInstance().matrixxSwaptoEsim(request?.caller, request?.msisdn)
        }

    /**
     * The request is set with setValue, so this must be called on the main thread; LiveData throws
     * if it is called from another thread.
     */
    fun loadMatixxSubscribtion(request: MatrixxSubscriptionRequest) {
        msisdnLiveData.value = request
    }

    fun matrixxSwaptoEsim(request: MatrixxSubscriptionRequest) {
        swapToEsimLiveData.value = request
    }
}
