/*
 * Hosts the number landing screen. newIntent packs an MSISDN into an intent. onCreate sets the
 * layout, makes the back arrow finish the screen and sets the status background. It then hands
 * that MSISDN to a NumberLandingFragment placed in the content frame.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class NumberLandingActivity : BaseActivity() {

    companion object {
        private var EXTRA_MSISDN = "extraMsisdn"

        fun newIntent(context: Context, msisdn: String?): Intent {
            val intent = Intent(context, NumberLandingActivity::class.java)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_number_landing_activity)
        val ivBack: AppCompatImageView? = findViewById<AppCompatImageView>(R.id.ivBack)
        ivBack?.setOnClickListener {
            finish()
        }

        changeStatusBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_dashboard_bg, null))

        // A missing or null extra fails here instead of reaching newInstance, which takes a
        // non-null MSISDN.
        val msisdn = intent.getStringExtra(EXTRA_MSISDN)
            ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")

        // replace swaps out whatever the frame already holds, tagging the new fragment with its
        // class name.
        supportFragmentManager.beginTransaction()
            .replace(R.id.content_frame_landing, NumberLandingFragment.newInstance(msisdn), NumberLandingFragment::class.java.name)
            .commit()
    }
}
