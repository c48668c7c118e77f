/*
 * Runs four request-driven LandingRepository calls: subscription lookup, token authentication,
 * offer subscription and offer unsubscription. Each call pairs a private MutableLiveData trigger
 * with a public LiveData built by Transformations.switchMap. Setting a trigger through its method
 * runs the repository call, and the public LiveData then forwards that call's ResponseHandler
 * results. Results flow only while the public LiveData is observed. A new request moves the
 * observer off the previous request's LiveData.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse

class BenefitsViewModel(application: Application) : AndroidViewModel(application) {

    private val msisdnLiveData = MutableLiveData<MatrixxSubscriptionRequest>();

    val matrixxSubscriberObservable: LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> =
        Transformations.switchMap(msisdnLiveData) { input ->
            LandingRepository.getInstance().matrixSubscription(input?.caller, input?.msisdn)
        }


    private val tokenLiveData = MutableLiveData<String?>();

    val matrixxAuthByTokenObservable: LiveData<ResponseHandler<MatrixxLoginResponse>> =
        Transformations.switchMap(tokenLiveData) { input ->
            LandingRepository.getInstance().mtxAuthenticateByToken(input)
        }

    private val unsubscribeOfferLiveData = MutableLiveData<OfferSubscriptionRequest>();

    val offerUnSubscriberObservable: LiveData<ResponseHandler<MtxOffersResponse>> =
        Transformations.switchMap(unsubscribeOfferLiveData) { input ->
            LandingRepository.getInstance().offerUnSubscription(input?.caller, input?.msisdn, input?.OfferId)
        }


    fun loadMatixxSubscribtion(msisdn: MatrixxSubscriptionRequest) {

        // Assigning value must happen on the main thread, so calls from a background thread need
        // postValue.
        this.msisdnLiveData.value = msisdn
    }

    fun mtxAuthenticateByToken(token: String) {

        this.tokenLiveData.value = token
    }

    fun unsubscribeOffer(
        offerSubscriptionRequest: OfferSubscriptionRequest
    ) {

        this.unsubscribeOfferLiveData.value = offerSubscriptionRequest
    }

    private val subscribeOfferLiveData = MutableLiveData<OfferSubscriptionRequest>();

    val offerSubscriberObservable: LiveData<ResponseHandler<MtxOffersResponse>> =
        Transformations.switchMap(subscribeOfferLiveData) { input ->
            LandingRepository.getInstance().offerSubscription(input?.caller, input?.msisdn, input?.OfferId)
        }


    fun subscribeOffer(
        offerSubscriptionRequest: OfferSubscriptionRequest
    ) {

        // Setting an equal request again still triggers switchMap and starts a new repository
        // call.
        this.subscribeOfferLiveData.value = offerSubscriptionRequest
    }

}
