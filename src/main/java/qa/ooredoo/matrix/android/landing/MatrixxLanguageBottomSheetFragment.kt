/*
 * Lets the user pick a language in a bottom sheet. Tapping Arabic or English dismisses the sheet
 * and then notifies the listener, and the close button only dismisses it. The listener must be
 * registered through setLanguageListener beforehand, or the language taps just close the sheet.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R

/**
 * This bottom sheet lets the user choose the app language
 * */
class MatrixxLanguageBottomSheetFragment : MatrixBottomSheet() {

    private var languageListener: LanguageListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.arLanguage).setOnClickListener {
            // dismiss runs before the callback, so the listener is called while the sheet is
            // already closing.
            dismiss()
            languageListener?.onArabicClick()
        }
        requireView().findViewById<TextView>(R.id.enLanguage).setOnClickListener {
            dismiss()
            languageListener?.onEnglishClick()
        }
        requireView().findViewById<TextView>(R.id.btnClose).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Gives the base bottom sheet the layout to inflate.
     */
    override fun getLayoutRes(): Int {
        return R.layout.language_bottom_sheet_fragment
    }

    fun setLanguageListener(languageListener: LanguageListener) {
        this.languageListener = languageListener
    }

    interface LanguageListener {
        fun onArabicClick()
        fun onEnglishClick()
    }

    companion object {

        /**
         * Create a new instance of [MatrixxLanguageBottomSheetFragment]
         */
        fun newInstance(): MatrixxLanguageBottomSheetFragment {
            // The bundle stays empty because the sheet takes no parameters.
            val b = Bundle()
            val fragment = MatrixxLanguageBottomSheetFragment()
            fragment.arguments = b
            return fragment
        }
    }
}
