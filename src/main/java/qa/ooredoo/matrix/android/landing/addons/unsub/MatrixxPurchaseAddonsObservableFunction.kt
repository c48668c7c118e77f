/*
 * Starts an add-on purchase by passing the request's caller, msisdn, catalogue item id, external
 * id, correlation id and receipt number to the repository, and returns the resulting LiveData for
 * matrixxPurchaseAddonsObservable.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.Response

internal object MatrixxPurchaseAddonsObservableFunction: Function<PurchaseAddonRequest, LiveData<ResponseHandler<Response>>> {
    override fun apply(request: PurchaseAddonRequest?): LiveData<ResponseHandler<Response>> {
        // Only caller is read null-safely; the !! on msisdn throws a NullPointerException for a
        // null request.
        return LandingRepository.getInstance().matrixxPurchaseAddOn(request?.caller, request!!.msisdn,request.catalogItemId,request.externalId,request.correlationId, request.receiptNo)
    }
}
