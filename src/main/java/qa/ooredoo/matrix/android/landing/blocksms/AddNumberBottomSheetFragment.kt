/*
 * Shows a bottom sheet where the user types an originator to block, and hands that text to whoever
 * registered as its listener. The list fragment creates it with newInstance, registers an
 * AddToBlockSMSListener through the setter and then shows it. Tapping the add button dismisses the
 * sheet and passes the edit text's contents, unchecked and possibly empty, to that listener.
 */
package qa.ooredoo.matrix.android.landing.blocksms

import android.os.Bundle
import android.view.View

import com.libizo.CustomEditText

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R

class AddNumberBottomSheetFragment : MatrixBottomSheet() {

    companion object {
        fun newInstance(): AddNumberBottomSheetFragment {
            val args = Bundle()
            return AddNumberBottomSheetFragment()
        }
    }

    interface AddToBlockSMSListener {
        fun onAddToBlockSMS(originator: String)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<FancyButton>(R.id.btnAddToBlockSMS)
            .setOnClickListener {
                dismiss()
                addToBlockSMSListener?.onAddToBlockSMS(
                    originator = requireView().findViewById<CustomEditText>(R.id.edtOriginator).text.toString()
                )
            }
    }

    /**
     * Stays null until the setter is called, so a tap made before then only dismisses the sheet.
     */
    private var addToBlockSMSListener : AddToBlockSMSListener ?= null
    fun setAddToBlockSMSLisetener(addToBlockSMSListener: AddToBlockSMSListener){
        this.addToBlockSMSListener = addToBlockSMSListener
    }

    override fun getLayoutRes(): Int {
        return R.layout.ll_add_number_block_sms_fragment
    }
}
