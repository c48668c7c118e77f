/*
 * Hosts EsimNotActiveFragment for a given msisdn and lpa, both required from newIntent.
 * EsimActiveFragment opens it when the subscriber's eSIM is reported as not active.
 */
package qa.ooredoo.matrix.android.landing.esim

import android.content.Context
import android.content.Intent
import android.os.Bundle

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class EsimNotActivateActivity : BaseActivity() {

    companion object {

        private const val EXTRA_MSISDN = "extraMsisdn"

        private const val EXTRA_LPA = "extraLpa"

        /**
         * Both values are non-null here, which matches the checks in onCreate that throw when
         * either extra is absent.
         */
        fun newIntent(context: Context?, msisdn: String, lpa: String): Intent {
            return Intent(context, EsimNotActivateActivity::class.java).apply {
                putExtra(EXTRA_MSISDN, msisdn)
                putExtra(EXTRA_LPA, lpa)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_esim_not_active_activity)

        val msisdn = intent.getStringExtra(EXTRA_MSISDN)
            ?: throw IllegalStateException(
                "field " +
                        EXTRA_MSISDN + " missing in Intent"
            )

        // A missing lpa extra crashes the activity here, just as a missing msisdn does.
        val lpa = intent.getStringExtra(EXTRA_LPA)
            ?: throw IllegalStateException(
                "field " +
                        EXTRA_LPA + " missing in Intent"
            )
        // The fragment is replaced on every onCreate, so after recreation it is rebuilt from the
        // intent extras.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame_esim_not_active,
                EsimNotActiveFragment.newInstance(msisdn, lpa),
                EsimNotActiveFragment::class.java.name)
            .commit()
    }
}
