/*
 * Holds four request and response pairs for the unsubscribe add-ons screen. Each public trigger
 * method sets a private MutableLiveData. Transformations.switchMap then hands the new value to the
 * matching function object, which calls the repository and exposes that LiveData through the
 * public observable. Because switchMap swaps its source, observers see only the latest request's
 * result, and the repository LiveData is subscribed only while the observable has an active
 * observer.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.blocksms.BlockSMSRequest
import qa.ooredoo.matrix.android.landing.childboost.BoostRequest
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse
import qa.ooredoo.selfcare.sdk.model.response.Response

class UnSubAddonsListViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * The value is a whole subscription request carrying both caller and msisdn.
     */
    private val msisdnLiveData: MutableLiveData<MatrixxSubscriptionRequest> = MutableLiveData()
    val matrixxAddonsObservable: LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> = Transformations.switchMap(msisdnLiveData, MatrixxAddonsObservableFunction)

    private val purchaseAddonsLiveData: MutableLiveData<PurchaseAddonRequest> = MutableLiveData()
    val matrixxPurchaseAddonsObservable: LiveData<ResponseHandler<Response>> = Transformations.switchMap(purchaseAddonsLiveData, MatrixxPurchaseAddonsObservableFunction)

    private val matrixxInitRequestLiveData: MutableLiveData<BoostRequest> = MutableLiveData()
    val matrixxInitRequestObservable: LiveData<ResponseHandler<Response>> = Transformations.switchMap(matrixxInitRequestLiveData, MatrixxInitRequestObservableFunction)

    private val blockSMSRequestLiveData: MutableLiveData<BlockSMSRequest> = MutableLiveData()
    val blockSmsObservable: LiveData<ResponseHandler<BlockSMSResponse>> = Transformations.switchMap(blockSMSRequestLiveData, BlockSmsObservableFunction)

    /**
     * setValue must run on the main thread. Setting an equal request again still emits, so
     * switchMap calls the repository again; the success listeners rely on this to refresh the
     * list.
     */
    fun loadAddons(matrixxSubscriptionRequest: MatrixxSubscriptionRequest) {
        msisdnLiveData.value = matrixxSubscriptionRequest
    }

    /**
     * Each call replaces the pending purchase; the previous purchase LiveData is dropped by
     * switchMap.
     */
    fun purchaseAddon(purchaseAddonRequest: PurchaseAddonRequest) {
        purchaseAddonsLiveData.value = purchaseAddonRequest
    }
    fun matrixxInitiateRequest(boostRequest: BoostRequest) {
        matrixxInitRequestLiveData.value = boostRequest
    }
    /**
     * The request's type decides whether the list is fetched, added to or removed from, so this
     * one entry point serves all three.
     */
    fun addToBlockSMSList(blockSMSRequest: BlockSMSRequest){
        blockSMSRequestLiveData.value = blockSMSRequest
    }
}
