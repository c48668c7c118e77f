/*
 * Adapts the shared landing screen to one subscriber number: it picks which add-on list to open,
 * builds two settings entries and fills the header after each subscriptions response. It also
 * drives SIM replacement through sticky EventBus events. onReplaceSim sets replacingSim and opens
 * the QR scan for non-master lines. A QIDValidationEvent then opens the OTP screen, a
 * VerifyPinEvent opens delivery choice, and a StorePickupDeliveryAddressEvent opens the summary.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.QIDValidationEvent
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent
import qa.ooredoo.matrix.android.events.VerifyPinEvent
import qa.ooredoo.matrix.android.landing.LandingFragment
import qa.ooredoo.matrix.android.landing.SettingItem
import qa.ooredoo.matrix.android.landing.SettingsIDs
import qa.ooredoo.matrix.android.landing.addons.sub.SubAddonsListActivity
import qa.ooredoo.matrix.android.landing.addons.unsub.UnSubAddonsListActivity
import qa.ooredoo.matrix.android.requestsim.existingsim.ChooseRequestSimDeliveryActivity
import qa.ooredoo.matrix.android.requestsim.existingsim.ExistingRequestSimSummaryActivity
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimOtpActivity
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimScanQrCodeActivity
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber
import qa.ooredoo.selfcare.sdk.model.response.MatrixxSubscriptionsResponse

class NumberLandingFragment : LandingFragment() {
    /**
     * Set by onReplaceSim and cleared by onCLickItem, it decides whether a verified PIN continues
     * a SIM replacement.
     */
    private var replacingSim = false

    override fun onBuyAddonButtonClick() {
        // More than five subscribed add-ons opens the subscribed list, otherwise the unsubscribed
        // list: 6 items goes to SubAddonsListActivity, 5 to UnSubAddonsListActivity.
        if (subAddonsAdapter.itemCount > 5) {
            startActivity(
                SubAddonsListActivity.newIntent(activity!!, msisdn, true)
            )
        } else {
            startActivity(
                UnSubAddonsListActivity.newIntent(activity!!, msisdn, true)
            )
        }
    }

    override fun onWalletProgressClick() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_number_landing_fragment, container, false)
    }

    override fun onCLickItem(settingItem: SettingItem) {
        // Cleared before the base handling, so a PIN verified after choosing a settings item is
        // not treated as part of a SIM replacement.
        replacingSim = false
        super.onCLickItem(settingItem)
    }

    override fun onReplaceSim() {
        replacingSim = true
        // Only non-master lines open the QR scan here; for a master line the flag is set but no
        // screen opens.
        if (!currentMatrixxSubscriber?.isMaster!!)
            startActivity(Intent(activity, RequestSimScanQrCodeActivity::class.java))
    }

    override fun buildSettingsAdapterItems(matrixxSubscriber: MatrixxSubscriber): ArrayList<SettingItem> {
        // An eSIM line gets the eSIM entry first, any other line the request SIM entry;
        // termination is always second, so the list holds exactly two items.
        val firstItem = if (matrixxSubscriber.isEsim) {
            SettingItem.Builder()
                .title(getString(R.string.esim))
                .desc(getString(R.string.esim_settings_desc))
                .imgRes(R.drawable.ic_esim)
                .itemId(SettingsIDs.ESIM)
                .build()
        } else {
            SettingItem.Builder()
                .title(getString(R.string.request_sim))
                .desc(getString(R.string.request_sim_swap_desc))
                .imgRes(R.drawable.ic_change_plan)
                .itemId(SettingsIDs.REQUEST_SIM)
                .build()
        }

        val secondItem = SettingItem.Builder()
            .title(getString(R.string.second_termiation))
            .desc(getString(R.string.second_termination_desc))
            .imgRes(R.drawable.ic_transfer_ownership)
            .itemId(SettingsIDs.TERMINATE)
            .build()

        return arrayListOf(firstItem, secondItem)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onMessageEvent(event: QIDValidationEvent?) {
        if (event == null) {
            return
        }
        // Carries the validated QID, this fragment's MSISDN argument and the replacement price, in
        // its string form, into the OTP screen.
        val intent = Intent(activity, RequestSimOtpActivity::class.java)
        intent.putExtra("extraQID", event.qid)
        intent.putExtra("extraMsisdn", arguments?.getString(EXTRA_MSISDN))
        intent.putExtra("extraSimPrice", "$replaceSimPriceRepo")
        startActivity(intent)
        // A sticky event stays on the bus until removed; removing it after use keeps it from being
        // delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(event)
    }

    /** After the PIN: a replacement SIM goes on to its delivery, as ExistingNumberFragment does; else the line is terminated. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onMessageEvent(it: VerifyPinEvent?) {
        // Without a replacement in progress, the base class handles the event and nothing more
        // happens here.
        if (!replacingSim) return super.onMessageEvent(it)
        if (it != null) EventBus.getDefault().removeStickyEvent(it)
        startActivity(Intent(activity, ChooseRequestSimDeliveryActivity::class.java))
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMessageEvent(event: StorePickupDeliveryAddressEvent?) {
        val intent = Intent(activity, ExistingRequestSimSummaryActivity::class.java)
        // The summary receives the current subscriber, the price as a string and the delivery
        // event itself.
        intent.putExtra("extraMatrixSubscriber", currentMatrixxSubscriber)
        intent.putExtra("extraSimPrice", "$replaceSimPriceRepo")
        intent.putExtra("extraDeliferyInfo", event)
        startActivity(intent)
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun handleResponse(responseHandler: ResponseHandler<MatrixxSubscriptionsResponse>?) {
        super.handleResponse(responseHandler)
        // Runs after the base handling, so the header shows currentMatrixxSubscriber as that
        // handling left it; requireView throws if the view is gone.
        requireView().findViewById<TextView>(R.id.txtUserName).text = currentMatrixxSubscriber?.aliasName
        requireView().findViewById<TextView>(R.id.txtNumber).text = currentMatrixxSubscriber?.msisdn
    }

    companion object {
        private var EXTRA_MSISDN = "extraMisidn"

        /**
         * Stores the MSISDN under the fragment's own argument key, which differs from the
         * activity's extra key and is the key the QIDValidationEvent handler reads back.
         */
        fun newInstance(msisdn: String): NumberLandingFragment {
            val args = Bundle()
            args.putString(EXTRA_MSISDN, msisdn)

            val fragment = NumberLandingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
