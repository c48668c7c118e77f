/*
 * Shows a bottom sheet that asks the user to confirm removing one MatrixxProduct and hands that
 * product back to a listener. newInstance puts the product in the arguments as a Serializable.
 * onCreate reads it back into matrixxProduct, and onViewCreated then fills in the name, expiry
 * date and price and wires up both buttons. The listener lives only in a field, not in the
 * arguments, so it must be set with setConfirmationListener after each creation, including a
 * system re-creation. Without a listener, the confirm button only dismisses the sheet.
 */
package qa.ooredoo.matrix.android.landing.addons.sub

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct

class UnSubscribeBottomSheetFragment : MatrixBottomSheet() {

    interface UnSubscribeListener {
        fun onUnSubscribeClick(matrixxProduct: MatrixxProduct)
    }

    /**
     * Stays null until setConfirmationListener is called, and the confirm click is then silently
     * ignored.
     */
    private var confirmationListener: UnSubscribeListener? = null
    private var matrixxProduct: MatrixxProduct? = null

    fun setConfirmationListener(confirmationListener: UnSubscribeListener) {
        this.confirmationListener = confirmationListener
    }

    override fun getLayoutRes(): Int {
        return R.layout.ll_unsubscribe_confirm_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments that are missing or have no product leave matrixxProduct null, so every label
        // shows empty text.
        arguments?.let {
            it.getSerializable(EXTRA_MATRIXX_PRODUCT)?.let {
                matrixxProduct = it as MatrixxProduct
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<AppCompatTextView>(R.id.title).text = matrixxProduct?.name
        requireView().findViewById<TextView>(R.id.expiryDate).text = matrixxProduct?.expiryDate
        requireView().findViewById<AppCompatTextView>(R.id.price).text =
            getString(R.string.price_value, matrixxProduct?.price)


        requireView().findViewById<FancyButton>(R.id.btnUnSubscribe).setOnClickListener {
            // Dismissal is requested before the callback runs, so the listener always sees the
            // sheet already closing.
            dismiss()
            // The !! throws if the fragment was built without a product; newInstance always puts
            // one in.
            confirmationListener?.onUnSubscribeClick(matrixxProduct!!)
        }

        requireView().findViewById<FancyButton>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * This key must match the one used by newInstance and onCreate, because both go through
         * this single field.
         */
        private var EXTRA_MATRIXX_PRODUCT: String = "extraMatrixProduct"
        fun newInstance(matrixxProduct: MatrixxProduct): UnSubscribeBottomSheetFragment {
            val bundle = Bundle().apply {
                putSerializable(EXTRA_MATRIXX_PRODUCT, matrixxProduct)
            }
            val unSubscribeBottomSheetFragment = UnSubscribeBottomSheetFragment().apply {
                arguments = bundle
            }
            return unSubscribeBottomSheetFragment
        }
    }
}
