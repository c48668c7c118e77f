/*
 * Calls matrixxSwaptoEsim with two string arguments in the background and passes the
 * EsimSubmitOrderResponse to an OnFinishedListener once the task finishes on the main thread.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.EsimSubmitOrderResponse

class MatrixxSwaptoEsimAsyncTask(private val listener: OnFinishedListener<EsimSubmitOrderResponse>) : AsyncTask<String, Void?, EsimSubmitOrderResponse?>() {

    override fun doInBackground(vararg params: String): EsimSubmitOrderResponse? {
        try {
            // params[0] and params[1] must both be supplied; otherwise the index error is caught
            // and the listener gets null data.
            return RestClient.getInstance()!!.apiSession.matrixxSwaptoEsim(params[0], params[1])
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    override fun onPostExecute(response: EsimSubmitOrderResponse?) {
        listener.onComplete()
        if (null != response && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            // The failure message is the response's own alertMessage.
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("", null)
        }
    }
}
