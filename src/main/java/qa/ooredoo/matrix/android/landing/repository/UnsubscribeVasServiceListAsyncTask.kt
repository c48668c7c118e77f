/*
 * Unsubscribes a VAS service through the API session on a background thread and sends the outcome
 * to an OnFinishedListener. Exceptions become a null result. onPostExecute calls onComplete first,
 * then onSuccess when result is true, or onFailure otherwise.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask

import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.BlockSMSResponse

class UnsubscribeVasServiceListAsyncTask(
    private val listener: OnFinishedListener<BlockSMSResponse>,
) :
    AsyncTask<String, Void, BlockSMSResponse>() {
    /**
     * Needs at least seven strings, passed in order to unsubscribeVasService. For example, passing
     * six throws at params[6], and the catch turns that into a null result and an empty failure
     * message.
     */
    override fun doInBackground(vararg params: String?): BlockSMSResponse? {
        try {
            val response = RestClient.getInstance().getApiSession()
                .unsubscribeVasService(params[0],params[1],params[2],params[3],params[4], params[5], params[6])
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun onPostExecute(response: BlockSMSResponse?) {
        listener.onComplete()
        if (response != null && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(
                response.alertMessage,
                response
            )
        } else {
            listener.onFailure("", null)
        }
    }
}
