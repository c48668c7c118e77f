/*
 * Runs a four-box PIN check for an email address and then subscribes to or unsubscribes from an
 * offer. onCreate reads the email from the arguments, binds two fragment-scoped view models and
 * observes five response streams, then asks for the screen labels. onViewCreated wires the
 * buttons, the box-to-box focus chain and a three-minute countdown. A successful PIN check clears
 * the boxes, stops the countdown and calls performSubscribtion, whose result either finishes the
 * activity or stacks SuccessfulSubscribe on top. Every response handler ignores a null handler,
 * shows progress on LOADING and hides it on COMPLETE.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kotlinx.android.synthetic.main.fragment_pin_verify.view.*
import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.MatrixxApp
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.benefits.BenefitsViewModel
import qa.ooredoo.matrix.android.landing.benefits.OfferSubscriptionRequest
import qa.ooredoo.matrix.android.landing.benefits.shahid.data.EmailVerifyRequest
import qa.ooredoo.matrix.android.landing.benefits.shahid.data.ShahidViewModel
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse
import qa.ooredoo.selfcare.sdk.model.response.MtxOffersResponse
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse

class PinVerify : BaseFragment() {
    private var viewModel: ShahidViewModel? = null
    private var benefitViewModel: BenefitsViewModel? = null
    /**
     * Read from the "email" argument in onCreate and stays null when the fragment has no
     * arguments; it is sent with every verify and resend request.
     */
    private var email: String? = null
    /**
     * Created only by setTimer, which uses isInitialized to cancel an earlier countdown before it
     * replaces it.
     */
    lateinit var countdown_timer: CountDownTimer
    /**
     * Starts empty and is overwritten by showLable with the localized description, which is then
     * shown in tv_description.
     */
    var pinVerifyDesc:String =""
    val TAG = "PinVerify"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            email = arguments!!.getString("email")
        }
        // ViewModelProviders.of(this) scopes both view models to this fragment, so they are not
        // shared with the host activity or with SuccessfulSubscribe.
        viewModel = ViewModelProviders.of(this).get(ShahidViewModel::class.java)
        benefitViewModel = ViewModelProviders.of(this).get(BenefitsViewModel::class.java)
        // Observers are registered in onCreate with the fragment as lifecycle owner, so each
        // stream gets one observer per fragment instance and is delivered only while the fragment
        // is at least started.
        viewModel?.verifyPinObservable?.observe(
            this,
            Observer<ResponseHandler<VerifyPinResponse>> { handleResponse(it) })
        viewModel?.sendEmailObservable?.observe(
            this,
            Observer<ResponseHandler<GeneratePinResponse>> { resendResponseHandle(it) })
        benefitViewModel?.offerUnSubscriberObservable?.observe(
            this,
            Observer<ResponseHandler<MtxOffersResponse>> { unsubscribeResponse(it) })
        benefitViewModel?.offerSubscriberObservable?.observe(
            this,
            Observer<ResponseHandler<MtxOffersResponse>> { subscribeResponse(it) })
        viewModel?.getLablesObservable?.observe(
            this,
            Observer<ResponseHandler<LabelsResponse>> { showLable(it) })
        // The label request starts right away, and its result reaches showLable through the
        // getLablesObservable observer above.
        viewModel?.getLables()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pin_verify, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().verifyPin.setOnClickListener {
            verifyPin()
        }
        requireView().tv_send.setOnClickListener {
            reSendPin()
        }
        // Focus chaining and the countdown both touch views through requireView, so they run here
        // once the view exists, not in onCreate.
        autoFocus()
        setTimer()

    }

    companion object {
        @JvmStatic
        fun newInstance(email: String): PinVerify {
            val fragment = PinVerify()
            val data = Bundle()
            // The key "email" must match the key that onCreate reads back.
            data.run { putString("email", email) }
            fragment.arguments = data
            return fragment
        }
    }

    private fun setTimer() {
        // stop a previous countdown so only one timer updates the view
        if (this::countdown_timer.isInitialized) {
            countdown_timer.cancel()
        }
        // Counts down 180000 ms, which is three minutes, and ticks every 1000 ms. For example,
        // 125400 ms left gives seconds 125, minutes 2 and second 5, shown as "2:05".
        this.countdown_timer = object : CountDownTimer(180000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                val minutes = seconds / 60
                val second = seconds % 60
                requireView().tv_timer.text = "$minutes:${second.toString().padStart(2, '0')}"

            }

            // Nothing happens when the countdown runs out: verifyPin does not check the timer, so
            // a PIN can still be submitted afterwards.
            override fun onFinish() {

            }

        }
        countdown_timer.start()

    }

    private fun verifyPin() {
        requireView().verifyPin.setImageResource(R.drawable.ic_red_go)
        val pin1 = requireView().et_first.text.toString()
        val pin2 = requireView().et_second.text.toString()
        val pin3 = requireView().et_third.text.toString()
        val pin4 = requireView().et_forth.text.toString()
        // The four boxes are joined with no length check. If the second box is empty, the entries
        // "1", "", "3", "4" are sent as the three-character PIN "134".
        val pin = pin1 + pin2 + pin3 + pin4
        viewModel!!.verifyPin(EmailVerifyRequest(pin, "$email"))
    }

    /**
     * Clearing the boxes fires their watchers with length 0, which does not match the length == 1
     * test, so focus is not moved. The countdown restarts only when the resend response reports
     * SUCCESS.
     */
    private fun reSendPin() {
        requireView().et_first.setText("")
        requireView().et_second.setText("")
        requireView().et_third.setText("")
        requireView().et_forth.setText("")
        viewModel?.sendEmail("$email")


    }

    private fun goToSuccessFragment(signupURL: String, message: String) {

        // add rather than replace keeps this fragment underneath in R.id.verify_fragment, and the
        // back-stack entry lets Back return to it. The entry name is read from a new
        // SuccessfulSubscribe instance's TAG.
        activity!!.supportFragmentManager.beginTransaction().add(
            R.id.verify_fragment,
            SuccessfulSubscribe.newInstance(signupURL, message),
            SuccessfulSubscribe::class.java.name
        )
            .addToBackStack(SuccessfulSubscribe().TAG).commit()
    }

    /**
     * Chains the four boxes: each of the first three moves focus and the cursor to the next box
     * once it holds exactly one character, and the fourth hides its cursor instead.
     */
    private fun autoFocus() {

        requireView().et_first.requestFocus()
        requireView().et_first.isCursorVisible = true
        requireView().et_first.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a length of exactly one moves focus, so the programmatic clears in
                // reSendPin and handleResponse leave focus where it is.
                if (requireView().et_first.text!!.length == 1) {
                    requireView().et_first.clearFocus()
                    requireView().et_second.requestFocus()
                    requireView().et_second.isCursorVisible = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        requireView().et_second.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (requireView().et_second.text!!.length == 1) {
                    requireView().et_second.clearFocus()
                    requireView().et_third.requestFocus()
                    requireView().et_third.isCursorVisible = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        requireView().et_third.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (requireView().et_third.text!!.length == 1) {
                    requireView().et_third.clearFocus()
                    requireView().et_forth.requestFocus()
                    requireView().et_forth.isCursorVisible = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        requireView().et_forth.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The last box has no next box, so filling it only switches the go icon and hides
                // the cursor. Verification still needs a tap on verifyPin.
                if (requireView().et_forth.text!!.length == 1) {
                    requireView().verifyPin.setImageResource(R.drawable.ic_red_go)
                    requireView().et_forth.isCursorVisible = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

    }

    private fun performSubscribtion() {
        // An offerStatus of exactly 1 on ShahidVerificationActivity leads to an unsubscribe, and
        // any other value leads to a subscribe. Both requests carry the same msisdn and offerId
        // read from that activity.
        if (ShahidVerificationActivity.offerStatus == 1) {
            benefitViewModel?.unsubscribeOffer(
                OfferSubscriptionRequest(
                    caller,
                    ShahidVerificationActivity.msisdn,
                    ShahidVerificationActivity.offerId
                )
            )
        } else {
            benefitViewModel?.subscribeOffer(
                OfferSubscriptionRequest(
                    caller,
                    ShahidVerificationActivity.msisdn,
                    ShahidVerificationActivity.offerId
                )
            )
        }
    }

    /**
     * Handles the result of reSendPin. On SUCCESS, setTimer cancels the running countdown and
     * starts a new three-minute one.
     */
    private fun resendResponseHandle(responseHandler: ResponseHandler<GeneratePinResponse>?) {
        responseHandler?.let { resource ->
            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    setTimer()
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(responseHandler.message, responseHandler.errorCode)
                }
                ResponseHandler.Status.COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }
            }
        }
    }

    /**
     * Handles the PIN check. On SUCCESS the fragment moves straight on to the subscription step,
     * so the boxes and timer are reset first.
     */
    private fun handleResponse(responseHandler: ResponseHandler<VerifyPinResponse>?) {
        responseHandler?.let { resource ->
            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    if (countdown_timer != null) {
                        // onFinish is the empty callback above, and cancel is what stops further
                        // ticks updating tv_timer. The label is then blanked.
                        countdown_timer.onFinish()
                        countdown_timer.cancel()
                        requireView().tv_timer.text = ""
                    }
                    requireView().et_first.setText("")
                    requireView().et_second.setText("")
                    requireView().et_third.setText("")
                    requireView().et_forth.setText("")
                    // The fourth box loses focus so no box holds the cursor while the subscription
                    // request runs.
                    requireView().et_forth.clearFocus()
                    // The next LOADING/SUCCESS result comes back through unsubscribeResponse or
                    // subscribeResponse, depending on offerStatus.
                    performSubscribtion()
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(responseHandler.message, responseHandler.errorCode)
                }
                ResponseHandler.Status.COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }
            }
        }
    }

    private fun unsubscribeResponse(responseHandler: ResponseHandler<MtxOffersResponse>?) {
        responseHandler?.let { resource ->
            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    // The toast uses the fragment's context, and the activity is then finished,
                    // which closes this fragment with it.
                    Toast.makeText(context, R.string.unsubscribed_successfully, Toast.LENGTH_SHORT)
                        .show()
                    activity!!.finish()
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(responseHandler.message, responseHandler.errorCode)
                }
                ResponseHandler.Status.COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }
            }
        }
    }

    private fun subscribeResponse(responseHandler: ResponseHandler<MtxOffersResponse>?) {
        responseHandler?.let { resource ->
            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    // When signupURL is null, the success screen gets an empty string in its
                    // place. alertMessage is passed in both cases.
                    if (responseHandler.data != null && responseHandler.data.signupURL != null) {
                        val signupUrl = responseHandler.data.signupURL
                        val message = responseHandler.data.alertMessage
                        goToSuccessFragment(signupUrl, message)
                    } else {
                        goToSuccessFragment("", responseHandler.data.alertMessage)
                    }
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(responseHandler.message, responseHandler.errorCode)
                }
                ResponseHandler.Status.COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }
            }
        }
    }
    private fun showLable(responseHandler: ResponseHandler<LabelsResponse>?) {
        responseHandler?.let { resource ->
            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    // Scans every label for the code "verify.email.desc". It takes the ARABIC
                    // value when the app locale language is "ar" and the ENGLISH value otherwise.
                    // With several matching values the last one wins, and with none pinVerifyDesc
                    // keeps its earlier text, starting from "".
                    for(l in responseHandler.data.lables){
                        if(l.code.equals("verify.email.desc")){
                      if( MatrixxApp.localeManager.language.equals("ar")){
                          for(v in l.values){
                              if(v.lang == "ARABIC"){
                                  pinVerifyDesc=v.message
                              }

                          }
                      }else{
                          for(v in l.values){
                              if(v.lang == "ENGLISH"){
                                  pinVerifyDesc=v.message
                              }

                          }
                      }
                            // Runs once per matching label, so the description is set even when no
                            // value matched the language.
                            requireView().tv_description.text=pinVerifyDesc
                        }
                    }

                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(responseHandler.message, responseHandler.errorCode)
                }
                ResponseHandler.Status.COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }
            }
        }
    }

    /**
     * Stopping cancels the countdown. Nothing here restarts it when the fragment comes back: a new
     * countdown starts only from onViewCreated or after a successful resend.
     */
    override fun onStop() {
        super.onStop()
        if (countdown_timer != null) {
            countdown_timer.onFinish()
            countdown_timer.cancel()
        }
    }
}
