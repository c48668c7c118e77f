/*
 * Gives the screen three request streams. Each public method sets a private trigger LiveData, and
 * switchMap turns every new trigger value into a fresh repository call. When a new value arrives,
 * switchMap drops the previous call's LiveData, so a late result from an older request is not
 * seen. Nothing runs until the matching observable has an active observer.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class ShahidViewModel(application: Application) : AndroidViewModel(application) {
    private val sendEmailLiveData = MutableLiveData<String>()
    val sendEmailObservable: LiveData<ResponseHandler<GeneratePinResponse>> = Transformations.switchMap(sendEmailLiveData) {
        return@switchMap ShahidRepository.instance.sendEmail(it)
    }

    private val verifyPinLiveData = MutableLiveData<EmailVerifyRequest>()
    val verifyPinObservable: LiveData<ResponseHandler<VerifyPinResponse>> =
        Transformations.switchMap(verifyPinLiveData) {
            return@switchMap ShahidRepository.instance.verifyPin(it.pin, it.email)
        }

    private val getLablesLiveData = MutableLiveData<String>()
    val getLablesObservable: LiveData<ResponseHandler<LabelsResponse>> = Transformations.switchMap(getLablesLiveData) {
        return@switchMap ShahidRepository.instance.getLables()
    }

    fun sendEmail(email: String) {
        sendEmailLiveData.value = email
    }

    fun verifyPin(request: EmailVerifyRequest) {
        verifyPinLiveData.value = request
    }

    fun getLables() {
        // The value itself is unused. Setting it, even to the same empty string again, starts a
        // new label fetch.
        getLablesLiveData.value = ""
    }

}
