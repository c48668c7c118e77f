/*
 * Calls matrixxPurchaseAddOn with six string arguments in the background, then reports to an
 * OnFinishedListener on the main thread.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.Response

class MatrixxPurchaseAddOnAsyncTask(private val listener: OnFinishedListener<Response>) : AsyncTask<String, Void?, Response?>() {

    override fun doInBackground(vararg params: String): Response? {
        try {
            // All six params are required; a shorter array throws inside the try and is reported
            // as a failure with no data.
            return RestClient.getInstance()!!.apiSession.matrixxPurchaseAddOn(params[0], params[1], params[2], params[3], params[4], params[5])
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    override fun onPostExecute(response: Response?) {
        listener.onComplete()
        // A non-null response whose result is false goes to onFailure with its own alertMessage
        // and the response itself.
        if (null != response && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("", null)
        }
    }
}
