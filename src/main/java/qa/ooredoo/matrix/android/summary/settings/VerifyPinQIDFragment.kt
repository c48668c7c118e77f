/*
 * Specialises the PIN check screen with its own layout. The confirm button sends the typed code
 * and the inherited mobile number to the login presenter. A successful check closes the host
 * activity and posts a sticky VerifyPinEvent.
 */
package qa.ooredoo.matrix.android.summary.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.libizo.CustomEditText

import mehdi.sakout.fancybuttons.FancyButton

import org.greenrobot.eventbus.EventBus

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.events.VerifyPinEvent
import qa.ooredoo.matrix.android.login.VerifyPinFragment

abstract class VerifyPinQIDFragment : VerifyPinFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_pin_qid_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The code is read from edtOTP when the button is clicked, not when the view is created.
        view.findViewById<FancyButton>(R.id.btnConfirmOtp).setOnClickListener { loginPresenter.verifyPin(mobileNumber, view.findViewById<CustomEditText>(R.id.edtOTP).text.toString()) }
    }

    override fun onPinVerified() {
        activity?.finish()
        // Because the event is sticky, a subscriber that registers after this activity finishes,
        // such as the transfer list, still receives it.
        EventBus.getDefault().postSticky(VerifyPinEvent())
    }
}
