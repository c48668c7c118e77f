/*
 * Shows one MatrixxSegment as an animated water-wave gauge of the units used, with the remaining
 * amount as text. The segment travels through the fragment arguments: newInstance stores it,
 * onCreate reads it back, and onViewCreated draws it.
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
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

class LocalUnitsProgressFragment : BaseFragment() {
    private lateinit var segment: MatrixxSegment

    companion object {

        private var EXTRA_SEGMENT = "extraSegment"

        fun newInstance(segment: MatrixxSegment): LocalUnitsProgressFragment {
            val args = Bundle()
            args.putSerializable(EXTRA_SEGMENT, segment)
            val fragment = LocalUnitsProgressFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment must be created through newInstance, because without that argument a null
        // value is cast to MatrixxSegment and the cast throws.
        segment = arguments?.getSerializable(EXTRA_SEGMENT) as MatrixxSegment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_local_units_usage_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val progress = view.findViewById<WaterWaveProgress>(R.id.waterWaveProgress)
        progress.maxProgress = segment.total.toInt()
        // The gauge fills with the used units, so total 10 and remaining 3 give max 10 and
        // progress 7.
        progress.progress = segment.total.toInt() - segment.remaining.toInt()
        progress.animateWave()
        // The text shows what is left, formatted by the data_value string together with the
        // segment's display unit.
        view.findViewById<TextView>(R.id.txtValue).text = getString(R.string.data_value, segment.remaining, segment.displayUnit)
    }

}
