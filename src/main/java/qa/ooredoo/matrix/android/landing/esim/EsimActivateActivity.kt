/*
 * Hosts EsimActiveFragment for one msisdn, which must come from newIntent. onCreate sets the
 * layout and the status bar background, makes the back icon finish the activity, and then puts a
 * new fragment into the content frame.
 */
package qa.ooredoo.matrix.android.landing.esim

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class EsimActivateActivity : BaseActivity() {

    companion object {

        private const val EXTRA_MSISDN = "extraMsisdn"

        fun newIntent(context: Context?, msisdn: String): Intent {
            return Intent(context, EsimActivateActivity::class.java).apply {
                putExtra(EXTRA_MSISDN, msisdn)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_esim_active_activity)
        changeStatusBackground(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_dashboard_bg,
                null
            )
        )
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        // Starting this activity without the msisdn extra crashes here, so it should only be
        // launched through newIntent.
        val msisdn = intent.getStringExtra(EXTRA_MSISDN)
            ?: throw IllegalStateException(
                "field " +
                        EXTRA_MSISDN + " missing in Intent"
            )
        // This runs on every onCreate, including recreation, so any restored fragment is replaced
        // by a new instance built from the intent's msisdn.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame_esim_active,
                EsimActiveFragment.newInstance(msisdn),
                EsimActiveFragment::class.java.name)
            .commit()
    }
}
