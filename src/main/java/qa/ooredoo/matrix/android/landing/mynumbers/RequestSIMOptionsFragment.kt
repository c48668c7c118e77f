/*
 * Shows a bottom sheet with two SIM options, swap and replace, and reports the tapped one to a
 * listener given through the setter. Each tap dismisses the sheet before calling the listener.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R

class RequestSIMOptionsFragment : MatrixBottomSheet() {

    /**
     * Kept only in this field, not in the arguments; while it is null, a tap just dismisses the
     * sheet.
     */
    private var requestSIMOptionsListener: RequestSIMOptionsListener? = null

    fun setRequestSIMOptionsListener(requestSIMOptionsListener: RequestSIMOptionsListener) {
        this.requestSIMOptionsListener = requestSIMOptionsListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutRes() = R.layout.ll_request_sim_options_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RelativeLayout>(R.id.btnSimSwap).setOnClickListener {
            dismiss()
            requestSIMOptionsListener?.onSwapSimClick()
        }

        requireView().findViewById<RelativeLayout>(R.id.btnReplaceSim).setOnClickListener {
            dismiss()
            requestSIMOptionsListener?.onReplaceSimClick()
        }
    }

    /**
     * The host implements this to act on the chosen option.
     */
    interface RequestSIMOptionsListener {
        fun onSwapSimClick()
        fun onReplaceSimClick()
    }

    companion object {
        fun newInstance(): RequestSIMOptionsFragment {
            // The bundle stays empty, since the sheet takes no options.
            val args = Bundle()

            val fragment = RequestSIMOptionsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
