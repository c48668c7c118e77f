/*
 * Handles the confirm button of the success dialog raised by
 * UnSubAddonsListFragmentOnCreateClosure5. It sends a fresh add-on request with the fragment's
 * caller and msisdn through loadAddons, then dismisses the dialog.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import cn.pedant.SweetAlert.SweetAlertDialog

import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.Response

internal class TrackedSuccessClickListener(private val observer: UnSubAddonsListFragmentOnCreateClosure5, private val responseHandler: ResponseHandler<Response>
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(sweetAlertDialog: SweetAlertDialog) {
        // The refreshed list arrives through matrixxAddonsObservable, not through this listener.
        observer.owner.viewModelUnSub?.loadAddons(MatrixxSubscriptionRequest(observer.owner.caller, observer.owner.msisdn))
        sweetAlertDialog.dismiss()
    }
}
