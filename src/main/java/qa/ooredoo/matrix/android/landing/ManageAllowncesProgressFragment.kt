/*
 * Shows how much of a segment's allowance remains. A label shows the remaining amount and unit,
 * and the wave gauge takes the segment total as its maximum and the remaining amount as its level.
 * The segment comes from the inherited segment property, and newInstance packs the segment and the
 * extra options into the arguments bundle.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Bundle
import android.view.View
import android.widget.TextView
import cn.modificator.waterwave_progress.WaterWaveProgress
import java.io.Serializable
import kotlin.math.roundToInt
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

/**
 * This fragment shows the usage progress of a segment
 * */
class ManageAllowncesProgressFragment : ProgressFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val txtValue = requireView().findViewById<TextView>(R.id.txtValue)

        // Both format arguments are nullable and are passed to the string resource as they are.
        txtValue?.text = getString(R.string.data_value, segment?.displayRemaining, segment?.displayUnit)

    }


    override fun intiWaterProgress() {
        val waterWaveProgress = requireView().findViewById<WaterWaveProgress>(R.id.waterWaveProgress)
        if (waterWaveProgress != null) {
            segment?.total?.also {
                // Rounds the total for the gauge, and roundToInt rounds halves up, so 2.5 becomes
                // 3. With no total, the maximum keeps the value the view already has.
                waterWaveProgress.maxProgress = it.toFloat().roundToInt()
            }
            // The level is the remaining amount, not the amount used. For example, total 10 and
            // remaining 3.6 give a maximum of 10 and a progress of 4.
            waterWaveProgress.progress = segment?.displayRemaining?.toFloat()?.roundToInt()!!
            waterWaveProgress.animateWave()
        }
    }

    companion object {

        private var EXTRA_SEGMENT = "extraSegment"
        private var EXTRA_SHOW_OOB = "extraShowOOB"
        private var EXTRA_OOB_VALUE = "extraOOBValue"
        private var EXTRA_PASSPORT_TOTAL_USAGE = "extraPassportTotalUsage"

        /**
         * Create a new instance of  [ManageAllowncesProgressFragment]
         */
        fun newInstance(
            segment: MatrixxSegment?,
            showOOB: Boolean? = false,
            oobValue: String? = "",
            passportTotalUsage: MatrixxProduct? = null
        ): ManageAllowncesProgressFragment {

            val b = Bundle()
            // The cast only works if the segment is Serializable, and a null segment is stored as
            // null.
            b.putSerializable(EXTRA_SEGMENT, segment as Serializable?)
            // A null showOOB leaves the key unset instead of storing false.
            showOOB?.let { b.putBoolean(EXTRA_SHOW_OOB, it) }
            b.putString(EXTRA_OOB_VALUE, oobValue)
            b.putSerializable(EXTRA_PASSPORT_TOTAL_USAGE, passportTotalUsage as Serializable?)
            val fragment = ManageAllowncesProgressFragment()
            fragment.arguments = b
            return fragment
        }

    }

}
