/*
 * Shows a bottom sheet where the user picks one of several boost segments on a slider and sends a
 * request for it. A caller builds it through newInstance, which packs the phone number, the
 * segment array and the segment option into the fragment's arguments. onCreate reads them back,
 * and onViewCreated sets the icon and title, wires the send button and builds the slider. The
 * slider's thumb position indexes the segment array, and each move stores the chosen segment in
 * matrixxSegment. The send button reads that field to build a BoostRequest for
 * requestBoostCallback, while the option type picks the slider's colors and thumb drawable.
 */
package qa.ooredoo.matrix.android.landing.childboost

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.IndicatorStayLayout
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.warkiz.widget.SizeUtils

import mehdi.sakout.fancybuttons.FancyButton

import qa.ooredoo.matrix.android.MatrixBottomSheet
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.SegmentOption
import qa.ooredoo.matrix.android.landing.SegmentOptionsTypes
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment

class RequestBoostBottomSheet : MatrixBottomSheet() {

    /************************************************
     * PRIVATES
     ************************************************/

    private var msisdn: String? = null
    /**
     * Segments in slider tick order; the tick at index i stands for matrixxSegments[i].
     */
    private var matrixxSegments: Array<MatrixxSegment>? = null
    /**
     * Current selection: set to the first segment when the slider is built and replaced on each
     * slider move. The send button reads its value and unit.
     */
    private var matrixxSegment: MatrixxSegment? = null
    /**
     * Chosen segment option, possibly null; its type picks colors and the thumb drawable, and its
     * enum name is sent as externalItemId.
     */
    private var segementOptions: SegmentOption? = null

    /************************************************
     * CALLBACKS
     ************************************************/

    var requestBoostCallback: RequestBoostCallback? = null

    /************************************************
     * OVERRIDES
     ************************************************/

    override fun getLayoutRes(): Int {
        return R.layout.ll_boost_request_child
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(arguments!=null){
            msisdn =  arguments?.getString(EXTRA_MSISDN)
        }
        // The safe cast leaves matrixxSegments null when the extra is absent or is not an array of
        // MatrixxSegment, and buildSeekBar then throws.
        matrixxSegments = arguments?.getSerializable(EXTRA_MATRIXX_SEGEMENTS) as? Array<MatrixxSegment>
        segementOptions = arguments?.getParcelable(EXTRA_SEGMENT_OPTION)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The icon is only set when an option was passed; the title below is set either way and
        // shows no text when the option is null.
        segementOptions?.let {
            val segmentIcon = it.segmentOptionImgRes
            requireView().findViewById<AppCompatImageView>(R.id.segmentIcon).setImageResource(segmentIcon)
        }

        requireView().findViewById<TextView>(R.id.segmentTxt).text = segementOptions?.segmentOptionTitle

        requireView().findViewById<FancyButton>(R.id.btnSendRequest).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Dismisses first, then builds the request from the fields as they stand at click
                // time. catlogId and unit come from the selected segment, externalItemId from the
                // option type's name, and boostType keeps its default.
                dismiss()
                requestBoostCallback?.let {
                    it.onSendRequestClick(BoostRequest(msisdn = msisdn,
                            catlogId = matrixxSegment?.value,
                            externalItemId = segementOptions?.segmentOptionType?.name,
                            unit = matrixxSegment?.unit ))
                }
            }
        })

        buildSeekBar(matrixxSegments)
    }

    /**
     * Gives one tick per segment and sets max to size minus one, so thumb positions map one-to-one
     * onto array indexes. With three segments, max is 2 and positions 0, 1 and 2 select
     * segments[0], [1] and [2]. Throws NullPointerException if segments is null, and needs at
     * least one segment because index 0 is read unconditionally.
     */
    private fun buildSeekBar(segments: Array<MatrixxSegment>?) {
        // Each tick label joins a segment's value and display unit, so value 5 with displayUnit GB
        // gives "5 GB".
        val arrayTickText = segments?.map { "${it.value} ${it.displayUnit}" }?.toTypedArray()
        val seekBar = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(segments?.size?.minus(1)?.toFloat() ?: throw NullPointerException())
                .min(0f)
                .progress(0f)
                .tickCount(segments?.size ?: throw NullPointerException())
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .tickTextsArray(arrayTickText)
                .tickMarksColor(getTickColor(segementOptions?.segmentOptionType))
                .showTickTexts(false)
                .indicatorColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.colorPrimary))
                .indicatorTextColor(getIndicatorTextColor(segementOptions?.segmentOptionType))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000"))
                .thumbSize(60)
                .tickMarksSize(7)
                .seekSmoothly(false)
                .trackRoundedCorners(true)
                .trackProgressColor(getTrackProgressColor(segementOptions?.segmentOptionType))
                .trackProgressSize(5)
                .thumbDrawable(resources.getDrawable(getThumbDrawable(segementOptions?.segmentOptionType)))
                .trackBackgroundColor(getTrackBackgroundColor(segementOptions?.segmentOptionType))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build()
        // Horizontal padding is 16dp converted to pixels; vertical padding is 10 raw pixels.
        seekBar.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16f), 10, SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16f), 10)
        // The bar is wrapped in an IndicatorStayLayout, and that wrapper, not the bar itself, is
        // added to the container.
        val stayLayout = IndicatorStayLayout(context)
        stayLayout.attachTo(seekBar)
        requireView().findViewById<LinearLayout>(R.id.seekBarContent).addView(stayLayout)

        // Before any move, the price, indicator text and selection all reflect the first segment,
        // so sending without touching the slider requests segments[0].
        requireView().findViewById<TextView>(R.id.segmentPrice).text = getString(R.string.price_value, segments[0].price)

        seekBar.setIndicatorTextString(arrayTickText?.get(0) ?: throw NullPointerException())
        matrixxSegment = segments.get(0)

        seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            // thumbPosition is the tick index and keeps the indicator label, price and selected
            // segment in step as the thumb moves.
            override fun onSeeking(seekParams: SeekParams) {
                seekBar.setIndicatorTextString(arrayTickText?.get(seekParams.thumbPosition) ?: throw NullPointerException())
                requireView().findViewById<TextView>(R.id.segmentPrice).text = getString(R.string.price_value, segments!![seekParams.thumbPosition].price)
                matrixxSegment = segments!![seekParams.thumbPosition]
            }

            // Touch start and stop need no handling because the selection is already tracked in
            // onSeeking.
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {

            }
        })
    }

    /**
     * Maps the option type to a tick color; IDD and any other or null type share the international
     * tick color.
     */
    fun getTickColor(segementOptionsTypes: SegmentOptionsTypes?):Int{
        return when(segementOptionsTypes){
            SegmentOptionsTypes.LOCAL_DATA -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_tick_color)
            SegmentOptionsTypes.LOCAL_UNITS -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.unit_seek_tick_color)
            SegmentOptionsTypes.IDD -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_tick_color)
            else -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_tick_color)
        }
    }

    /**
     * LOCAL_DATA, LOCAL_UNITS and IDD each get their own color; any other or null type falls back
     * to the international tick color.
     */
    fun getIndicatorTextColor(segementOptionsTypes: SegmentOptionsTypes?):Int{
        return when(segementOptionsTypes){
            SegmentOptionsTypes.LOCAL_DATA -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_color)
            SegmentOptionsTypes.LOCAL_UNITS -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.unit_seek_color)
            SegmentOptionsTypes.IDD -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_color)
            else -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_tick_color)
        }
    }

    /**
     * Track progress reuses the indicator text color, so the two always match for a given type.
     */
    fun getTrackProgressColor(segementOptionsTypes: SegmentOptionsTypes?):Int{
        return getIndicatorTextColor(segementOptionsTypes)
    }

    /**
     * Background track color per type, with the same fallback as the other color mappers.
     */
    fun getTrackBackgroundColor(segementOptionsTypes: SegmentOptionsTypes?):Int{
        return when(segementOptionsTypes){
            SegmentOptionsTypes.LOCAL_DATA -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_bg_color)
            SegmentOptionsTypes.LOCAL_UNITS -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.unit_seek_bg_color)
            SegmentOptionsTypes.IDD -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_bg_color)
            else -> ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_tick_color)
        }
    }

    /**
     * Returns a selector drawable for each of the three known option types.
     */
    @DrawableRes
    fun getThumbDrawable(segementOptionsTypes: SegmentOptionsTypes?):Int{
        return when(segementOptionsTypes){
            SegmentOptionsTypes.LOCAL_DATA -> R.drawable.indicator_data_drawable_selector
            SegmentOptionsTypes.LOCAL_UNITS -> R.drawable.indicator_units_drawable_selector
            SegmentOptionsTypes.IDD -> R.drawable.indicator_international_drawable_selector
            else -> R.color.inter_seek_tick_color
        }
    }

    /************************************************
     * CALLBACK DECL
     ************************************************/

    interface RequestBoostCallback {
        /**
         * Invoked at most once per click, with the request built from the current selection.
         */
        fun onSendRequestClick(boostRequest: BoostRequest)
    }

    companion object{
        /**
         * Bundle keys written by newInstance and read back in onCreate; both sides must use the
         * same key.
         */
        private var EXTRA_MATRIXX_SEGEMENTS = "extraMatrixSegments"
        private var EXTRA_SEGMENT_OPTION = "extraSegmentOption"
        private var EXTRA_MSISDN = "extraMisidn"

        /**
         * Creates the sheet with its inputs stored in the arguments; the segment array is stored
         * as a Serializable, and the option may be null.
         */
        fun newInstance(msisdn: String, matrixxSegments: Array<MatrixxSegment>, segementOptions: SegmentOption?): RequestBoostBottomSheet {
            val args = Bundle()
            val fragment = RequestBoostBottomSheet()
            args.putSerializable(EXTRA_MATRIXX_SEGEMENTS,matrixxSegments)
            args.putParcelable(EXTRA_SEGMENT_OPTION,segementOptions)
            args.putString(EXTRA_MSISDN,msisdn)
            fragment.arguments = args
            return fragment
        }
    }
}
