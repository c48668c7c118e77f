/*
 * Wraps each background task in a fresh LiveData for the caller to observe. Each method sets
 * loading at once, starts its task, and returns the LiveData before the task ends. The task's
 * listener later writes complete, then success or error, to that same LiveData. Every call makes
 * its own LiveData and task, so calls share no state.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class ShahidRepository {
    companion object {
        /**
         * Created eagerly as the one instance the view model uses; the class has no fields.
         */
        val instance = ShahidRepository()
    }

    fun sendEmail(email: String): LiveData<ResponseHandler<GeneratePinResponse>> {
        return with(MutableLiveData<ResponseHandler<GeneratePinResponse>>()) {
            // Set synchronously through value, so these methods must be called on the main thread.
            value = ResponseHandler.loading(null)
            val task = SendEmailShahidTask(object : OnFinishedListener<GeneratePinResponse> {
                override fun onSuccess(data: GeneratePinResponse?) {
                    this@with.value = ResponseHandler.success(data, data?.alertMessage)
                }

                override fun onFailure(errorMessage: String, data: GeneratePinResponse?) {
                    // The error's data is always null. Only the operation code of a failed
                    // response is kept, and it is null when the request threw.
                    this@with.value = ResponseHandler.error(errorMessage, data?.operationCode, null)
                }

                override fun onComplete() {
                    // onComplete runs before the success or failure branch, so an active observer
                    // receives complete and then the result. An inactive observer sees only the
                    // last value.
                    this@with.value = ResponseHandler.complete()
                }

            })
            task.execute(email)
            this
        }
    }

    fun verifyPin(pin: String, email: String): LiveData<ResponseHandler<VerifyPinResponse>> {
        return with(MutableLiveData<ResponseHandler<VerifyPinResponse>>()) {
            value = ResponseHandler.loading(null)
            val task = VerifyPinTask(object : OnFinishedListener<VerifyPinResponse> {
                override fun onSuccess(data: VerifyPinResponse?) {
                    this@with.value = ResponseHandler.success(data, data?.alertMessage)
                }

                override fun onFailure(errorMessage: String, data: VerifyPinResponse?) {
                    this@with.value = ResponseHandler.error(errorMessage, data?.operationCode, null)
                }

                override fun onComplete() {
                    this@with.value = ResponseHandler.complete()
                }

            })
            // Passed as email first, then pin.
            task.execute(email, pin)
            this
        }
    }

    fun getLables() : LiveData<ResponseHandler<LabelsResponse>> {
        return with(MutableLiveData<ResponseHandler<LabelsResponse>>()) {
            value = ResponseHandler.loading(null)
            val task = GetLablesTask(object : OnFinishedListener<LabelsResponse> {
                override fun onSuccess(data: LabelsResponse?) {
                    this@with.value = ResponseHandler.success(data, data?.alertMessage)
                }

                override fun onFailure(errorMessage: String, data: LabelsResponse?) {
                    this@with.value = ResponseHandler.error(errorMessage, data?.operationCode, null)
                }

                override fun onComplete() {
                    this@with.value = ResponseHandler.complete()
                }

            })
            // No arguments are passed; the label task ignores its parameters.
            task.execute()
            this
        }

    }


}
