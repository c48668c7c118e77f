/*
 * Shows a frameless, full-screen dialog with a title, a description and one OK button that closes
 * it. newInstance stores both strings in the fragment arguments so they survive recreation.
 * onViewCreated then reads them back and fills the inflated layout.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import qa.ooredoo.matrix.android.R

class SubscribeDialogFragment : DialogFragment() {


    companion object {
        /**
         * Use this instead of the constructor. The keys "message" and "description" must match the
         * ones read in initDialogUI.
         */
        fun newInstance(message: String, description: String): SubscribeDialogFragment {
            val bundle = Bundle()
            bundle.putString("message", message)
            bundle.putString("description", description)
            val fragment = SubscribeDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME with the plain theme removes the default dialog frame. The style must be
        // set here in onCreate, before the dialog is built.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_subscribe_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here because requireView() in initDialogUI throws before the view exists.
        initDialogUI()
    }

    private fun initDialogUI() {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        // Only taps outside are ignored; the back key is not blocked by this call.
        dialog?.setCanceledOnTouchOutside(false)

        // A missing argument gives null, which leaves the matching text view empty.
        val message = arguments?.getString("message")
        val description = arguments?.getString("description")

        requireView().findViewById<AppCompatTextView>(R.id.title)
            .let { it.text = message }
        requireView().findViewById<AppCompatTextView>(R.id.txtDescription)
            .let { it.text = description }
        requireView().findViewById<AppCompatButton>(R.id.btnOK)
            .setOnClickListener {
                dismiss()
            }
    }
}
