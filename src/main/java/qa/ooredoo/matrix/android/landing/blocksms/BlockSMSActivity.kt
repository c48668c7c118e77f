/*
 * Hosts the blocked-SMS screen for one service number. It sets the layout and the status bar
 * background, makes the back arrow finish the activity, and places a BlockSMSListFragment for that
 * number in the content frame. Callers must start it with the intent from newIntent, because
 * onCreate reads the number from that extra.
 */
package qa.ooredoo.matrix.android.landing.blocksms

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class BlockSMSActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_block_sms_activity)
        changeStatusBackground(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_dashboard_bg,
                null
            )
        )
        findViewById<AppCompatImageView>(R.id.ivBack)
            .setOnClickListener {
                finish()
            }
        // The fragment is tagged with its class name. A missing extra throws here, so a launch
        // without newIntent fails at once instead of handing a null number to the list fragment,
        // which requires one.
        supportFragmentManager.beginTransaction().replace(
            R.id.content_frame_block_sms,
            BlockSMSListFragment.newInstance(
                intent.getStringExtra(EXTRA_MSISDN)
                    ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")
            ),
            BlockSMSListFragment::class.java.name
        ).commit()
    }

    companion object {
        private var EXTRA_MSISDN: String = "extraMsisdn"
        fun newIntent(context: Context, msisdn: String): Intent {
            return Intent(context, BlockSMSActivity::class.java).apply {
                putExtra(EXTRA_MSISDN, msisdn)
            }
        }
    }
}
