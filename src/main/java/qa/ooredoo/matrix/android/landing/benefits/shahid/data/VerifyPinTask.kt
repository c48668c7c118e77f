/*
 * Runs a pin verification call off the main thread and hands the outcome to an OnFinishedListener,
 * splitting a returned response by its result flag into success or failure.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.data

import android.os.AsyncTask

import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class VerifyPinTask(private val listener: OnFinishedListener<VerifyPinResponse>) :
    AsyncTask<String, Void, VerifyPinResponse?>() {

    override fun doInBackground(vararg params: String): VerifyPinResponse? {
        try {
            // Needs at least two arguments; fewer, or any exception from the call, ends in a null
            // result.
            return RestClient.getInstance().apiSession.verifyPin(params[0], params[1])
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    override fun onPostExecute(response: VerifyPinResponse?) {
        // Runs before either outcome callback.
        listener.onComplete()
        if (response != null) {
            if (response.result) {
                listener.onSuccess(response)
            } else {
                listener.onFailure(response.alertMessage, response)
            }
        } else {
            listener.onFailure("", null)
        }
    }
}
