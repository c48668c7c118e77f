/*
 * Accepts an offer through the API session on a background thread and sends the outcome to an
 * OnFinishedListener. Any exception becomes a null result. onPostExecute calls onComplete first,
 * then onSuccess when result is true, or onFailure otherwise.
 */
package qa.ooredoo.matrix.android.landing.repository

import android.os.AsyncTask

import qa.ooredoo.matrix.android.OnFinishedListener
import qa.ooredoo.matrix.android.data.RestClient
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse

class OfferSubscriptionAsyncTask(
    private val listener: OnFinishedListener<MtxOffersResponse>,
) :
    AsyncTask<String, Void, MtxOffersResponse>() {
    /**
     * Needs at least three strings, passed in order to mtxAcceptOffer. Fewer throw an index
     * exception, which the catch turns into a null result.
     */
    override fun doInBackground(vararg params: String?): MtxOffersResponse? {
        try {
            val response = RestClient.getInstance().getApiSession()
                .mtxAcceptOffer(params[0], params[1], params[2])
            return response
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    override fun onPostExecute(response: MtxOffersResponse?) {
        listener.onComplete()
        if (response != null && response.result) {
            listener.onSuccess(response)
        } else if (response != null) {
            listener.onFailure(
                response.alertMessage,
                response
            )
        } else {
            // A null here comes only from the catch above, so the failure has an empty message and
            // no response.
            listener.onFailure("", null)
        }
    }
}
