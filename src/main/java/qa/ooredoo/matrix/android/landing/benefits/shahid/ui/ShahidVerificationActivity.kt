/*
 * Hosts the Shahid verification flow: it copies offerId, status and msisdn from the launching
 * intent into companion fields shared process-wide, shows EmailVerify in the verify_fragment
 * container on first creation, and closes once back navigation empties the fragment back stack.
 */
package qa.ooredoo.matrix.android.landing.benefits.shahid.ui

import android.os.Bundle

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity

class ShahidVerificationActivity:BaseActivity() {

    companion object {
        var offerId: String = ""
        var msisdn: String = ""

        var offerStatus: Int = -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_shahid_verification)

        // Missing offerId or msisdn extras throw here; a missing status leaves -1.
        offerId = intent.getStringExtra("offerId")!!
        offerStatus = intent.getIntExtra("status", -1)
        msisdn = intent.getStringExtra("msisdn")!!

        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.verify_fragment, EmailVerify(), EmailVerify::class.java.name)
                .addToBackStack(EmailVerify().TAG)
                .commit()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        if (supportFragmentManager.backStackEntryCount == 0) {
            finish()
        }
    }
}
