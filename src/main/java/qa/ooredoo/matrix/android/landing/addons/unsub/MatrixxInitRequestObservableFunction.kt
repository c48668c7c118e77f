/*
 * Forwards a BoostRequest's msisdn, boost type, catalogue id, external item id and unit to the
 * repository's initiate-request task and returns its LiveData, as the switchMap step behind
 * matrixxInitRequestObservable.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import qa.ooredoo.matrix.android.landing.childboost.BoostRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.Response

internal object MatrixxInitRequestObservableFunction: Function<BoostRequest, LiveData<ResponseHandler<Response>>> {
    override fun apply(request: BoostRequest?): LiveData<ResponseHandler<Response>> {

        // Nothing is checked here, so a null request makes every argument null.
        return LandingRepository.getInstance().matrixxInitiateRequestTask(request?.msisdn,request?.boostType,request?.catlogId, request?.externalItemId, request?.unit)
    }
}
