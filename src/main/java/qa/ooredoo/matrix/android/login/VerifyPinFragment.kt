/*
 * Verifies a one-time PIN sent to a mobile number, then stores the number and token and opens the
 * landing screen. The number comes from the host activity's intent extra, with caller as the
 * fallback. The Next button sends the number and the entered PIN to
 * loginPresenter.verifyPinMatrix. When onPinVerified is called it requests a token, and
 * onMatrixxGenerateToken saves it and starts LandingActivity. While the fragment is resumed, an
 * SMS listener fills the PIN field from incoming messages.
 */
package qa.ooredoo.matrix.android.login

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.Task

import java.util.regex.Matcher
import java.util.regex.Pattern

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector
import qa.ooredoo.matrix.android.landing.LandingActivity
import qa.ooredoo.matrix.android.repositories.InMemoryMatrixxTokenRepo
import qa.ooredoo.matrix.android.utils.SmsListener
import qa.ooredoo.matrix.android.utils.SmsReceiver

open class VerifyPinFragment : LoginBaseFragment() {

    /**
     * Each find matches six consecutive digits, so a seven-digit run such as 1234567 yields 123456
     * and the trailing 7 is ignored.
     */
    val OTP_REGEX = "\\d{6}"
    protected var mobileNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            (it.intent)?.let { intent ->
                intent.getStringExtra(ARG_MOBILENUMBER)?.let {
                    this@VerifyPinFragment.mobileNumber = it
                }
            }
        }

        // The intent extra wins, so caller is used only when that extra was absent or empty.
        if (mobileNumber.isNullOrEmpty()) {
            mobileNumber = caller
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.verify_pin_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.
        val client = SmsRetriever.getClient(requireActivity())

        val task: Task<Void> = client.startSmsRetriever()

        // Listen for success/failure of the start Task.
        task.addOnSuccessListener {
        }

        task.addOnFailureListener { e ->
            // Failed to start retriever, inspect Exception for more details
        }

        view.findViewById<FancyButton?>(R.id.btnNext)?.setOnClickListener {
            // The PIN is read when the button is clicked, so a code auto-filled from SMS is sent
            // the same way as a typed one.
            loginPresenter.verifyPinMatrix(mobileNumber, view.findViewById<AppCompatEditText>(R.id.edit).text.toString())
        }
        view.findViewById<TextView?>(R.id.txtResendCode)?.setOnClickListener {
            // Resend calls matrixxLogin again for the same number instead of using a separate
            // resend call.
            loginPresenter.matrixxLogin(mobileNumber)
        }
    }

    override fun onPinVerified() {
        // after pin verification request the matrixx token for the mobile number
        loginPresenter.mtxGenerateAuthToken(mobileNumber)
    }

    override fun onMatrixxGenerateToken(token: String?) {
        val inMemoryLoginNumberRepo = RepositoriesInjector.inMemoryLoginNumberRepo()
        // The number is saved through the injector's repository, but the token repository is
        // constructed directly here.
        inMemoryLoginNumberRepo.save(mobileNumber)

        val inMemoryMatrixxTokenRepo = InMemoryMatrixxTokenRepo()
        inMemoryMatrixxTokenRepo.saveToken(token)

        // Adjust tracking event
        Adjust.trackEvent(AdjustEvent("oxn4x5"));

        // activity!! throws if the fragment is no longer attached when this callback runs.
        val intent = LandingActivity.newIntent(activity!!, mobileNumber, true)
        // If LandingActivity is already in the task, the activities above it are cleared and that
        // instance is brought to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    companion object {
        /**
         * This key is read from the host activity's intent, not from the fragment's arguments.
         */
        private const val ARG_MOBILENUMBER = "extraMobileNumber"
    }

    override fun onResume() {
        super.onResume()
        // A new listener is bound on every resume, which replaces whatever SmsReceiver held
        // before.
        SmsReceiver.bindListener(object : SmsListener {
            override fun messageReceived(messageText: String?) {
                Log.e("Message", messageText)

                var otp: String? = null
                val pattern: Pattern = Pattern.compile(OTP_REGEX)
                val matcher: Matcher = pattern.matcher(messageText)
                // keep the last code found in the message
                while (matcher.find()) {
                    otp = matcher.group()
                }

                //set otp received from the sms to the text field
                if (otp != null) {
                    // view!! assumes the message arrives while the fragment's view still exists;
                    // with no match, the field is left unchanged.
                    view!!.findViewById<AppCompatEditText>(R.id.edit).setText(otp)
                }
            }
        })

    }
}
