/*
 * Drives the fragment's UI from a ResponseHandler stream, like
 * UnSubAddonsListFragmentOnCreateClosure5 but without the tracking event. LOADING and COMPLETE
 * show and hide progress, and ERROR shows the failure message and error code. SUCCESS shows a
 * success dialog whose SuccessClickListener reloads the add-ons when confirmed.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.util.Log

import androidx.lifecycle.Observer

import kotlin.NoWhenBranchMatchedException

import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.Response

internal class UnSubAddonsListFragmentOnCreateClosure6(val owner: UnSubAddonsListFragment) : Observer<ResponseHandler<Response>> {
    override fun onChanged(responseHandler: ResponseHandler<Response>?) {
        // A null emission is ignored; the fields used below are read from the handler through
        // apply.
        responseHandler?.apply {
            val response = data
            when (status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(owner.TAG, "getMatrixxSubscriber: LOADING")
                    owner.showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    // Passing this lets the listener reach the fragment through owner and reload
                    // the list.
                    owner.showSuccessMessage("", message, SuccessClickListener(this@UnSubAddonsListFragmentOnCreateClosure6, responseHandler))
                    Log.d(owner.TAG, "getMatrixxSubscriber: SUCCESS")
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(owner.TAG, "getMatrixxSubscriber: ERROR")
                    owner.showFailureMessage(message, errorCode)
                }
                ResponseHandler.Status.COMPLETE -> {
                    // Progress is cleared here rather than in SUCCESS or ERROR, so it depends on a
                    // COMPLETE emission following them.
                    owner.hideProgress()
                    Log.d(owner.TAG, "getMatrixxSubscriber: COMPLETE")
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
