/*
 * Shows a bottom sheet with the wallet balance given at creation and, when the send button is
 * tapped, closes itself and passes a BoostRequest to a caller-supplied callback. The request is
 * built from the msisdn, the amount typed by the user and fixed strings. newInstance puts the
 * msisdn and balance into the arguments bundle, onCreate copies them into fields, and
 * onViewCreated reads those fields. setRequestBoostCallback must be called before the tap, or the
 * tap only dismisses the sheet.
 */
package qa.ooredoo.matrix.android.landing.childboost

import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.libizo.CustomEditText

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R

class WalletRequestBoostBottomSheet:MatrixBottomSheet() {

    interface RequestBoostCallback {
        fun onSendRequestClick(boostRequest: BoostRequest)
    }

    companion object {
        private const val EXTRA_WALLET_BALANCE = "extrawALLETbALANCE"
        private const val EXTRA_MSISDN = "extraMisidn"

        /**
         * Values go into fragment arguments rather than fields, so they are restored when the
         * system recreates the sheet and reach onCreate.
         */
        fun newInstance(msisdn: String?,
                        walletBalance: String?
                        ): WalletRequestBoostBottomSheet {

            val history = WalletRequestBoostBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MSISDN, msisdn)
                    putString(EXTRA_WALLET_BALANCE, walletBalance)
                }
            }
            return history
        }
    }

    private var msisdn: String? = null

    private var walletBalance: String? = null

    private var requestBoostCallback: RequestBoostBottomSheet.RequestBoostCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null argument leaves the field null, so the balance text and the request's
        // msisdn may carry null.
        arguments?.getString(EXTRA_WALLET_BALANCE)?.let {
            walletBalance = it
        }

        arguments?.getString(EXTRA_MSISDN)?.let {
            msisdn = it
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.ll_boost_request_wallet_child
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.walletBalanceTxt).text = getString(R.string.price_value, walletBalance)

        requireView().findViewById<FancyButton>(R.id.btnSendRequest).setOnClickListener {
            dismiss()
            // The amount is passed on as raw text with no check, so an empty field sends an empty
            // string.
            requestBoostCallback?.onSendRequestClick(BoostRequest(msisdn, "MATRIXX_WALLET", requireView().findViewById<CustomEditText>(R.id.edtAmount).text.toString(), "wallet", "qr"))
        }
    }

    /**
     * Passing null clears the callback, so later taps only dismiss the sheet.
     */
    fun setRequestBoostCallback(requestBoostCallback: RequestBoostBottomSheet.RequestBoostCallback?) {
        this.requestBoostCallback = requestBoostCallback
    }
}
