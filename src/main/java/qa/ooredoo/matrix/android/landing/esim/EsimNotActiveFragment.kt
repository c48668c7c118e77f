/*
 * The fragment reads the line number and an optional activation code when it is created. The code
 * kept in saved state takes precedence over the one in the arguments, because a code returned by
 * the swap order exists only in saved state. When no code is known on first creation,
 * onViewCreated orders the swap through the view model, and the LiveData observer stores the
 * returned code and draws it. showLpa draws the code both as text and as a square QR bitmap.
 */
package qa.ooredoo.matrix.android.landing.esim

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.landing.MatrixxSubscriptionRequest
import qa.ooredoo.matrix.android.utils.ResponseHandler
import qa.ooredoo.matrix.android.utils.Utils

/**
 * Shows the activation code (LPA) of a line's eSIM that is not active on any device, as a QR code
 * to scan from the device and as text. A line that has no eSIM yet comes here after its QID check
 * with no code: the swap to eSIM is then ordered once, and the code it returns is shown.
 */
class EsimNotActiveFragment : BaseFragment() {

    private var msisdn: String? = null
    private var lpa: String? = null

    private var esimViewModel: EsimViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        msisdn = arguments?.getString(EXTRA_MSISDN)
        // Saved state is read first: after a swap, the code from the order is stored only there,
        // while the arguments still hold the code they were created with, which may be empty.
        lpa = savedInstanceState?.getString(EXTRA_LPA) ?: arguments?.getString(EXTRA_LPA)

        esimViewModel = ViewModelProviders.of(this).get(EsimViewModel::class.java)
        // The fragment is the owner of this observer, and the view model is scoped to the
        // fragment. After recreation, the LiveData delivers its last answer again, so a SUCCESS
        // restores lpa without a second order.
        esimViewModel?.matrixxSwapToEsimObservable?.observe(this, Observer {
            it?.let {
                when (it.status) {
                    ResponseHandler.Status.LOADING -> showProgress()
                    ResponseHandler.Status.SUCCESS -> {
                        // This branch can run before the view exists. showLpa then returns early,
                        // and onViewCreated draws the stored code once the view is there.
                        lpa = it.data?.lpa
                        showLpa()
                    }
                    ResponseHandler.Status.ERROR -> showFailureMessage(it.message, it.errorCode)
                    ResponseHandler.Status.COMPLETE -> hideProgress()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_esim_not_active_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.esimNumber).text =
            getString(R.string.esim_for_s_is_not_active_scan_to_activate, msisdn)
        if (lpa.isNullOrEmpty()) {
            // On recreation the order is not sent again; the redelivered answer fills lpa instead.
            // So the swap is ordered at most once per fragment instance.
            if (savedInstanceState == null) {
                esimViewModel?.matrixxSwaptoEsim(MatrixxSubscriptionRequest(caller, msisdn))
            }
        } else {
            showLpa()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_LPA, lpa)
    }

    private fun showLpa() {
        val root = view ?: return
        root.findViewById<TextView>(R.id.txtLpa).text = lpa
        // 200 dp is converted to pixels for the display's density. For example, a density of 3
        // gives 600 × 600 px.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics).toInt()
        try {
            root.findViewById<ImageView>(R.id.lpaQrCode)
                .setImageBitmap(Utils.encodeAsBitmap(lpa, BarcodeFormat.QR_CODE, size, size, Color.BLACK, Color.WHITE))
        } catch (e: WriterException) {
            // If encoding fails, the QR image stays empty, but the code is still shown as text
            // above it.
            e.printStackTrace()
        }
    }

    companion object {
        private const val EXTRA_MSISDN = "extraMsisdn"
        private const val EXTRA_LPA = "extraLpa"

        /**
         * Both values go into the arguments, so they survive recreation of the fragment.
         */
        fun newInstance(msisdn: String, lpa: String): EsimNotActiveFragment {
            return EsimNotActiveFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_MSISDN, msisdn)
                    putString(EXTRA_LPA, lpa)
                }
            }
        }
    }
}
