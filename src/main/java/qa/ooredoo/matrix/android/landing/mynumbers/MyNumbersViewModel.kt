/*
 * Turns fetch requests into a stream of home-screen responses. Each MatrixxSubscriptionRequest set
 * through loadMatixxHome makes switchMap swap in the repository's LiveData for that caller and
 * MSISDN.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.landing.repository.LandingRepository
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse

class MyNumbersViewModel (application: Application): AndroidViewModel(application) {
    private val msisdnLiveData = MutableLiveData<MatrixxSubscriptionRequest>()

    val matrixxHomeObservable: LiveData<ResponseHandler<MatrixxHomeScreenResponse>> = Transformations.switchMap(msisdnLiveData) {
        val caller = it.caller
        val msisdn: String? = it.msisdn
        // If either caller or msisdn is null, the function returns null and switchMap drops the
        // previous source, so observers get nothing new for that request.
        if (caller != null && msisdn != null) {
            LandingRepository.getInstance().matrixHomeScreen(caller, msisdn)
        } else null
    }

    fun loadMatixxHome(msisdn: MatrixxSubscriptionRequest){
        msisdnLiveData.value = msisdn
    }

}
