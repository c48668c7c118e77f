/*
 * Shows the numbers tied to one MSISDN by hosting MyNumbersFragment in content_frame_mynumbers.
 * Callers build the launch Intent with newIntent, which stores the MSISDN under EXTRA_MSISDN.
 * onCreate reads it back and hands it to the fragment, and the back arrow finishes the activity.
 */
package qa.ooredoo.matrix.android.landing.mynumbers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class MyNumberActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_mynumbers_activity)
        val ivBack = findViewById<AppCompatImageView>(R.id.ivBack)
        ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        changeStatusBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_dashboard_bg, null))
        // The extra is required: an Intent not built by newIntent, or one without this key, makes
        // onCreate throw here before the fragment is added.
        val msidn:String = intent.getStringExtra(EXTRA_MSISDN) ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")
        val tr: androidx.fragment.app.FragmentTransaction = supportFragmentManager.beginTransaction()
        tr.replace(R.id.content_frame_mynumbers, MyNumbersFragment.newInstance(msidn!!), MyNumbersFragment::class.java!!.getName())
        tr.commit()
    }

    companion object {
        /**
         * The same key is used for writing in newIntent and reading in onCreate.
         */
        private var EXTRA_MSISDN: String? = "extraMsisdn"
        fun newIntent(context: Context, msisdn: String): Intent {
            val intent = Intent(context, MyNumberActivity::class.java)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            return intent
        }
    }
}
