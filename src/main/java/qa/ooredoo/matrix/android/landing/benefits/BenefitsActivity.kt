/*
 * Opens the benefits screen for one number and a set of offers, and hosts a BenefitsFragment built
 * from them. newIntent puts both into the Intent and also keeps the array in a companion field.
 * onCreate uses that field when the Intent has no readable array.
 */
package qa.ooredoo.matrix.android.landing.benefits

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import java.io.Serializable
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity
import qa.ooredoo.selfcare.sdk.model.MtxOffersData

class BenefitsActivity : BaseActivity() {

    companion object {
        private var EXTRA_MSISDN = "extraMsisdn"
        /**
         * Shared by all instances; it holds the array passed to the most recent newIntent call.
         */
        private var mtxOffersData: Array<MtxOffersData> = arrayOf()
        fun newIntent(context: Context, msisdn: String, myList: Array<MtxOffersData>): Intent {
            mtxOffersData = myList
            val intent = Intent(context, BenefitsActivity::class.java)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            intent.putExtra("MtxOffersData", myList as Serializable)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_benefits)
        findViewById<AppCompatImageView>(R.id.ivBack).setOnClickListener { finish() }

        changeStatusBackground(ResourcesCompat.getDrawable(resources, R.drawable.ic_dashboard_bg, null))
        // A missing number is a hard error, so callers must build the Intent with newIntent.
        val msisdn = intent.getStringExtra(EXTRA_MSISDN)
                ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")

        // Elements that are not MtxOffersData are dropped instead of failing the cast. If the
        // extra is absent or is not an array, the companion copy is used.
        val offers = (intent.getSerializableExtra("MtxOffersData") as? Array<*>)
                ?.filterIsInstance<MtxOffersData>()?.toTypedArray() ?: mtxOffersData

        // replace swaps out any fragment already in the frame, including one restored after the
        // activity is recreated.
        supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame_benefits, BenefitsFragment.newInstance(msisdn, offers), BenefitsFragment::class.java.name)
                .commit()
    }
}
