/*
 * Calls matrixxBoosterPacks through the API session on a background thread and hands the
 * MatrixxMainPlanResponse to an OnFinishedListener on the main thread.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask
import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse

class MatrixxBoosterPacksTask(private val listener: OnFinishedListener<MatrixxMainPlanResponse>) : AsyncTask<String, Void?, MatrixxMainPlanResponse?>() {

    override fun doInBackground(vararg params: String): MatrixxMainPlanResponse? {
        try {
            // The call takes no arguments, so strings passed to execute do not affect it.
            return RestClient.getInstance()!!.apiSession.matrixxBoosterPacks()
        } catch (e: Exception) {
            e.printStackTrace()

        }
        return null
    }

    override fun onPostExecute(response: MatrixxMainPlanResponse?) {
        // onComplete runs before exactly one of onSuccess or onFailure.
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
