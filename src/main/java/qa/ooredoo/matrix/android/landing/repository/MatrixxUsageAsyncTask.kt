/*
 * Calls matrixxUsage with two string arguments in the background and delivers the
 * MatrixxUsageResponse to an OnFinishedListener typed on the nullable response.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.MatrixxUsageResponse

class MatrixxUsageAsyncTask(private val listener: OnFinishedListener<MatrixxUsageResponse?>) : AsyncTask<String, Void?, MatrixxUsageResponse?>() {

    override fun doInBackground(vararg params: String): MatrixxUsageResponse? {
        try {
            // An exception here is printed and swallowed, so the caller learns of it only through
            // onFailure with null data.
            return RestClient.getInstance()!!.apiSession.matrixxUsage(params[0], params[1])
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    override fun onPostExecute(response: MatrixxUsageResponse?) {
        listener.onComplete()
        // Success needs both a non-null response and a true result flag.
        if (null != response && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("", null)
        }
    }
}
