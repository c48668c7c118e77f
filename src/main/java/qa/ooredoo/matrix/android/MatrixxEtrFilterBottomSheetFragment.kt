/*
 * Shows a bottom sheet for picking a price range and a sort direction, then reports both to a
 * listener. newInstance puts the maximum price in the arguments Bundle, and onCreate reads it.
 * onViewCreated then sets the range seek bar to run from 0 up to that maximum. Two toggle buttons
 * set sortAsc. The Done button closes the sheet and passes the selected bounds and sortAsc to the
 * registered EtrFilterListener, if there is one.
 */
package qa.ooredoo.matrix.android

import android.graphics.Color
import android.os.Bundle
import android.view.View

import kotlinx.android.synthetic.main.etr_price_filter_bottom_sheet_fragment.view.*

class MatrixxEtrFilterBottomSheetFragment : MatrixBottomSheet() {

    companion object {
        private const val EXTRA_MAX_PRICE = "extraMaxPrice"
        fun newInstance(maxPrice: Float) = MatrixxEtrFilterBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putFloat(EXTRA_MAX_PRICE, maxPrice)
            }
        }
    }

    // Upper bound of the seek bar; it stays 0 when the fragment is not built through newInstance,
    // because getFloat returns 0f for a missing key.
    private var maxPrice = 0f
    // Ascending is what Done sends until the high-to-low button is pressed.
    private var sortAsc = true

    private var etrFilterListener: EtrFilterListener? = null

    fun setEtrFilterListener(etrFilterListener: EtrFilterListener?) {
        this.etrFilterListener = etrFilterListener
    }

    interface EtrFilterListener {
        fun onDoneClick(minPrice: Float, maxPrice: Float, ascSort: Boolean)
    }

    override fun getLayoutRes(): Int = R.layout.etr_price_filter_bottom_sheet_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            maxPrice = it.getFloat(EXTRA_MAX_PRICE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps both labels in step with the thumbs while the user drags them.
        requireView().priceSeekBar.setOnRangeSeekbarChangeListener { minValue, maxValue ->
            requireView().textMin.text = minValue.toString()
            requireView().textMax.text = maxValue.toString()
        }
        requireView().priceSeekBar.setMinValue(0f)
        requireView().priceSeekBar.setMaxValue(maxPrice)
        // The first label truncates the maximum, so a maxPrice of 149.9 shows as 149.
        requireView().textMax.text = maxPrice.toInt().toString()
        requireView().btnDone.setOnClickListener {
            dismiss()
            etrFilterListener?.onDoneClick(
                requireView().priceSeekBar.selectedMinValue.toFloat(),
                requireView().priceSeekBar.selectedMaxValue.toFloat(),
                sortAsc
            )
        }

        requireView().btnLowToHigh.setOnClickListener {
            sortAsc = true
            // The pressed button and the other one swap background and text colors, which marks
            // the chosen order.
            requireView().btnLowToHigh.setBackgroundColor(Color.parseColor("#ED1C24"))
            requireView().btnLowToHigh.setTextColor(Color.parseColor("#FFFFFF"))
            requireView().btnHighToLow.setBackgroundColor(Color.parseColor("#FFFFFF"))
            requireView().btnHighToLow.setTextColor(Color.parseColor("#ED1C24"))
        }

        requireView().btnHighToLow.setOnClickListener {
            sortAsc = false
            requireView().btnHighToLow.setBackgroundColor(Color.parseColor("#ED1C24"))
            requireView().btnHighToLow.setTextColor(Color.parseColor("#FFFFFF"))
            requireView().btnLowToHigh.setBackgroundColor(Color.parseColor("#FFFFFF"))
            requireView().btnLowToHigh.setTextColor(Color.parseColor("#ED1C24"))
        }
    }
}
