/*
 * Displays a data usage segment as an animated wave gauge with a label for the remaining value,
 * and can also show an out-of-bundle panel. newInstance packs the segment, the OOB flag and text,
 * and an optional passport product into the arguments. onCreate unpacks them into fields, and
 * onViewCreated draws only from those fields. Tapping the gauge hands the segment to the
 * DataProgressListener set through setDataProgressListener.
 */
package qa.ooredoo.matrix.android.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlinx.android.synthetic.main.ll_data_usage_fragment.view.*

import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

class DataProgressFragment : BaseFragment() {

    companion object {
        private const val EXTRA_SEGMENT = "extraSegment"
        private const val EXTRA_SHOW_OOB = "extraShowOOB"
        private const val EXTRA_OOB_VALUE = "extraOOBValue"
        private const val EXTRA_PASSPORT_TOTAL_USAGE = "extraPassportTotalUsage"
        /**
         * showOOB must not be null, because it is unwrapped with !! when it is stored.
         */
        fun newInstance(segment: MatrixxSegment?, showOOB: Boolean? = false, oobValue: String? = "",
                        passportTotalUsage: MatrixxProduct? = null) = DataProgressFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_SEGMENT, segment)
                putBoolean(EXTRA_SHOW_OOB, showOOB!!)
                putString(EXTRA_OOB_VALUE, oobValue)
                putSerializable(EXTRA_PASSPORT_TOTAL_USAGE, passportTotalUsage)
            }
        }
    }

    interface DataProgressListener {
        fun onDataProgressClick(matrixxSegment: MatrixxSegment)
    }

    private var dataProgressListener: DataProgressListener? = null
    private var segment: MatrixxSegment? = null
    private var passportTotalUsage: MatrixxProduct? = null
    private var showOOB: Boolean = false
    private var oobValue: String? = null


    fun setDataProgressListener(dataProgressListener: DataProgressListener) {
        this.dataProgressListener = dataProgressListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        segment = arguments?.getSerializable(EXTRA_SEGMENT) as? MatrixxSegment
        passportTotalUsage = arguments?.getSerializable(EXTRA_PASSPORT_TOTAL_USAGE) as? MatrixxProduct
        // getBoolean gives false for a missing key, so this let only skips the assignment when
        // there are no arguments at all.
        arguments?.getBoolean(EXTRA_SHOW_OOB)?.let {
            showOOB = it
        }
        oobValue = arguments?.getString(EXTRA_OOB_VALUE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_data_usage_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.waterWaveProgress.apply {
            // The gauge maximum is twice the total, so a total of 10 and a remaining of 4 set
            // progress to 4 out of 20. segment, total and remaining must all be non-null here, or
            // !! throws NullPointerException.
            setMaxProgress(segment?.total?.toInt()!! * 2)
            setProgress(segment?.remaining?.toInt()!!)
            animateWave()
            setOnClickListener {
                dataProgressListener?.onDataProgressClick(segment!!)
            }
        }
        requireView().roamingWaterProgress.apply {
            // The roaming gauge appears only with the OOB flag, and is then set full at 100 of
            // 100.
            visibility = if (showOOB) View.VISIBLE else View.GONE
            if (showOOB) {
                setMaxProgress(100)
                setProgress(100)
            }
        }
        // The OOB text and the roaming value label exclude each other: exactly one of them is
        // visible, depending on showOOB.
        requireView().txtOOBValue.apply {
            visibility = if (showOOB) View.VISIBLE else View.GONE
            text = getString(R.string.spend_s_qr_more_to_activate_passport, oobValue)
        }
        requireView().txtRoamingValue.apply {
            visibility = if (!showOOB) View.VISIBLE else View.GONE
            // The passport remaining value is formatted with an empty string in place of the unit.
            text = getString(R.string.data_value, passportTotalUsage?.remaining, "")
        }
        view.findViewById<TextView>(R.id.txtValue).text =
            getString(R.string.data_value, segment?.remaining, segment?.displayUnit)
    }
}
