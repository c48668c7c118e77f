/*
 * Collects an email address, passes it to ShahidViewModel.sendEmail, and on success stacks a
 * PinVerify fragment carrying that address in the verify_fragment container. onCreate scopes the
 * view model to this fragment, subscribes handleResponse to the send-email results and showLable
 * to the label results, then starts the label fetch. Both handlers map LOADING and COMPLETE to
 * showing and hiding progress, and ERROR to showFailureMessage. The label handler fills the
 * description text with the email.address.desc label in Arabic or English, depending on the app
 * locale. The send button only fires when the field holds text.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.MatrixxApp
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.benefits.shahid.data.ShahidViewModel
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse
import qa.ooredoo.selfcare.sdk.model.response.Label
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse

// the fragment initialization parameters
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [EmailVerify.newInstance] factory method to
 * create an instance of this fragment.
 */
class EmailVerify : BaseFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Scoped to this fragment in onCreate; null only before then.
     */
    private var viewModel: ShahidViewModel? = null
    val TAG = "EmailVerify"
    /**
     * Holds the last matching label message; starts empty and keeps its previous value when no
     * language matches.
     */
    var emailVerifyDesc = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        viewModel = ViewModelProviders.of(this).get(ShahidViewModel::class.java)

        viewModel?.sendEmailObservable?.observe(
            this,
            object : Observer<ResponseHandler<GeneratePinResponse>> {
                override fun onChanged(responseHandler: ResponseHandler<GeneratePinResponse>?) {
                    // Assumes the observable never emits null; each emission goes to
                    // handleResponse.
                    handleResponse(responseHandler!!)

                }
            })

        viewModel?.getLablesObservable
            ?.observe(this, object : Observer<ResponseHandler<LabelsResponse>> {
                override fun onChanged(responseHandler: ResponseHandler<LabelsResponse>?) {
                    showLable(responseHandler!!)
                }
            })

        // Starts the label fetch; its states come back through the observer above into showLable.
        viewModel?.getLables()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_email_verify, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireView().findViewById<AppCompatEditText>(R.id.ed_email).addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                // Reads the field instead of s and changes the icon only when the length is
                // exactly 1: typing a sets it, typing ab leaves it, and deleting back to one
                // character sets it again; clearing the field never resets it.
                if (requireView().findViewById<AppCompatEditText>(R.id.ed_email).text!!.length == 1) {
                    requireView().findViewById<ImageView>(R.id.verifyEmail)
                        .setImageResource(R.drawable.ic_red_go)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }))

        requireView().findViewById<ImageView>(R.id.verifyEmail)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // An empty or null field makes the click do nothing.
                    if (requireView().findViewById<AppCompatEditText>(R.id.ed_email).text.isNullOrEmpty()) {

                    } else {
                        requireView().findViewById<ImageView>(R.id.verifyEmail)
                            .setImageResource(R.drawable.ic_red_go)
                        // Sends the current text; the outcome reaches handleResponse, whose
                        // SUCCESS branch opens the pin screen.
                        viewModel?.sendEmail(requireView().findViewById<AppCompatEditText>(R.id.ed_email).text.toString())
                    }
                }

            })

    }

    /**
     * Adds rather than replaces, so EmailVerify stays beneath PinVerify, and the back-stack entry
     * lets back pop to this screen. The email is read from the field when the success arrives, not
     * when the button was pressed, and a detached activity throws.
     */
    private fun goToVerifyFragment() {
        (activity ?: throw NullPointerException())
            .supportFragmentManager
            .beginTransaction()
            .add(
                R.id.verify_fragment,
                PinVerify.newInstance(requireView().findViewById<AppCompatEditText>(R.id.ed_email).text.toString()),
                PinVerify::class.java.name
            )
            .addToBackStack(PinVerify().TAG)
            .commit()

    }

    fun handleResponse(responseHandler: ResponseHandler<GeneratePinResponse>) {
        val response = responseHandler.data
        when (responseHandler.status) {
            ResponseHandler.Status.LOADING -> {
                Log.d(TAG, "getMatrixxSubscriber: LOADING")
                showProgress()
            }
            ResponseHandler.Status.ERROR -> {
                Log.d(TAG, "getMatrixxSubscriber: ERROR")
                showFailureMessage(responseHandler.message, responseHandler.errorCode)
            }
            ResponseHandler.Status.SUCCESS -> {
                // Navigation to PinVerify happens only here, once per SUCCESS emission.
                goToVerifyFragment()
                Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
            }
            ResponseHandler.Status.COMPLETE -> {
                hideProgress()
                Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
            }
        }

    }

    /**
     * Accepts null, unlike handleResponse, and then does nothing.
     */
    private fun showLable(responseHandler: ResponseHandler<LabelsResponse>?) {

        if (responseHandler != null) {
            val response = responseHandler.data
            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    showFailureMessage(responseHandler.message, responseHandler.errorCode)
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    // Scans every label; only those with code email.address.desc update the
                    // description.
                    val labels: List<Label> = responseHandler.data.lables
                    for (label in labels) {
                        if (label.code == "email.address.desc") {
                            // Locale ar picks the ARABIC value and any other locale picks the
                            // ENGLISH one; if several values share that language, the last one
                            // wins.
                            if (MatrixxApp.localeManager.getLanguage() == "ar") {
                                for (labelLanguage in label.getValues()) {
                                    if (labelLanguage.lang == "ARABIC") {
                                        emailVerifyDesc = labelLanguage.message
                                    }
                                }
                            } else {
                                for (labelLanguage in label.getValues()) {
                                    if (labelLanguage.lang == "ENGLISH") {
                                        emailVerifyDesc = labelLanguage.message
                                    }
                                }
                            }
                            // Runs for each matching label even when no language value matched,
                            // showing the earlier text, which is empty on the first pass.
                            requireView().findViewById<TextView>(R.id.tv_description)
                                .setText(emailVerifyDesc)

                        }
                    }
                }
                ResponseHandler.Status.COMPLETE -> {
                    hideProgress()
                    Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                }
            }

        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment EmailVerify.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String):EmailVerify{
            // Stores both parameters as arguments that onCreate reads back;
            // ShahidVerificationActivity creates EmailVerify directly, so there the arguments are
            // null and both params stay null.
            val fragment = EmailVerify()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}
