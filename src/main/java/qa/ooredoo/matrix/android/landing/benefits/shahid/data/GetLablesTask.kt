/*
 * Fetches app labels off the main thread and reports the outcome to a listener on the main thread.
 * onComplete always fires first. onSuccess follows when the response reports success, onFailure
 * with its alert message when it does not, and onFailure with an empty message and null data when
 * the call threw.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.data

import android.os.AsyncTask
import androidx.annotation.WorkerThread
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse

class GetLablesTask(
    private val listener: OnFinishedListener<LabelsResponse>,
) : AsyncTask<String, Void, LabelsResponse>() {



    @WorkerThread
    override fun doInBackground(vararg params: String): LabelsResponse? {
        return try {
            RestClient.getInstance().apiSession.appLabels()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(response: LabelsResponse?) {
        listener.onComplete()
        if (response != null && response.result) {
            listener.onSuccess(response)
        } else if (response != null){
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("",  null)
        }
    }
}
