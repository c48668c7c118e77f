/*
 * Hosts UnSubAddonsListFragment full screen for one msisdn. newIntent packs the msisdn and an
 * optional master flag into the Intent, and onCreate reads them back, wires the back arrow and the
 * status bar background, and places the fragment in the content frame.
 */
package qa.ooredoo.matrix.android.landing.addons.unsub

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import java.io.Serializable

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class UnSubAddonsListActivity : BaseActivity() {

    companion object {
        private var EXTRA_MSISDN: String = "extraMsisdn"
        private var EXTRA_IS_MASTER: String = "extraIsMaster"
        fun newIntent(context: Context, msisdn: String, isMaster: Boolean?): Intent {
            return Intent(context, UnSubAddonsListActivity::class.java).apply {
                putExtra(EXTRA_MSISDN, msisdn)
                // The cast selects the Serializable overload of putExtra, so a null Boolean can be
                // stored.
                putExtra(EXTRA_IS_MASTER, isMaster as Serializable?)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.ll_addons_activity)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        changeStatusBackground(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_dashboard_bg,
                null
            )
        )


        // A launch without an msisdn fails at once here instead of showing an empty list.
        val msisdn =
            intent.getStringExtra(EXTRA_MSISDN) ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")
        // An absent or null flag reads as true. For example, newIntent(ctx, msisdn, null) results
        // in isMaster = true.
        val isMaster = intent.getBooleanExtra(EXTRA_IS_MASTER, true)
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.content_frame_addons,
                UnSubAddonsListFragment.newInstance(msisdn,isMaster),
                UnSubAddonsListFragment::class.java.name
            )
            .commit()
    }

}
