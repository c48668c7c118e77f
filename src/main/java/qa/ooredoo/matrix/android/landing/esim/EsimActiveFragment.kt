/*
 * Tells the user that the eSIM for an msisdn is active on another device and lets them recheck
 * through a refresh button. onCreate reads the msisdn and registers an observer on EsimViewModel's
 * subscriber data, so results from every later refresh arrive there. When the returned
 * subscriber's isEsimActive is false, the observer closes the host activity and opens
 * EsimNotActivateActivity with the msisdn and the subscriber's lpa. The response status separately
 * drives the progress indicator and error messages.
 */
package qa.ooredoo.matrix.android.landing.esim

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.utils.ResponseHandler

class EsimActiveFragment : BaseFragment() {

    private val TAG = "EsimActiveFragment"

    private var msisdn: String? = null

    private var esimViewModel: EsimViewModel? = null

    companion object {

        /**
         * This key is only used inside this fragment's own arguments bundle, between newInstance
         * and onCreate.
         */
        private const val EXTRA_MSISDN = "extraMisidn"

        fun newInstance(msisdn: String): EsimActiveFragment {

            val fragment = EsimActiveFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MSISDN, msisdn)
                }
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString(EXTRA_MSISDN)?.let {
            msisdn = it
        }

        // The view model is scoped to this fragment, so it outlives configuration changes only as
        // long as the fragment does.
        esimViewModel = ViewModelProviders.of(this).get(EsimViewModel::class.java)

        // The observer is tied to the fragment's own lifecycle, not the view's, and is registered
        // once. Updates are delivered only while the fragment is at least started.
        esimViewModel?.matrixxSubscriberObservable?.observe(this, Observer {
            it?.let {
                it.data?.apply {
                    // eSIM no longer active on another device: switch to the activation screen
                    if (!matrixxSubscriber.isEsimActive) {
                        // finish is called before startActivity, and the activity reference stays
                        // non-null for the rest of this callback, so the new screen still launches
                        // from it.
                        activity?.finish()
                        startActivity(
                            EsimNotActivateActivity.newIntent(
                                activity!!,
                                msisdn!!,
                                matrixxSubscriber?.lpa!!
                            )
                        )
                    }
                }

                // Status is handled whether or not data was present. The progress indicator is
                // hidden only on COMPLETE, not on ERROR or SUCCESS.
                when (it.status) {
                    ResponseHandler.Status.LOADING -> {
                        Log.d(TAG, "getMatrixxSubscriber: LOADING")
                        showProgress()
                    }
                    ResponseHandler.Status.ERROR -> {
                        Log.d(TAG, "getMatrixxSubscriber: ERROR")
                        showFailureMessage(it.message, it.errorCode)
                    }
                    ResponseHandler.Status.SUCCESS -> {
                        Log.d(TAG, "getMatrixxSubscriber: SUCCESS")
                    }
                    ResponseHandler.Status.COMPLETE -> {
                        hideProgress()
                        Log.d(TAG, "getMatrixxSubscriber: COMPLETE")
                    }
                }
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_esim_active_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument was missing, msisdn is null and gets formatted into the message as is.
        requireView().findViewById<TextView>(R.id.esimNumber).text =
            getString(R.string.esim_for_s_is_already_active_in_another_device, msisdn)
        requireView().findViewById<FancyButton>(R.id.btnRefresh).setOnClickListener {
            // Each tap starts a new load. Its result reaches the user only through the observer
            // registered in onCreate.
            esimViewModel?.loadMatixxSubscribtion(MatrixxSubscriptionRequest(caller, msisdn))
        }
    }
}
