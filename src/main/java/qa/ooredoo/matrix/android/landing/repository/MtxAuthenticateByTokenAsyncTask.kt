/*
 * Performs a token-based login call on a background thread and reports the result to an
 * OnFinishedListener on the main thread. doInBackground turns any exception into a null result.
 * onPostExecute calls onComplete first, then onSuccess when result is true, or onFailure
 * otherwise.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask

import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse

class MtxAuthenticateByTokenAsyncTask(
    private val listener: OnFinishedListener<MatrixxLoginResponse>,
) :
    AsyncTask<String, Void, MatrixxLoginResponse>() {
    override fun doInBackground(vararg params: String?): MatrixxLoginResponse? {
        try {
            val response = RestClient.getInstance().getApiSession()
                .mtxAuthenticateByToken(params[0])
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun onPostExecute(response: MatrixxLoginResponse?) {
        listener.onComplete()
        if (response != null && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(response.alertMessage, response)
        } else {
            // A null response means the call threw, so there is no alert message and an empty
            // string is passed instead.
            listener.onFailure("", null)
        }
    }
}
