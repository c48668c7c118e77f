/*
 * Shows a confirmation screen after a subscription and fills its texts from server labels in the
 * app's current language. The companion factory packs a sign-up URL and a message into the
 * arguments, and onCreate reads them back. onCreate also links the view model's label stream to
 * handleResponse and starts the fetch. On success, handleResponse takes three label codes, keeps
 * the ARABIC or ENGLISH value to match the locale, and writes them into TextViews with the offer
 * title and the stored message. Two click handlers either open the sign-up URL or restart at the
 * login activity in a fresh task.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import kotlin.jvm.JvmStatic
import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.MatrixxApp
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.benefits.BenefitsBottomDialogFragment
import qa.ooredoo.matrix.android.landing.benefits.shahid.data.ShahidViewModel
import qa.ooredoo.matrix.android.login.LoginSignUpActivity
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.selfcare.sdk.model.response.LabelsResponse

/**
 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
 */
private const val ARG_PARAM1 = "signupURL"
private const val ARG_PARAM2 = "message"

class SuccessfulSubscribe : BaseFragment() {
     val TAG = "SuccessfulSubscribe"
    private var viewModel:ShahidViewModel?=null
    private var signupURL: String? = null
    private  var message: String? = null
    /**
     * Each of these holds the resolved text for one label and stays empty until a SUCCESS response
     * contains that label code.
     */
    var congrate = ""
    var subscribeSucess = ""
    var activeSubscribeText = ""
    var loginText = ""
    var loginDetail = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, for example when the fragment is created without newInstance, both
        // values stay null. The proceed button then does nothing, and the detail text is set to
        // null, which a TextView shows as empty.
        arguments?.let {
            signupURL= it.getString(ARG_PARAM1)
            message= it.getString(ARG_PARAM2)

        }

        viewModel = ViewModelProviders.of(this).get(ShahidViewModel::class.java)
        // The fragment is the lifecycle owner, so results arrive only once it is started, which is
        // after onViewCreated. That ordering is what lets handleResponse call requireView.
        viewModel?.getLablesObservable?.observe(this, Observer<ResponseHandler<LabelsResponse>> { t -> handleResponse(t) })
        // The fetch is requested after the observer is registered, so the first status the view
        // model posts for it goes to handleResponse.
        viewModel?.getLables()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_successful_subscribe, container, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.proceedToShahid)
            .setOnClickListener(object : View.OnClickListener{
                override fun onClick(view: View?) {
                    //open the sign-up page when a URL was given
                    if(signupURL!=null && signupURL!="")
                    {
                        // ACTION_VIEW hands the parsed URL to whichever app on the device handles
                        // that kind of URI.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(signupURL))
                        startActivity(intent)
                    }
                }

            })
        requireView().findViewById<ImageView>(R.id.iv_home)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    //go at login Activity
                    var intent = Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity::class.java)
                    // CLEAR_TASK works only together with NEW_TASK. The pair empties the current
                    // task, so pressing back from the login screen cannot return here.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                }

            })
    }

    /**
     * Turns each status into UI work: LOADING shows the progress indicator, SUCCESS fills the
     * texts, ERROR shows a failure message, and COMPLETE hides the progress. A null handler is
     * ignored.
     */
    private fun handleResponse(responseHandler: ResponseHandler<LabelsResponse>?) {
        responseHandler?.let { responseHandler ->

            when (responseHandler.status) {
                ResponseHandler.Status.LOADING -> {
                    Log.d(TAG, "getMatrixxSubscriber: LOADING")
                    showProgress()
                }
                ResponseHandler.Status.SUCCESS -> {
                    Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    responseHandler.data!!.let {

                        val list=responseHandler.data.lables
                        // Every label is checked against all three codes independently, so labels
                        // can come in any order, and codes that don't match are skipped.
                        for (lables in list)
                        {

                            if (lables.code.equals("congratulations"))
                            {
                                // A locale language of "ar" picks the ARABIC value, and any other
                                // language picks ENGLISH. If several values share that language,
                                // the last one in the list wins.
                                if (MatrixxApp.localeManager.language.equals("ar"))
                                {
                                    for (values in lables.values)
                                    {
                                        if(values.lang.equals("ARABIC"))
                                        {
                                            congrate= values.message
                                        }
                                    }
                                }else{
                                    for (values in lables.values)
                                    {
                                        if(values.lang.equals("ENGLISH"))
                                        {
                                            congrate= values.message
                                        }
                                    }
                                }

                                // The TextView is written even when no value matched the language.
                                // It then shows the field's previous content, which is "" on the
                                // first response.
                                requireView().findViewById<TextView>(R.id.tv_congratulation)
                                    .setText(congrate)
                            }
                            if (lables.code.equals("subscribed.successfully"))
                            {
                                if (MatrixxApp.localeManager.language.equals("ar"))
                                {
                                    for (values in lables.values)
                                    {
                                        if(values.lang.equals("ARABIC"))
                                        {
                                            subscribeSucess= values.message
                                        }
                                    }
                                }else{
                                    for (values in lables.values)
                                    {
                                        if(values.lang.equals("ENGLISH"))
                                        {
                                            subscribeSucess= values.message
                                        }
                                    }
                                }

                                // Same selection as for congratulations, applied to the
                                // subscription-success label.
                                requireView().findViewById<TextView>(R.id.tv_subscribeSuccessfully)
                                        .setText(subscribeSucess)
                            }
                            if (lables.code.equals("offer.start.enjoying"))
                            {
                                if (MatrixxApp.localeManager.language.equals("ar"))
                                {
                                    for (values in lables.values)
                                    {
                                        if(values.lang.equals("ARABIC"))
                                        {
                                            activeSubscribeText= values.message
                                        }
                                    }
                                }else{
                                    for (values in lables.values)
                                    {
                                        if(values.lang.equals("ENGLISH"))
                                        {
                                            activeSubscribeText= values.message
                                        }
                                    }
                                }

                                // Same selection again, for the label that invites the user to
                                // start enjoying the offer.
                                requireView().findViewById<TextView>(R.id.tv_activeSubscribe)
                                    .setText(activeSubscribeText)
                            }


                        }
                        // These two are set after the loop on every SUCCESS, whatever labels were
                        // found. The title comes from a field on BenefitsBottomDialogFragment, and
                        // the text below the login details comes from the message argument.
                        requireView().findViewById<TextView>(R.id.tv_text)
                            .setText(BenefitsBottomDialogFragment.offerTittle)
                        requireView().findViewById<TextView>(R.id.tv_detailLogin)
                            .setText(message)

                    }

                }
                ResponseHandler.Status.ERROR -> {
                    Log.d(TAG, "getMatrixxSubscriber: ERROR")
                    // Only the error is shown here; the progress indicator is hidden only when a
                    // COMPLETE status arrives.
                    showFailureMessage(
                        responseHandler.message,
                        responseHandler.errorCode
                    )
                }
                // Closes the loading phase that LOADING opened, whichever outcome came between
                // them.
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
         * @param param1 Sign-up URL.
         * @param param2 Message shown below the login details.
         * @return A new instance of fragment SuccessfulSubscribe.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SuccessfulSubscribe().apply {
                // The values go into the arguments Bundle rather than fields, so onCreate can read
                // them back if the system recreates the fragment.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
