/*
 * Shows three stepped sliders for building a plan: local units, local data and international
 * minutes. Each slider offers the segments whose segment name matches one category. onCreate reads
 * the segment array and an optional core plan from the arguments and works out which position each
 * slider starts at. onViewCreated then fills each category in turn: min/max labels, price, and a
 * seek bar in its container. On every build and every thumb move the fragment adds up the three
 * selected prices and pushes the selected segments and the total to the registered
 * OnSliderChangeListner, which must be set before the view is created.
 */
package qa.ooredoo.matrix.android;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;
import com.warkiz.widget.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.purchasepath.stepone.BuildPlanContract;
import qa.ooredoo.matrix.android.purchasepath.stepone.CountriesBottomSheet;
import qa.ooredoo.matrix.android.purchasepath.stepone.MatrixxCorePlanPresenter;
import qa.ooredoo.matrix.android.purchasepath.stepone.MatrixxPlanFetcher;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class SliderFragment extends BaseFragment implements BuildPlanContract.View {
    /**
     * Category names compared case-insensitively with MatrixxSegment.getSegment() in
     * getMatrixxPlans, and also used to look up the core plan's own segments in onCreate.
     */
    private static final String DATA_SEGEMENT = "Local_Data" ;
    private static final String INTERNATIONAL_SEGEMENT = "IDD" ;
    private static final String UNITS_SEGEMENT = "Local_Units" ;
    /**
     * Argument keys read back in onCreate; newInstance stores both values as Serializable.
     */
    protected static final String EXTRA_MATRIX_CORE_PLAN = "extraMatrixCorePlan";
    protected static final String EXTRA_MATRIX_SEGMENT = "extraMatrixSegments";

    @BindView(R.id.internatiobalView) LinearLayout internatiobalView;
    @BindView(R.id.totalMonthlyBillLabel) protected TextView totalMonthlyBillLabel;

    @BindView(R.id.unitsPrice) TextView unitsPrice;
    @BindView(R.id.minsSeekBarContent) LinearLayout minsSeekBarContent;
    @BindView(R.id.minUnit) TextView minUnit;
    @BindView(R.id.maxUnits) TextView maxUnits;

    @BindView(R.id.dataPrice) TextView dataPrice;
    @BindView(R.id.dataSeekBarContent) LinearLayout dataSeekBarContent;
    @BindView(R.id.minData) TextView minData;
    @BindView(R.id.maxData) TextView maxData;

    @BindView(R.id.iddPrice) TextView iddPrice;
    @BindView(R.id.interMinsSeekBarContent) LinearLayout interMinsSeekBarContent;
    @BindView(R.id.iddMin) TextView iddMin;
    @BindView(R.id.iddMax) TextView iddMax;

    @BindView(R.id.totalMonthlyBill) TextView totalMonthlyBill;

    @BindView(R.id.title_show) TextView title_show;

    /**
     * Built in the build*Bar methods and kept as fields so each onSeeking callback can update its
     * own indicator text.
     */
    private IndicatorSeekBar discreteUnits;
    private IndicatorSeekBar discreteData;
    private IndicatorSeekBar discreteInternational;

    /**
     * Sum of the three price fields below, recomputed only by setMonthlyBill.
     */
    private float estimatedMonthlyBill = 0;
    private float unitsPriceValue = 0;
    private float dataPriceValue = 0;
    private float iddPriceValue = 0;

    private MatrixxMainPlan corePlanMatrixx;
    private MatrixxCorePlanPresenter presenter;

    Unbinder unbinder;

    /**
     * Segment currently chosen on each slider, passed to the listener by fillSegments; data and
     * idd stay null until their show method has run.
     */
    private MatrixxSegment unitSegment;
    private MatrixxSegment dataSegement;
    private MatrixxSegment iddSegement;
    private MatrixxSegment[] matrixxSegments;
    /**
     * Controls whether title_show is visible; true unless the three-argument newInstance passed
     * false.
     */
    private boolean show=true;

    /**
     * Start positions within each category's filtered list, set in onCreate and left at 0 (the
     * first segment) when no core plan was passed; they index both the segment list and the tick
     * labels.
     */
    private int unitSelectedProgress = 0;
    private int dataSelectedProgress = 0;
    private int iddSelectedProgress = 0;

    /**
     * Must be called before onViewCreated, because the first show method already calls
     * fillSegments, which uses this listener without a null check.
     */
    public void setOnSliderChangeListner(OnSliderChangeListner onSliderChangeListner) {
        this.onSliderChangeListner = onSliderChangeListner;
    }

    private OnSliderChangeListner onSliderChangeListner;

    /**
     * Receives the selected segment of each slider and the summed price each time a slider is
     * built or moved.
     */
    public interface OnSliderChangeListner {
        void onDataSliderChange(MatrixxSegment matrixxSegment);
        void onUnitSliderChange(MatrixxSegment matrixxSegment);
        void onIddSliderChange(MatrixxSegment matrixxSegment);
        void onTotalChange(float total);
    }

    /**
     * Leaves out the "show" flag, so onCreate falls back to true and the title is shown.
     */
    public static SliderFragment newInstance(MatrixxSegment[] matrixxSegment, MatrixxMainPlan matrixxMainPlan) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SEGMENT, matrixxSegment);
        args.putSerializable(EXTRA_MATRIX_CORE_PLAN, matrixxMainPlan);
        SliderFragment fragment = new SliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument form, plus the title visibility flag stored under the "show" key.
     */
    public static SliderFragment newInstance(MatrixxSegment[] matrixxSegment, MatrixxMainPlan matrixxMainPlan,boolean state ) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SEGMENT, matrixxSegment);
        args.putSerializable(EXTRA_MATRIX_CORE_PLAN, matrixxMainPlan);
        args.putBoolean("show", state);
        SliderFragment fragment = new SliderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments exist, so the fragment has to be created through newInstance; a null
        // segment array would fail later in getMatrixxPlans.
        this.matrixxSegments = (MatrixxSegment[]) getArguments()
                .getSerializable(EXTRA_MATRIX_SEGMENT);
        this.corePlanMatrixx = (MatrixxMainPlan) getArguments()
                .getSerializable(EXTRA_MATRIX_CORE_PLAN);
        this.show = (boolean) getArguments()
                .getBoolean("show", true);
        // For each category, the core plan's segment of that name is located in the filtered list,
        // and its index becomes the slider's start position; the index must be valid for that
        // list, or the show methods throw.
        if(corePlanMatrixx!=null) {

            MatrixxSegment selectedSegment = getSegmentbyName(this.corePlanMatrixx.getSegments(), UNITS_SEGEMENT);
            this.unitSelectedProgress = getSegementIndex(getMatrixxPlans(UNITS_SEGEMENT , this.matrixxSegments) , selectedSegment);
            MatrixxSegment selectedSegment2 = getSegmentbyName(this.corePlanMatrixx.getSegments(), DATA_SEGEMENT);
            this.dataSelectedProgress = getSegementIndex(getMatrixxPlans(DATA_SEGEMENT , this.matrixxSegments) , selectedSegment2);
            MatrixxSegment selectedSegment3 = getSegmentbyName(this.corePlanMatrixx.getSegments(), INTERNATIONAL_SEGEMENT);
            this.iddSelectedProgress = getSegementIndex(getMatrixxPlans(INTERNATIONAL_SEGEMENT , this.matrixxSegments) , selectedSegment3);

        }

        presenter = new MatrixxCorePlanPresenter(this, MatrixxPlanFetcher
                .newInstance());


    }




    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields from the inflated layout; the Unbinder is kept so
        // onDestroyView can clear them.
        View v = inflater.inflate(R.layout.sliders_layout, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order is units, data, international, and each call ends in fillSegments, so the listener
        // gets three rounds of updates: in the first, data and idd segments are still null and the
        // total holds only the units price; only the third round is complete.
        showUnitsSegements(getMatrixxPlans(UNITS_SEGEMENT , this.matrixxSegments));
        showDataSegements(getMatrixxPlans(DATA_SEGEMENT , this.matrixxSegments));
        showInternationalSegements(getMatrixxPlans(INTERNATIONAL_SEGEMENT , this.matrixxSegments));
        // The "show" argument only toggles the title; the sliders are built either way.
        if(!this.show)
        title_show.setVisibility(View.GONE);

        else
            title_show.setVisibility(View.VISIBLE);
    }


    /**
     * Keeps the array's order, so index 0 gives the min label and the last index the max label; if
     * nothing matches, the empty list makes the show methods throw on get(0).
     */
    private List<MatrixxSegment> getMatrixxPlans(String name, MatrixxSegment[] plans) {
        List<MatrixxSegment> available = new ArrayList<>();
        for (MatrixxSegment plan : plans) {
            if (plan.getSegment().equalsIgnoreCase(name)) {
                available.add(plan);
            }
        }
        return available;
    }

    @Override
    public void showAllSegements(MatrixxSegment[] segments) {

    }

    @Override
    public void showDataSegements(List<MatrixxSegment> segments) {
        // First and last segment give the range labels, so the list must be non-empty.
        minData.setText(segments.get(0).getValue());
        maxData.setText(segments.get(segments.size() - 1).getValue());

        // Price strings must parse as floats, or NumberFormatException is thrown;
        // dataSelectedProgress must be below the list size.
        dataPriceValue = Float.parseFloat(segments.get(dataSelectedProgress).getPrice());
        dataSegement = segments.get(dataSelectedProgress);
        // The total is recomputed before the bar is built and the listener is told, so
        // onTotalChange gets the sum that includes this price.
        setMonthlyBill();
        buildDataBar(segments);
        fillSegments();

    }

    @Override
    public void showUnitsSegements(List<MatrixxSegment> segments) {
        minUnit.setText(segments.get(0).getValue());
        maxUnits.setText(segments.get(segments.size()-1).getValue());

        // Same steps as showDataSegements, using unitSelectedProgress and the units views.
        unitsPriceValue = Float.parseFloat(segments.get(unitSelectedProgress).getPrice());
        unitSegment  = segments.get(unitSelectedProgress);
        setMonthlyBill();
        buildUnitsBar(segments);

        fillSegments();
    }

    @Override
    public void showInternationalSegements(List<MatrixxSegment> segments) {
        iddMin.setText(segments.get(0).getValue());
        iddMax.setText(segments.get(segments.size()-1).getValue());

        // Same steps for international minutes, using iddSelectedProgress.
        iddPriceValue = Float.parseFloat(segments.get(iddSelectedProgress).getPrice());
        iddSegement = segments.get(iddSelectedProgress);
        setMonthlyBill();
        buildIntMinsBar(segments);
        fillSegments();


    }

    @Override
    public void onChildSimsPrice(float price) {

    }

    @Override
    public void onCountriesLoad(Country[] countries) {
        // Shows the countries in a bottom sheet on this fragment's FragmentManager, tagged with
        // the sheet's class name.
        CountriesBottomSheet.newInstance(countries).show(getFragmentManager(),
                CountriesBottomSheet.class.getName());
    }

    /**
     * Always reports data, unit and idd segments, then the total, in that order, even when only
     * one slider changed.
     */
    private void fillSegments() {
        onSliderChangeListner.onDataSliderChange(this.dataSegement);
        onSliderChangeListner.onUnitSliderChange(this.unitSegment);
        onSliderChangeListner.onIddSliderChange(this.iddSegement);
        onSliderChangeListner.onTotalChange(this.estimatedMonthlyBill);
    }

    /**
     * Builds a discrete seek bar with one position per segment, so a thumb position equals a list
     * index; e.g. 4 segments give max 3, tickCount 4 and labels like "500 Mins" from value plus a
     * space plus display unit.
     */
    private void buildUnitsBar(final List<MatrixxSegment> matrixxSegments) {

        final String[] minTime = new String[matrixxSegments.size()];

        for (int i = 0; i < matrixxSegments.size(); i++) {

            minTime[i] = matrixxSegments.get(i).getValue().concat (" ").concat (matrixxSegments.get(i).getDisplayUnit());
        }

        discreteUnits = IndicatorSeekBar.with(getContext())
                .max(matrixxSegments.size()-1)
                .min(0)
                .progress(unitSelectedProgress)
                .tickCount(minTime.length)
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .tickTextsArray(minTime)
                .tickMarksColor(ContextCompat.getColor(getContext(), R.color.unit_seek_tick_color))
                .showTickTexts(false)
                .indicatorColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(getContext(), R.color.unit_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000")).
                        thumbSize(60).tickMarksSize(7)
                .seekSmoothly(false)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(getContext(), R.color.unit_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources()
                        .getDrawable(R.drawable.indicator_units_drawable_selector))
                .trackBackgroundColor(ContextCompat.getColor(getContext(), R.color.unit_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();


        // Horizontal padding is 16 dp converted to pixels; vertical padding is a raw 10 pixels.
        discreteUnits.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext() , 16) , 10 , SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext() , 16) , 10);

        // The bar is wrapped in an IndicatorStayLayout and appended to its container, so each call
        // adds one more bar; build runs once per created view.
        IndicatorStayLayout indicatorStayLayout = new IndicatorStayLayout(getContext());
        indicatorStayLayout.attachTo(discreteUnits);
        minsSeekBarContent.addView(indicatorStayLayout);

        // The builder's progress only places the thumb, so the first indicator text and price
        // label are set here by hand.
        discreteUnits.setIndicatorTextString(minTime[unitSelectedProgress]);
        unitsPrice.setText(getString(R.string.price_value, matrixxSegments.get(unitSelectedProgress).getPrice()));

        discreteUnits.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // thumbPosition is used directly as an index into minTime and the segment list,
                // which holds because min is 0 and max is size - 1 with one tick per segment.
                discreteUnits.setIndicatorTextString(minTime[seekParams.thumbPosition]);
                unitsPrice.setText(getString(R.string.price_value, matrixxSegments.get(seekParams.thumbPosition).getPrice()));
                unitsPriceValue = Float.parseFloat(matrixxSegments.get(seekParams.thumbPosition).getPrice());
                unitSegment  = matrixxSegments.get(seekParams.thumbPosition);
                setMonthlyBill();
                fillSegments();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });


    }

    /**
     * Adds the three float prices and shows them through the price_value string; e.g. 10.0 + 25.5
     * + 5.0 gives 40.5, shown as "40.5" via String.valueOf.
     */
    private void setMonthlyBill() {
        estimatedMonthlyBill = unitsPriceValue + dataPriceValue + iddPriceValue;
        totalMonthlyBill.setText(getString(R.string.price_value, String.valueOf(estimatedMonthlyBill)));
    }

    /**
     * Same construction as buildUnitsBar with the data colours and drawable, but the builder and
     * colours use the application context rather than getContext().
     */
    private void buildDataBar(final List<MatrixxSegment> matrixxSegments) {

        final String[] minTime = new String[matrixxSegments.size()];

        for (int i = 0; i < matrixxSegments.size(); i++) {
            minTime[i] = matrixxSegments.get(i).getValue().concat (" ").concat (matrixxSegments.get(i).getDisplayUnit());
        }

        discreteData = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(matrixxSegments.size()-1)
                .min(0)
                .progress(dataSelectedProgress)
                .tickCount(minTime.length)
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .tickTextsArray(minTime)
                .tickMarksColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_tick_color))
                .showTickTexts(false)
                .indicatorColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000")).thumbSize(60).tickMarksSize(7)
                .seekSmoothly(false)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources()
                        .getDrawable(R.drawable.indicator_data_drawable_selector))

                .trackBackgroundColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();


        discreteData.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext() , 16) , 10 , SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext() , 16) , 10);

        IndicatorStayLayout indicatorStayLayout = new IndicatorStayLayout(getContext());
        indicatorStayLayout.attachTo(discreteData);
        dataSeekBarContent.addView(indicatorStayLayout);

        // Initial indicator text and data price come from dataSelectedProgress, matching the thumb
        // placed by progress().
        discreteData.setIndicatorTextString(minTime[dataSelectedProgress]);
        dataPrice.setText(getString(R.string.price_value,matrixxSegments.get(dataSelectedProgress).getPrice()));

        discreteData.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Updates label, price, selected segment and total in that order, then notifies
                // the listener of all three segments.
                discreteData.setIndicatorTextString(minTime[seekParams.thumbPosition]);
                dataPrice.setText(getString(R.string.price_value ,matrixxSegments.get(seekParams.thumbPosition).getPrice()));
                dataPriceValue = Float.parseFloat(matrixxSegments.get(seekParams.thumbPosition).getPrice());
                dataSegement =  matrixxSegments.get(seekParams.thumbPosition);
                setMonthlyBill();
                fillSegments();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });


    }

    /**
     * Same construction as buildDataBar for international minutes, with the inter_seek colours and
     * the international thumb drawable.
     */
    private void buildIntMinsBar(final List<MatrixxSegment> matrixxSegments) {

        final String[] minTime = new String[matrixxSegments.size()];

        for (int i = 0; i < matrixxSegments.size(); i++) {

            minTime[i] = matrixxSegments.get(i).getValue().concat (" ").concat (matrixxSegments.get(i).getDisplayUnit());
        }

        discreteInternational = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(matrixxSegments.size()-1)
                .min(0)
                .progress(iddSelectedProgress)
                .tickCount(minTime.length)
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .tickTextsArray(minTime)
                .tickMarksColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_tick_color))
                .showTickTexts(false)
                .indicatorColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000")).thumbSize(60).tickMarksSize(7)
                .seekSmoothly(false)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources()
                        .getDrawable(R.drawable.indicator_international_drawable_selector))
                .trackBackgroundColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();


        discreteInternational.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext() , 16) , 10 , SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext() , 16) , 10);

        IndicatorStayLayout indicatorStayLayout = new IndicatorStayLayout(getContext());
        indicatorStayLayout.attachTo(discreteInternational);
        interMinsSeekBarContent.addView(indicatorStayLayout);

        // Initial indicator text and idd price come from iddSelectedProgress, matching the thumb
        // placed by progress().
        discreteInternational.setIndicatorTextString(minTime[iddSelectedProgress]);
        iddPrice.setText(getString(R.string.price_value, matrixxSegments.get(iddSelectedProgress).getPrice()));

        discreteInternational.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // As in the other bars, the thumb position indexes both minTime and the segment
                // list before the total is recomputed.
                discreteInternational.setIndicatorTextString(minTime[seekParams.thumbPosition]);
                iddPrice.setText(getString(R.string.price_value, matrixxSegments.get(seekParams.thumbPosition).getPrice()));
                iddPriceValue = Float.parseFloat(matrixxSegments.get(seekParams.thumbPosition).getPrice());
                iddSegement = matrixxSegments.get(seekParams.thumbPosition);
                setMonthlyBill();
                fillSegments();
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });


    }

    /**
     * Unbinding sets the bound view fields to null; the seek bar fields and their listeners are
     * not cleared here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
