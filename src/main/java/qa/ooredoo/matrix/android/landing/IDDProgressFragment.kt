/*
 * Shows the segment passed to newInstance as a wave gauge of the amount used, with the remaining
 * amount and its unit as text.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlinx.android.synthetic.main.ll_idd_usage_fragment.view.*

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

class IDDProgressFragment : BaseFragment() {
    companion object {
        private const val EXTRA_SEGMENT = "extraSegment"
        fun newInstance(segment: MatrixxSegment?) = IDDProgressFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SEGMENT, segment)
            }
        }
    }

    private lateinit var segment: MatrixxSegment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a plain cast, not a safe cast, so missing or non-segment arguments throw here
        // instead of leaving segment unset.
        segment = arguments?.getSerializable(EXTRA_SEGMENT) as MatrixxSegment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_idd_usage_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.waterWaveProgress.apply {
            setMaxProgress(segment.total.toInt())
            // Progress counts what has been used: a total of 100 and a remaining of 30 give 70 of
            // 100. Each value is truncated to Int before the subtraction.
            setProgress(segment.total.toInt() - segment.remaining.toInt())
            animateWave()
        }
        view.txtValue.text = getString(R.string.data_value, segment.remaining, segment.displayUnit)
    }
}
