/*
 * Turns a subscription request into the repository's subscription LiveData for its caller and
 * msisdn. UnSubAddonsListViewModel plugs it into switchMap, so each new request replaces the
 * previous stream.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData

import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse

internal object MatrixxAddonsObservableFunction: Function<MatrixxSubscriptionRequest, LiveData<ResponseHandler<MatrixxSubscriptionsResponse>>> {
    override fun apply(request: MatrixxSubscriptionRequest?): LiveData<ResponseHandler<MatrixxSubscriptionsResponse>> {
        // A null request is not rejected: null caller and msisdn go to the repository as they are.
        return LandingRepository.getInstance().matrixSubscription(request?.caller, request?.msisdn)
    }
}
