/*
 * Hosts LandingFragment in the landing layout, built from the MSISDN and the login flag that
 * newIntent puts in the Intent.
 */
package qa.ooredoo.matrix.android.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.res.ResourcesCompat

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

open class LandingActivity : BaseActivity() {
    companion object {
        val EXTRA_MSISDN = "extraMsisdn"
        val FROM_LOGIN = "fromLogin"
        fun newIntent(context: Context, msisdn: String?, fromLogin: Boolean) =
            Intent(context, LandingActivity::class.java).apply {
                putExtra(EXTRA_MSISDN, msisdn)
                putExtra(FROM_LOGIN, fromLogin)
            }
    }

    private val TAG = "LandingActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_landing_activity)
        changeStatusBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_dashboard_bg, null))
        // The MSISDN extra is required: a null value skips the transaction and throws
        // IllegalStateException. fromLogin falls back to false when it is absent.
        intent.getStringExtra(EXTRA_MSISDN)?.let { msisdn ->
            val fromLogin = intent.getBooleanExtra(FROM_LOGIN, false)
            // This runs on every onCreate, so a recreated activity replaces any restored fragment
            // with a fresh one built from the Intent. The fragment is tagged with its class name.
            supportFragmentManager.beginTransaction().replace(
                R.id.content_frame_landing,
                LandingFragment.newInstance(msisdn, fromLogin),
                LandingFragment::class.java.name
            ).commit()
        } ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")
    }

    override fun onResume() {
        super.onResume()

    }
}
