/*
 * Wraps a set of backend calls for the landing screens so that each one returns observable state
 * instead of taking a callback. Every method follows the same pattern. It creates a fresh
 * MutableLiveData, sets it to loading synchronously, starts a task with the method's arguments,
 * and lets a listener turn the task's success, failure and completion into ResponseHandler values
 * on that same LiveData. The LiveData is returned at once, before any result exists, so callers
 * must observe it rather than read it. Calls share no state; the only shared object is the single
 * repository instance.
 */
package qa.ooredoo.matrix.android.landing.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.EsimSubmitOrderResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

/**
 * Holds no fields, so one instance can serve any number of overlapping requests; each request's
 * state lives only in its own LiveData.
 */
class LandingRepository {

    companion object {
        /**
         * Created eagerly when the companion is first touched; getInstance always returns this
         * same object.
         */
        private val instance = LandingRepository()
        fun getInstance() = instance
    }

    /**
     * Loads the home-screen data; calling it twice starts two independent tasks and returns two
     * separate LiveData objects, with no caching or de-duplication.
     */
    fun matrixHomeScreen(
        caller: String,
        msisdn: String
    ): LiveData<ResponseHandler<MatrixxHomeScreenResponse>> {
        val data =
            MutableLiveData<ResponseHandler<MatrixxHomeScreenResponse>>()
        // Assigning value calls setValue, which LiveData only permits on the main thread, so this
        // method and every sibling here must be called from it; setting loading before starting
        // the task means an observer never sees an empty LiveData.
        data.value = ResponseHandler.loading(null)
        // Arguments reach the task positionally through execute, so the task reads caller at index
        // 0 and msisdn at index 1; swapping them here would hand each value over in the other's
        // place.
        MatrixxHomeScreenTask(object : OnFinishedListener<MatrixxHomeScreenResponse> {
            override fun onSuccess(result: MatrixxHomeScreenResponse?) {
                // The response's alertMessage travels with the payload so a server message can be
                // shown even on success; a null result gives a success with null data and a null
                // message.
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String, data1: MatrixxHomeScreenResponse?) {
                // A failure may still carry a partial response, and its operationCode is passed
                // on; when no response came back the code is null.
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            // LiveData keeps only the latest value, so an observer that becomes active after this
            // runs sees complete and not the earlier success or error state.
            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn)
        // Exposed as read-only LiveData, so only the listener above can change its state.
        return data
    }

    /**
     * Same flow as matrixHomeScreen, but both arguments are nullable and are handed to the task
     * unchecked.
     */
    fun matrixSubscription(
        caller: String?,
        msisdn: String?
    ): LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> {
        val data =
            MutableLiveData<ResponseHandler<MatrixxSubscriptionsResponse>>()
        data.value = ResponseHandler.loading(null)
        MatrixxSubscriptionsAsyncTask(object : OnFinishedListener<MatrixxSubscriptionsResponse> {
            override fun onSuccess(result: MatrixxSubscriptionsResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(
                message: String,
                data1: MatrixxSubscriptionsResponse?
            ) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn)
        return data
    }

    fun offerUnSubscription(
        caller: String?,
        msisdn: String?,
        offerId: String?
    ): LiveData<ResponseHandler<MtxOffersResponse>> {
        val data = MutableLiveData<ResponseHandler<MtxOffersResponse>>()
        data.value = ResponseHandler.loading(null)
        // The listener here is a separate class that is handed the LiveData, so which
        // ResponseHandler states appear depends on that class rather than on an inline object;
        // arguments go in the order caller, msisdn, offerId.
        OfferUnSubscriptionAsyncTask(LandingRepositoryOfferUnSubscriptionClosure(data))
            .execute(caller, msisdn, offerId)
        return data
    }

    fun offerSubscription(
        caller: String?,
        msisdn: String?,
        offerId: String?
    ): LiveData<ResponseHandler<MtxOffersResponse>> {
        val data = MutableLiveData<ResponseHandler<MtxOffersResponse>>()
        data.value = ResponseHandler.loading(null)
        // Mirrors offerUnSubscription with its own listener class; both produce MtxOffersResponse,
        // so observers can share handling code.
        OfferSubscriptionAsyncTask(LandingRepositoryOfferSubscriptionClosure(data))
            .execute(caller, msisdn, offerId)
        return data
    }

    /**
     * Six positional arguments go to the task in the order caller, msisdn, catalogItemId,
     * externalId, correlationId, receiptNo; adding or reordering a parameter requires the task's
     * index reads to change with it.
     */
    fun matrixxPurchaseAddOn(
        caller: String?, msisdn: String?, catalogItemId: String?,
        externalId: String?, correlationId: String?, receiptNo: String?
    ): LiveData<ResponseHandler<Response>> {
        val data = MutableLiveData<ResponseHandler<Response>>()
        data.value = ResponseHandler.loading(null)
        MatrixxPurchaseAddOnAsyncTask(object : OnFinishedListener<Response> {
            override fun onSuccess(result: Response?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: Response?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn, catalogItemId, externalId, correlationId, receiptNo)
        return data
    }

    /**
     * Fetches the current blocked-sender list; msisdn is non-null here while caller may be null.
     */
    fun blockedSMSList(
        caller: String?,
        msisdn: String
    ): LiveData<ResponseHandler<BlockSMSResponse>> {
        val data = MutableLiveData<ResponseHandler<BlockSMSResponse>>()
        data.value = ResponseHandler.loading(null)
        BlockedSMSListAsyncTask(object : OnFinishedListener<BlockSMSResponse> {
            override fun onSuccess(result: BlockSMSResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: BlockSMSResponse?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn)
        return data
    }

    /**
     * Adds originator to the blocked list and reports back through the same BlockSMSResponse type
     * as the list call.
     */
    fun addToBlockedSMSList(
        caller: String?,
        msisdn: String,
        originator: String
    ): LiveData<ResponseHandler<BlockSMSResponse>> {
        val data = MutableLiveData<ResponseHandler<BlockSMSResponse>>()
        data.value = ResponseHandler.loading(null)
        AddToBlockedSMSListAsyncTask(object : OnFinishedListener<BlockSMSResponse> {
            override fun onSuccess(result: BlockSMSResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: BlockSMSResponse?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn, originator)
        return data
    }

    /**
     * Seven arguments are passed positionally, with la last, so the task reads it at index 6; the
     * result reuses BlockSMSResponse, so observers read alertMessage and operationCode from that
     * type.
     */
    fun UnsubscribeVasServiceList(caller: String?,msisdn: String?,action: String?, productId: String?,
                                  serviceId: String?,
                                  subId: String?,
                                  la: String?): LiveData<ResponseHandler<BlockSMSResponse>> {
        val data = MutableLiveData<ResponseHandler<BlockSMSResponse>>()
        data.value = ResponseHandler.loading(null)
        UnsubscribeVasServiceListAsyncTask(object : OnFinishedListener<BlockSMSResponse> {
            override fun onSuccess(result: BlockSMSResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: BlockSMSResponse?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn,action,productId,serviceId,subId,la)
        return data
    }

    fun removeFromBlockedSMSList(
        caller: String?,
        msisdn: String,
        originator: String
    ): LiveData<ResponseHandler<BlockSMSResponse>> {
        val data = MutableLiveData<ResponseHandler<BlockSMSResponse>>()
        data.value = ResponseHandler.loading(null)
        // Like the offer calls, this delegates to a listener class that receives the LiveData;
        // arguments follow the same order as addToBlockedSMSList.
        RemoveFromBlockedSMSListAsyncTask(LandingRepositoryRemoveFromBlockedSMSListClosure(data))
            .execute(caller, msisdn, originator)
        return data
    }

    /**
     * Takes only caller and msisdn; the result arrives as an EsimSubmitOrderResponse, mapped
     * exactly like the other calls.
     */
    fun matrixxSwaptoEsim(
        caller: String?,
        msisdn: String?
    ): LiveData<ResponseHandler<EsimSubmitOrderResponse>> {
        val data = MutableLiveData<ResponseHandler<EsimSubmitOrderResponse>>()
        data.value = ResponseHandler.loading(null)
        MatrixxSwaptoEsimAsyncTask(object : OnFinishedListener<EsimSubmitOrderResponse> {
            override fun onSuccess(result: EsimSubmitOrderResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: EsimSubmitOrderResponse?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn)
        return data
    }

    /**
     * Takes no input at all: execute is called with an empty argument list, so the task must not
     * index into its parameters.
     */
    fun matrixxBoosterPacksTask(): LiveData<ResponseHandler<MatrixxMainPlanResponse>> {
        val data = MutableLiveData<ResponseHandler<MatrixxMainPlanResponse>>()
        data.value = ResponseHandler.loading(null)
        MatrixxBoosterPacksTask(object : OnFinishedListener<MatrixxMainPlanResponse> {
            override fun onSuccess(result: MatrixxMainPlanResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: MatrixxMainPlanResponse?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute()
        return data
    }

    /**
     * Unlike the other methods, the first argument is msisdn rather than caller, so the task reads
     * msisdn at index 0 and unit at index 4.
     */
    fun matrixxInitiateRequestTask(
        msisdn: String?,
        type: String?,
        catalogId: String?,
        externalItemId: String?,
        unit: String?
    ): LiveData<ResponseHandler<Response>> {
        val data = MutableLiveData<ResponseHandler<Response>>()
        data.value = ResponseHandler.loading(null)
        MatrixxInitiateRequestTask(object : OnFinishedListener<Response> {
            override fun onSuccess(result: Response?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: Response?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(msisdn, type, catalogId, externalItemId, unit)
        return data
    }

    /**
     * Eight positional arguments; after caller and msisdn come id, status, submsisdn, type, value
     * and externalId, in that order.
     */
    fun matrixxUpdateNotification(
        caller: String?,
        msisdn: String?,
        id: String?,
        status: String?,
        submsisdn: String?,
        type: String?,
        value: String?,
        externalId: String?
    ): LiveData<ResponseHandler<Response>> {
        val data = MutableLiveData<ResponseHandler<Response>>()
        data.value = ResponseHandler.loading(null)
        MatrixxUpdateNotificationTask(object : OnFinishedListener<Response> {
            override fun onSuccess(result: Response?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: Response?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }

        }).execute(caller, msisdn, id, status, submsisdn, type, value, externalId)
        return data
    }

    /**
     * Sends caller, msisdn and resourceId; success and failure are mapped as in the other calls,
     * with alertMessage and operationCode read from MatrixxCreationResponse.
     */
    fun matrixxTerminateSIM(
        caller: String?,
        msisdn: String?,
        resourceId: String?
    ): LiveData<ResponseHandler<MatrixxCreationResponse>> {
        val data = MutableLiveData<ResponseHandler<MatrixxCreationResponse>>()
        data.value = ResponseHandler.loading(null)
        MatrixxTerminateSIMAsyncTask(object : OnFinishedListener<MatrixxCreationResponse> {

            override fun onSuccess(result: MatrixxCreationResponse?) {
                data.value = ResponseHandler.success(result, result?.alertMessage)
            }

            override fun onFailure(message: String?, data1: MatrixxCreationResponse?) {
                data.value = ResponseHandler.error(message, data1?.operationCode, null)
            }

            override fun onComplete() {
                data.value = ResponseHandler.complete()
            }
        }).execute(caller, msisdn, resourceId)
        return data
    }

    fun mtxAuthenticateByToken(token: String?):LiveData<ResponseHandler<MatrixxLoginResponse>>{
        val data = MutableLiveData<ResponseHandler<MatrixxLoginResponse>>()
        data.value = ResponseHandler.loading(null)
        // A single token is the only argument; the login result comes back through a listener
        // class given the LiveData, as in the offer and removal calls.
        MtxAuthenticateByTokenAsyncTask(LandingRepositoryMtxAuthenticateByTokenClosure(data))
            .execute(token)
        return data
    }

}
