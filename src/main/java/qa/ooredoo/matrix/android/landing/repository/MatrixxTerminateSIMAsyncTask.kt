/*
 * Calls matrixxTerminateSIM with three string arguments off the main thread and reports the
 * MatrixxCreationResponse to an OnFinishedListener from onPostExecute.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse

class MatrixxTerminateSIMAsyncTask(private val listener: OnFinishedListener<MatrixxCreationResponse>) : AsyncTask<String, Void?, MatrixxCreationResponse?>() {

    override fun doInBackground(vararg params: String): MatrixxCreationResponse? {
        try {
            // Three params are needed; fewer, or a null RestClient instance, throws and becomes a
            // null result.
            return RestClient.getInstance()!!.apiSession.matrixxTerminateSIM(params[0], params[1], params[2])
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    override fun onPostExecute(response: MatrixxCreationResponse?) {
        // onComplete is called first even on failure, then one outcome callback.
        listener.onComplete()
        if (null != response && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("", null)
        }
    }
}
