/*
 * Requests an offer email verification in the background and hands the result to a listener on the
 * main thread. The address comes from the first argument, so execute needs at least one. Listener
 * order is onComplete, then onSuccess or onFailure; onFailure gets an empty message and null data
 * when the call threw.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.data

import android.os.AsyncTask
import androidx.annotation.WorkerThread
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse

class SendEmailShahidTask(private val listener: OnFinishedListener<GeneratePinResponse>) :
    AsyncTask<String, Void, GeneratePinResponse>() {
    @WorkerThread
    override fun doInBackground(vararg email: String): GeneratePinResponse? {
        return try {
            RestClient.getInstance().apiSession.sendEmailVerfnForOffer(email[0])
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(response: GeneratePinResponse?) {
        listener.onComplete()
        if (response != null && response.result) {
            listener.onSuccess(response)
        } else if (response != null){
            listener.onFailure(response.alertMessage, response)
        }  else {
            listener.onFailure("",null)
        }
    }
}
