/*
 * Fetches the blocked SMS list on a background thread and reports back on the main thread.
 * onComplete always fires first, followed by onSuccess when the result is true, or by onFailure
 * carrying the alert message when it is false.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask

import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse

class BlockedSMSListAsyncTask(private val listener: OnFinishedListener<BlockSMSResponse>) : AsyncTask<String, Void?, BlockSMSResponse?>() {
    override fun doInBackground(vararg params: String): BlockSMSResponse? {
        return try {
            // Needs two params; fewer throw here, and like any API error this ends as a null
            // response and a failure with no response object.
            RestClient.getInstance().apiSession.mtxBlockedSMSList(params[0], params[1])
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun onPostExecute(response: BlockSMSResponse?) {
        listener.onComplete()
        if (response != null && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(response.alertMessage, response)
        } else {
            listener.onFailure("", null)
        }
    }
}
