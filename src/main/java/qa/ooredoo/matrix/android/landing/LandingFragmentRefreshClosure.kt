/*
 * Handles swipe-to-refresh by posting a task that runs 100 ms later and calls the subscription API
 * again.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Handler
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import qa.ooredoo.matrix.android.R

internal class LandingFragmentRefreshClosure(private val landingFragment: LandingFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        Handler().postDelayed(object : Runnable {
            override fun run() {
                landingFragment.callMatrixSubscrptionApi()
                // The spinner is stopped right after the call is made, not when its result
                // arrives.
                landingFragment.view!!
                        .findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            }
        }, 100)
    }
}
