/*
 * Turns each screen request into a repository call by pairing a private MutableLiveData trigger
 * with a public LiveData built by Transformations.switchMap. A public method stores its argument
 * in the matching trigger. switchMap then calls the shared repository from getInstance() and
 * exposes the LiveData that call returns, wrapped in ResponseHandler. The repository call runs
 * only while the observable has an active observer. A newer trigger value makes switchMap drop the
 * previous source, so only the latest request's result reaches observers. Triggers are set through
 * value, so the public methods must be called on the main thread.
 */
package qa.ooredoo.matrix.android.landing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.matrix.android.landing.addons.sub.UnSubAddonRequest
import qa.ooredoo.matrix.android.landing.childboost.BoostRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository.Companion.getInstance
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

class LandingViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Kept private so screens can start work only through the methods below, while they observe
     * the public result.
     */
    private val tokenLiveData = MutableLiveData<String>()
    val matrixxAuthByTokenObservable: LiveData<ResponseHandler<MatrixxLoginResponse>> =
        Transformations.switchMap(tokenLiveData) { token ->
            getInstance().mtxAuthenticateByToken(token)
        }

    private val msisdnLiveData = MutableLiveData<MatrixxSubscriptionRequest>()
    val matrixxSubscriberObservable: LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> =
        Transformations.switchMap(msisdnLiveData) { request ->
            getInstance().matrixSubscription(request?.caller, request?.msisdn)
        }

    /**
     * The Boolean carries no data and only signals a reload. MutableLiveData does not skip equal
     * values, so setting true again re-runs the booster pack query.
     */
    private val matrixxBoosterPacksLiveData = MutableLiveData<Boolean>()
    val matrixxBoosterPacksObservable: LiveData<ResponseHandler<MatrixxMainPlanResponse>> =
        Transformations.switchMap(matrixxBoosterPacksLiveData) { proxy ->
            getInstance().matrixxBoosterPacksTask()
        }

    private val matrixxInitRequestLiveData = MutableLiveData<BoostRequest>()
    val matrixxInitRequestObservable: LiveData<ResponseHandler<Response>> =
        Transformations.switchMap(matrixxInitRequestLiveData) { request ->
            getInstance().matrixxInitiateRequestTask(
                request?.msisdn,
                request?.boostType,
                request?.catlogId,
                request?.externalItemId,
                request?.unit
            )
        }

    private val matrixxUpdateNotificationLiveData = MutableLiveData<NotificationUpdateRequest>()
    val matrixxUpdateNotificationObservable: LiveData<ResponseHandler<Response>> =
        Transformations.switchMap(matrixxUpdateNotificationLiveData) {
                // The request id is turned into text by a string template, so id 42 is sent as
                // "42", and a missing matrixxRequest or id becomes the text "null". Every other
                // field is passed on as it is.
                notificationRequest ->
            getInstance().matrixxUpdateNotification(
                notificationRequest?.caller,
                notificationRequest?.msisdn,
                "${notificationRequest?.matrixxRequest?.id}",
                notificationRequest?.status,
                notificationRequest?.matrixxRequest?.subMsisdn,
                notificationRequest?.matrixxRequest?.type,
                notificationRequest?.matrixxRequest?.value,
                notificationRequest?.matrixxRequest?.externalId)
        }


    private val unSubLiveData = MutableLiveData<UnSubAddonRequest>()
    val unSubAddonsObservable: LiveData<ResponseHandler<BlockSMSResponse>> =
        Transformations.switchMap(unSubLiveData) { request ->
            getInstance().UnsubscribeVasServiceList(
                request.caller, request.msisdn,
                request.action,
                request.productId,
                request.serviceId,
                request.subId,
                request.la
            )
        }

    private val terminateRequestLiveData = MutableLiveData<TerminateSimRequest>()
    val matrixxTerminateSimObservable: LiveData<ResponseHandler<MatrixxCreationResponse>> =
        Transformations.switchMap(terminateRequestLiveData) { request ->
            getInstance().matrixxTerminateSIM(
                request?.caller,
                request?.msisdn,
                request?.resourceId
            )
        }

    fun mtxAuthenticateByToken(token: String) {
        // Setting the same token again still starts a new authentication call, since LiveData
        // re-dispatches on every set.
        tokenLiveData.value = token
    }

    fun loadMatixxSubscribtion(msisdn: MatrixxSubscriptionRequest) {
        msisdnLiveData.value = msisdn
    }

    fun loadMatrixxBoosterPacks() {
        matrixxBoosterPacksLiveData.value = true
    }

    fun matrixxInitiateRequest(boostRequest: BoostRequest) {
        matrixxInitRequestLiveData.value = boostRequest
    }

    fun matrixxUpdateNotification(notificationUpdateRequest: NotificationUpdateRequest) {
        matrixxUpdateNotificationLiveData.value = notificationUpdateRequest
    }

    fun unSubAddon(unSubRequest: UnSubAddonRequest) {
        unSubLiveData.value = unSubRequest
    }

    fun terminateSim(terminateSimRequest: TerminateSimRequest) {
        terminateRequestLiveData.value = terminateSimRequest
    }
}
