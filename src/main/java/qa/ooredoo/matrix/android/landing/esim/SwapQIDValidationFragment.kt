/*
 * The bottom sheet shows the line number from its arguments in the description text. When the user
 * proceeds, it dismisses itself first and then calls the listener. The listener is passed through
 * a setter rather than the arguments, so it is not restored when the system recreates the sheet;
 * the number is restored.
 */
package qa.ooredoo.matrix.android.landing.esim

import android.os.Bundle
import android.view.View
import android.widget.TextView

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R

/**
 * Tells the user that swapping the line to an eSIM starts with a scan of the QID; proceeding
 * closes the sheet and hands over to the [SwapQIDValidationListener].
 */
class SwapQIDValidationFragment : MatrixBottomSheet() {

    private var msisdn: String? = null
    /**
     * If the listener is null, proceeding only closes the sheet.
     */
    private var swapQIDValidationListener: SwapQIDValidationListener? = null

    fun setSwapQIDValidationListener(swapQIDValidationListener: SwapQIDValidationListener) {
        this.swapQIDValidationListener = swapQIDValidationListener
    }

    override fun getLayoutRes() = R.layout.ll_swap_qid_validation_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        msisdn = arguments?.getString(EXTRA_MSISDN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.desc).text = getString(R.string.swap_to_esim_scan_qid_desc, msisdn)
        view.findViewById<FancyButton>(R.id.btnProceed).setOnClickListener {
            // The sheet is dismissed before the callback runs, so anything the listener opens
            // starts after the sheet has been asked to close.
            dismiss()
            swapQIDValidationListener?.onProceedClick()
        }
    }

    interface SwapQIDValidationListener {
        fun onProceedClick()
    }

    companion object {
        private const val EXTRA_MSISDN = "extraMsisdn"

        /**
         * The number is stored in the arguments, not a field, so onCreate can still read it after
         * the sheet is recreated.
         */
        fun newInstance(msisdn: String): SwapQIDValidationFragment {
            return SwapQIDValidationFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MSISDN, msisdn)
                }
            }
        }
    }
}
