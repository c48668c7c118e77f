/*
 * Hosts the change-plan screen on the SummaryActivity base, using its own layout and toolbar.
 * Choosing the terminate menu item opens the QID scanner, which begins the SIM termination flow
 * finished in ChangePlanFragment.
 */
package qa.ooredoo.matrix.android.landing.changeplan

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.summary.SummaryActivity
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateQIDScannerActivity

class ChangePlanActivity : SummaryActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar must exist in the layout returned by getLayoutId.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
    }

    override fun getLayoutId(): Int {
        return R.layout.ll_change_plan_activity
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The terminate item still falls through to the base handler after the scanner starts,
        // like every other item.
        if (item?.itemId == R.id.actionTerminate) {
            val intent = Intent(this, TerminateQIDScannerActivity::class.java)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }


    companion object {
        /**
         * Intent key that ChangePlanFragment reads to get the resource id it passes to
         * terminateSim.
         */
        val EXTRA_RESOURCE_ID = "extraResourceId"
    }
}
