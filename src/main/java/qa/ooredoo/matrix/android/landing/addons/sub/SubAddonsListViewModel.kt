/*
 * Turns load and unsubscribe requests into repository calls whose results the list fragment
 * observes. Each kind of request is kept in its own MutableLiveData, and switchMap starts a new
 * repository call for every value set. Observers are then switched to the LiveData of that call,
 * and the previous one is dropped.
 */
package qa.ooredoo.matrix.android.landing.addons.sub

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse

class SubAddonsListViewModel(application: Application) : AndroidViewModel(application) {

    private val msisdnLiveData = MutableLiveData<MatrixxSubscriptionRequest>()
    /**
     * switchMap runs only while observed, so a request set before an observer attaches is fetched
     * once one does.
     */
    val matrixxAddonsObservable: LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> =
        Transformations.switchMap(msisdnLiveData) {
            LandingRepository.getInstance().matrixSubscription(it?.caller, it?.msisdn)
        }
    private val unSubLiveData = MutableLiveData<UnSubAddonRequest>()
    val unSubAddonsObservable: LiveData<ResponseHandler<BlockSMSResponse>> =
        Transformations.switchMap(unSubLiveData) {
            LandingRepository.getInstance()
                .UnsubscribeVasServiceList(it.caller, it.msisdn, it.action, it.productId, it.serviceId, it.subId, it.la)
        }

    /**
     * Sets value directly, so it must be called on the main thread; even an equal request starts a
     * fresh load.
     */
    fun loadAddons(matrixxSubscriptionRequest: MatrixxSubscriptionRequest) {
        msisdnLiveData.value = matrixxSubscriptionRequest
    }

    /**
     * Each call starts a new unsubscribe request through switchMap, even when the product is the
     * same.
     */
    fun unSubAddon(unSubRequest: UnSubAddonRequest) {
        unSubLiveData.value = unSubRequest
    }

}
