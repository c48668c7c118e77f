/*
 * Lists the subscribers that ownership can move to, leaving out the master, and drives the
 * transfer through sticky EventBus events. Tapping an item opens the QID scanner. A
 * QIDValidationEvent then opens the OTP request screen with the QID and msisdn. A VerifyPinEvent
 * asks the presenter to transfer to the selected subscriber. The view callback onTransferOwnerShip
 * opens the success screen.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer

import android.content.Intent
import android.os.Bundle

import cn.pedant.SweetAlert.SweetAlertDialog

import org.apache.commons.lang3.ArrayUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.QIDValidationEvent
import qa.ooredoo.matrix.android.events.VerifyPinEvent
import qa.ooredoo.matrix.android.summary.settings.MatrixxSubscribersListFragment
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber
import qa.ooredoo.selfcare.sdk.model.response.Response

class TransferMatrixxSubscribersListFragment : MatrixxSubscribersListFragment(), TransferOwnerShipContract.View {

    private var transferOwnerShipPresenter: TransferOwnerShipPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The VerifyPinEvent handler dereferences this with !!, so it must exist before that event
        // is delivered.
        transferOwnerShipPresenter = TransferOwnerShipPresenter(this, TransferOwnerShipFetcher.newInstance())
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: QIDValidationEvent?) {
        if (event == null) return
        val intent = Intent(activity, TransferOtpRequestActivity::class.java)
        intent.putExtra("extraQID", event.qid)
        intent.putExtra("extraMsisdn", msisidn)
        startActivity(intent)
        // Clearing the sticky event stops the same QID from being replayed when the fragment
        // registers again.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: VerifyPinEvent?) {
        if (event != null) EventBus.getDefault().removeStickyEvent(event)
        // Unlike the QID handler, this call runs even when the event is null, and it needs a
        // subscriber already selected by an item click.
        transferOwnerShipPresenter!!.transferOwnerShip(caller, selectedMatrixxSubscriber!!.msisdn)
    }

    override fun getMatrixxSubscribersRepo(): Array<MatrixxSubscriber> {
        val subs = super.getMatrixxSubscribersRepo()
        // The value -1 means no master was found, and the array is returned unchanged. Only the
        // first master is dropped, so [A, master, B] gives [A, B].
        var ownerIndex = -1
        for (i in subs.indices) {
            if (subs[i].isMaster) {
                ownerIndex = i
                break
            }
        }
        return if (ownerIndex >= 0) ArrayUtils.remove(subs, ownerIndex) else subs
    }

    override fun onMatrixxSubscribersLoaded(subscribers: Array<MatrixxSubscriber>) {

        // With one subscriber there is no one else to transfer to. An error is shown, and
        // confirming it closes the activity.
        if (subscribers.size == 1) {
            showErrorMessage("", getString(R.string.you_need_to_have_more_than_one_subscriber), SweetAlertDialog.OnSweetClickListener { finishActivity(activity) })
            return
        }

        //remove owner subscriber from the list
        val filtredSubs: MutableCollection<MatrixxSubscriber> = ArrayList()
        for (sub in subscribers)
            if (!sub.isMaster) filtredSubs.add(sub)

        super.onMatrixxSubscribersLoaded(filtredSubs.toTypedArray())
    }

    override fun onItemClick(position: Int) {
        super.onItemClick(position)
        val intent = Intent(activity, TransferQIDScannerActivity::class.java)
        startActivity(intent)
    }

    override fun onTransferOwnerShip(data: Response) {
        val intent = Intent(activity, TransferSuccessActivity::class.java)
        intent.putExtra("extraMsisdn", selectedMatrixxSubscriber!!.msisdn)
        startActivity(intent)
    }

    companion object {
        fun newInstance(msisdn: String): TransferMatrixxSubscribersListFragment {
            val args = Bundle()
            args.putString("extraSubscriberMsisdn", msisdn)
            val fragment = TransferMatrixxSubscribersListFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
