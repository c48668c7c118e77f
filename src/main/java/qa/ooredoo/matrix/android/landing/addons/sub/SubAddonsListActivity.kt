/*
 * Hosts the sub-add-ons screen. It sets the layout, makes the back icon close the activity, and
 * puts a SubAddonsListFragment built from the Intent's extras into the content frame. Callers
 * should build the Intent with newIntent so that the extra keys match.
 */
package qa.ooredoo.matrix.android.landing.addons.sub

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class SubAddonsListActivity : BaseActivity() {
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

        // The msisdn extra is required; without it the activity fails at start with
        // IllegalStateException.
        val msisdn = intent.getStringExtra(EXTRA_MSISDN)
            ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")
        // If the flag is absent or stored as null, as when newIntent gets null, it defaults to
        // true.
        val isMaster = intent.getBooleanExtra(EXTRA_IS_MASTER, true)
        // This runs on each onCreate. Using the class name as the tag makes the fragment findable
        // later.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content_frame_addons,
                SubAddonsListFragment.newInstance(msisdn, isMaster),
                SubAddonsListFragment::class.java.name
            )
            .commit()

    }

    companion object {
        private var EXTRA_MSISDN = "extraMsisdn"
        private var EXTRA_IS_MASTER = "extraIsMaster"

        fun newIntent(context: Context, msisdn: String, isMaster: Boolean?): Intent {
            val intent = Intent(context, SubAddonsListActivity::class.java)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            intent.putExtra(EXTRA_IS_MASTER, isMaster)
            return intent
        }
    }
}
