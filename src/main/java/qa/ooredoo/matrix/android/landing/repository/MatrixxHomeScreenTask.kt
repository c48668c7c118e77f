/*
 * Calls matrixxHomeScreen with the first two execute arguments off the main thread, then reports
 * to an OnFinishedListener from onPostExecute.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse

class MatrixxHomeScreenTask(private val listener: OnFinishedListener<MatrixxHomeScreenResponse>) : AsyncTask<String, Void?, MatrixxHomeScreenResponse?>() {

    override fun doInBackground(vararg params: String): MatrixxHomeScreenResponse? {
        try {
            // Needs two params; a missing one or a null RestClient instance throws, the stack
            // trace is printed and the result becomes null.
            return RestClient.getInstance()!!.apiSession.matrixxHomeScreen(params[0], params[1])
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    override fun onPostExecute(response: MatrixxHomeScreenResponse?) {
        listener.onComplete()
        // A response counts as success only when its result flag is true; otherwise its
        // alertMessage becomes the failure message.
        if (null != response && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("", null)
        }
    }
}
