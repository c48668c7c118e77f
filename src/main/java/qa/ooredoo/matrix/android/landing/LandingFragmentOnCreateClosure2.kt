/*
 * Implements a recycler item click listener that does nothing with any click it receives.
 */
package qa.ooredoo.matrix.android.landing

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener

internal object LandingFragmentOnCreateClosure2 : OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
    }
}
