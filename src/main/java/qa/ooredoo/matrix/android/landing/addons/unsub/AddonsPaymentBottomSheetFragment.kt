/*
 * Shows a bottom sheet with payment choices for one MatrixxProduct and reports the chosen option
 * to a PaymentListener. newInstance stores the product and an optional isMaster flag in the
 * arguments. onCreate restores them, and onViewCreated fills in the product details. It then hides
 * either the Send Request button or the MasterPass button, depending on the flag. Each button
 * dismisses the sheet and then calls its own listener method with the product. As with the
 * unsubscribe sheet, the listener is held only in a field and must be set again after re-creation.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

class AddonsPaymentBottomSheetFragment : MatrixBottomSheet() {

    interface PaymentListener {
        fun onPayWithMasterPassClick(matrixxProduct: MatrixxProduct)
        fun onPayWithWalletClick(matrixxProduct: MatrixxProduct)
        fun onSendRequestClick(matrixxProduct: MatrixxProduct)
    }

    private var confirmationListener: PaymentListener? = null
    /**
     * true hides Send Request, false hides MasterPass, and null keeps both buttons; the Wallet
     * button is never hidden.
     */
    private var isMaster: Boolean? = null
    private var matrixxProduct: MatrixxProduct? = null

    fun setConfirmationListener(confirmationListener: PaymentListener) {
        this.confirmationListener = confirmationListener
    }

    override fun getLayoutRes(): Int {
        return R.layout.ll_addons_payment_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getSerializable(EXTRA_MATRIXX_PRODUCT)?.let {
                matrixxProduct = it as MatrixxProduct
            }
        }
        arguments?.let {
            // getBoolean returns false when the key is absent, so the key is checked first. So
            // newInstance(product, null) leaves no key and isMaster stays null, keeping both
            // buttons. isMaster is also null when arguments itself is null.
            isMaster = if (it.containsKey(EXTRA_IS_MASTER)) it.getBoolean(EXTRA_IS_MASTER) else null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.title).text = matrixxProduct?.name
        requireView().findViewById<TextView>(R.id.expiryDate).text = matrixxProduct?.expiryDate
        requireView().findViewById<AppCompatTextView>(R.id.price).text =
            getString(R.string.price_value, matrixxProduct?.price)


        // Buttons are only hidden, never removed, so their click listeners below are still
        // attached.
        if (isMaster != null) {
            if (isMaster!!) {
                requireView().findViewById<FancyButton>(R.id.btnSendRequest).visibility = View.GONE
            } else {
                requireView().findViewById<FancyButton>(R.id.btnPayWithMasterPass).visibility =
                    View.GONE
            }
        }

        requireView().findViewById<FancyButton>(R.id.btnPayWithMasterPass).setOnClickListener {
            dismiss()
            // The !! throws if no product argument was stored; a null listener turns the click
            // into a plain dismissal.
            confirmationListener?.onPayWithMasterPassClick(matrixxProduct!!)
        }

        requireView().findViewById<FancyButton>(R.id.btnPayWithWallet).setOnClickListener {
            dismiss()
            confirmationListener?.onPayWithWalletClick(matrixxProduct!!)
        }

        requireView().findViewById<FancyButton>(R.id.btnSendRequest).setOnClickListener {
            dismiss()
            confirmationListener?.onSendRequestClick(matrixxProduct!!)
        }
    }

    companion object {
        private var EXTRA_MATRIXX_PRODUCT: String = "extraMatrixProduct"
        private var EXTRA_IS_MASTER: String = "extraIsMaster"

        fun newInstance(matrixxProduct: MatrixxProduct, isMaster: Boolean?): AddonsPaymentBottomSheetFragment {
            val bundle = Bundle().apply {
                putSerializable(EXTRA_MATRIXX_PRODUCT, matrixxProduct)
                // A null isMaster writes no key at all rather than a false value, and onCreate
                // then reads it back as null.
                isMaster?.let { putBoolean(EXTRA_IS_MASTER, it) }
            }
            val addonsPaymentBottomSheetFragment = AddonsPaymentBottomSheetFragment().apply {
                arguments = bundle
            }
            return addonsPaymentBottomSheetFragment
        }
    }
}
