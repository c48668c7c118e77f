/*
 * In onCreate it reads a segment, a roaming product, an out-of-bundle flag and a text from the
 * arguments. onViewCreated then fills the main wave through intiWaterProgress and sets the text
 * views. showOOB picks one of two layouts. When true, the roaming wave and the spend text are
 * shown. When false, both are hidden and the remaining roaming value is shown instead. The
 * listener is held only in a field, so it is not restored when the framework recreates the
 * fragment.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.modificator.waterwave_progress.WaterWaveProgress

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.utils.Utils
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

/**
 * Shows what is left of one usage segment as a wave, with the roaming pass figures beside it; a
 * click on the wave hands the segment to the [ProgressListener]. Subclasses change how the wave
 * is filled through [intiWaterProgress].
 */
open class ProgressFragment : BaseFragment() {

    protected var segment: MatrixxSegment? = null
    protected var passportTotalUsage: MatrixxProduct? = null
    protected var showOOB: Boolean = false
    protected var oobValue: String? = null

    internal var progressListener: ProgressListener? = null

    fun setProgressListener(progressListener: ProgressListener) {
        this.progressListener = progressListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? casts yield null for missing or wrongly typed extras instead of throwing.
        segment = arguments?.getSerializable(EXTRA_SEGMENT) as? MatrixxSegment
        passportTotalUsage = arguments?.getSerializable(EXTRA_PASSPORT_TOTAL_USAGE) as? MatrixxProduct
        // getBoolean already returns false for a missing key, and the elvis operator covers absent
        // arguments.
        showOOB = arguments?.getBoolean(EXTRA_SHOW_OOB) ?: false
        oobValue = arguments?.getString(EXTRA_OOB_VALUE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_data_usage_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the other views are set; requireView works here because onCreateView has
        // already returned the view. A subclass override runs in its place.
        intiWaterProgress()
        view.findViewById<WaterWaveProgress>(R.id.waterWaveProgress)?.setOnClickListener {
            // Does nothing when there is no segment or no listener.
            segment?.let { progressListener?.onProgressClick(it) }
        }
        view.findViewById<WaterWaveProgress>(R.id.roamingWaterProgress)?.apply {
            visibility = if (showOOB) View.VISIBLE else View.GONE
            if (showOOB) {
                // In the out-of-bundle state the roaming wave is always drawn at 100 of 100, so it
                // shows no measured level.
                maxProgress = 100
                progress = 100
            }
        }
        view.findViewById<TextView>(R.id.txtOOBValue)?.apply {
            visibility = if (showOOB) View.VISIBLE else View.GONE
            // The text is set even while the view is hidden.
            text = getString(R.string.spend_s_qr_more_to_activate_passport, oobValue)
        }
        view.findViewById<TextView>(R.id.txtRoamingValue)?.apply {
            visibility = if (!showOOB) View.VISIBLE else View.GONE
            // A missing roaming product gives an empty value, and the empty second argument leaves
            // out the unit.
            text = getString(R.string.data_value, passportTotalUsage?.remaining ?: "", "")
        }
        view.findViewById<TextView>(R.id.txtValue)?.text =
            getString(R.string.data_value, segment?.remaining, segment?.displayUnit)
    }

    /**
     * Fills the wave from the segment: its total sets the scale and what remains sets the level.
     */
    open fun intiWaterProgress() {
        // Returns early when the layout has no wave view.
        val waterWaveProgress = requireView().findViewById<WaterWaveProgress>(R.id.waterWaveProgress) ?: return
        // toInt truncates toward zero. Example: a total of 5.5 and a remaining 2.7 give max 5 and
        // progress 2.
        waterWaveProgress.maxProgress = Utils.parseFloat(segment?.total).toInt()
        waterWaveProgress.progress = Utils.parseFloat(segment?.remaining).toInt()
        waterWaveProgress.animateWave()
    }

    interface ProgressListener {
        fun onProgressClick(matrixxSegment: MatrixxSegment)
    }

    companion object {
        private const val EXTRA_SEGMENT = "extraSegment"
        private const val EXTRA_SHOW_OOB = "extraShowOOB"
        private const val EXTRA_OOB_VALUE = "extraOOBValue"
        private const val EXTRA_PASSPORT_TOTAL_USAGE = "extraPassportTotalUsage"

        /**
         * A null showOOB is stored as false. The defaults give no out-of-bundle state, an empty
         * text and no roaming product.
         */
        fun newInstance(
            segment: MatrixxSegment?,
            showOOB: Boolean? = false,
            oobValue: String? = "",
            passportTotalUsage: MatrixxProduct? = null
        ): ProgressFragment {
            return ProgressFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable takes only Serializable values, so both model classes
                    // implement it.
                    putSerializable(EXTRA_SEGMENT, segment)
                    putBoolean(EXTRA_SHOW_OOB, showOOB ?: false)
                    putString(EXTRA_OOB_VALUE, oobValue)
                    putSerializable(EXTRA_PASSPORT_TOTAL_USAGE, passportTotalUsage)
                }
            }
        }
    }
}
