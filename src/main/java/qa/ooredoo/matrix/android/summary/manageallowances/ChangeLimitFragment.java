/*
 * Shows a slider for choosing a new allowance limit for one usage segment and reports the choice
 * to a registered callback. newInstance stores a group segment and a subscriber segment as
 * arguments, and onCreate reads them back. onCreateView inflates and binds the views, then
 * onViewCreated picks one of four bar builders from the group segment's name. Each builder fills
 * the min and max labels, creates the IndicatorSeekBar held in discreteData from the subscriber
 * segment's figures, and adds it to dataSeekBarContent. The save and remove taps read that bar's
 * progress and pass it, with the segment name, to the SetLimitCallback given through
 * setSetLimitCallback; onDestroyView releases the bindings.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class ChangeLimitFragment extends BaseFragment {

    /**
     * Argument key for the group segment; newInstance writes and onCreate reads this key and
     * EXTRA_MATRIX_SUBSCRIBER_SEGEMENT, so the pair must match in both places.
     */
    private static final String EXTRA_MATRIX_SEGEMENT = "extraGroupMatrixSegement";

    /**
     * Receives the user's two actions; both methods get the slider's progress as a decimal string
     * and the group segment's name, for example "7" and "Local_Data".
     */
    public interface SetLimitCallback {
        void onSaveClick(String total, String segment);

        /**
         * Called from the remove text, which is visible only for subscriber-level segments; it
         * still receives the current slider progress, not a fixed value.
         */
        void onremoveAllowances(String total, String segment);
    }

    private static final String EXTRA_MATRIX_SUBSCRIBER_SEGEMENT = "extraSubscriberMatrixSegement";

    /**
     * Group segment from the arguments; only its segment name is read, to choose which bar to
     * build and to tag both callback calls.
     */
    private MatrixxSegment groupSegement;
    /**
     * Subscriber segment from the arguments; it supplies the slider total, remaining amount, units
     * and the subscriber-level flag that controls the remove action.
     */
    private MatrixxSegment subscriberSegement;
    /**
     * Set by exactly one build method; if the group segment name matches none of the four, it
     * stays null while the click handlers still read it.
     */
    private IndicatorSeekBar discreteData;
    /**
     * The click handlers call this directly, so it must be set before the user can tap save or
     * remove.
     */
    private SetLimitCallback setLimitCallback;

    public ChangeLimitFragment() {
    }

    /**
     * Holds the result of ButterKnife.bind in onCreateView; onDestroyView calls unbind on it,
     * which nulls the bound view fields below.
     */
    Unbinder unbinder;
    @BindView(R.id.dataSeekBarContent)
    LinearLayout dataSeekBarContent;
    @BindView(R.id.btnSave)
    FancyButton btnSave;
    @BindView(R.id.min)
    TextView min;
    @BindView(R.id.max)
    TextView max;
    @BindView(R.id.removeAllocationAllocation)
    TextView removeAllocationAllocation;
    @BindView(R.id.hasAllocationView)
    LinearLayout hasAllocationView;

    /**
     * Stores both segments as Serializable arguments so they come back when the fragment is
     * recreated; callers should use this instead of the empty constructor, because onCreate
     * expects both arguments to be present.
     */
    public static ChangeLimitFragment newInstance(MatrixxSegment groupSegment, MatrixxSegment subscriberSegment) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_MATRIX_SEGEMENT, groupSegment);
        bundle.putSerializable(EXTRA_MATRIX_SUBSCRIBER_SEGEMENT, subscriberSegment);
        ChangeLimitFragment changeLimitFragment = new ChangeLimitFragment();
        changeLimitFragment.setArguments(bundle);
        return changeLimitFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, which holds when the fragment was made through
        // newInstance.
        groupSegement = (MatrixxSegment) getArguments().getSerializable(EXTRA_MATRIX_SEGEMENT);
        subscriberSegement = (MatrixxSegment) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBER_SEGEMENT);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.change_limit_fragment, container, false);
        // Binding has to happen here, before onViewCreated, because the build methods and click
        // setup use min, max, btnSave and the other bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Matching ignores case, so "local_data" also selects the data bar; getSegment() must not
        // return null. Any other name builds no bar and adds nothing to dataSeekBarContent.
        if (groupSegement.getSegment().equalsIgnoreCase("Local_Data")) {
            buildDataBar();
        } else if (groupSegement.getSegment().equalsIgnoreCase("Local_Units")) {
            buildUnitBar();
        } else if (groupSegement.getSegment().equalsIgnoreCase("IDD")) {
            buildIddBar();
        } else if (groupSegement.getSegment().equalsIgnoreCase("wallet")) {
            buildWalletBar();
        }

        // Save sends the progress at the time of the tap; for example, a bar moved to 7 sends "7"
        // together with the group segment name.
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLimitCallback.onSaveClick(String.valueOf(discreteData.getProgress()), groupSegement.getSegment());
            }
        });

        removeAllocationAllocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setLimitCallback.onremoveAllowances(String.valueOf(discreteData.getProgress()), groupSegement.getSegment());
            }
        });

        // GONE rather than INVISIBLE, so the hidden remove action also takes no layout space.
        if (!subscriberSegement.getIsSubscriberLevel()) {
            removeAllocationAllocation.setVisibility(View.GONE);
        } else {
            removeAllocationAllocation.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the data slider running from 0 to the slider total and starting at the remaining
     * amount. Example: slider total "10", remaining "4" and display unit "GB" give the labels "0
     * GB" and "10 GB", a bar from 0 to 10 with the thumb at 4, and the indicator text "4 GB".
     */
    private void buildDataBar() {

        min.setText(String.valueOf(0).concat(" ").concat(subscriberSegement.getDisplayUnit()));
        max.setText(subscriberSegement.getSliderTotal().concat(" ").concat(subscriberSegement.getDisplayUnit()));

        // The bar is built in code rather than taken from the layout, so it is added to
        // dataSeekBarContent by hand below; progressValueFloat(false) keeps the shown progress as
        // whole numbers.
        discreteData = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(Utils.parseFloat(subscriberSegement.getSliderTotal()))
                .min(0)
                .progress(Utils.parseFloat(subscriberSegement.getRemaining()))
                .progressValueFloat(false)
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .indicatorColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000"))
                .thumbSize(60)
                .seekSmoothly(true)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources().getDrawable(R.drawable.indicator_data_drawable_selector))
                .trackBackgroundColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.data_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();

        // Horizontal padding is 16 dp converted to pixels, while vertical padding is 10 raw
        // pixels.
        discreteData.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10, SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10);

        // The bar is attached to an IndicatorStayLayout, and that layout, not the bar itself, is
        // added to the container.
        IndicatorStayLayout stayLayout = new IndicatorStayLayout(getContext());
        stayLayout.attachTo(discreteData);
        dataSeekBarContent.addView(stayLayout);

        // The first indicator text comes from the starting progress, because onSeeking fires only
        // after the user moves the thumb.
        discreteData.setIndicatorTextString(String.valueOf(discreteData.getProgress()).concat(" ").concat(subscriberSegement.getDisplayUnit()));
        discreteData.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                // Rebuilds the indicator text on every move; for example, progress 6 with unit
                // "GB" gives "6 GB".
                discreteData.setIndicatorTextString(String.valueOf(seekParams.progress).concat(" ").concat(subscriberSegement.getDisplayUnit()));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });


        // A total of 0 leaves nothing to choose, so the bar is disabled; slider total "0" gives a
        // bar the user cannot move.
        if (discreteData.getMax() == 0) {
            discreteData.setEnabled(false);
        }

    }

    /**
     * Follows the same steps as the data bar, with unit colours and thumb and tick texts turned
     * off. It does not set progressValueFloat, and it takes colours from getContext(), so it needs
     * the fragment to be attached, which holds during onViewCreated.
     */
    private void buildUnitBar() {
        min.setText(String.valueOf(0).concat(" ").concat(subscriberSegement.getDisplayUnit()));
        max.setText(subscriberSegement.getSliderTotal().concat(" ").concat(subscriberSegement.getDisplayUnit()));
        discreteData = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(Utils.parseFloat(subscriberSegement.getSliderTotal()))
                .min(0)
                .progress(Utils.parseFloat(subscriberSegement.getRemaining()))
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .showTickTexts(false)
                .indicatorColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(getContext(), R.color.unit_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000"))
                .thumbSize(60)
                .seekSmoothly(true)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(getContext(), R.color.unit_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources().getDrawable(R.drawable.indicator_units_drawable_selector))
                .trackBackgroundColor(ContextCompat.getColor(getContext(), R.color.unit_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();

        discreteData.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10, SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10);

        IndicatorStayLayout stayLayout = new IndicatorStayLayout(getContext());
        stayLayout.attachTo(discreteData);
        dataSeekBarContent.addView(stayLayout);

        discreteData.setIndicatorTextString(String.valueOf(discreteData.getProgress()).concat(" ").concat(subscriberSegement.getDisplayUnit()));
        discreteData.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                discreteData.setIndicatorTextString(String.valueOf(seekParams.progress).concat(" ").concat(subscriberSegement.getDisplayUnit()));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });


        if (discreteData.getMax() == 0) {
            discreteData.setEnabled(false);
        }

    }

    /**
     * Follows the same steps as the data bar, with the international colours and thumb; like the
     * unit bar, it leaves progressValueFloat unset.
     */
    private void buildIddBar() {
        min.setText(String.valueOf(0).concat(" ").concat(subscriberSegement.getDisplayUnit()));
        max.setText(subscriberSegement.getSliderTotal().concat(" ").concat(subscriberSegement.getDisplayUnit()));
        discreteData = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(Utils.parseFloat(subscriberSegement.getSliderTotal()))
                .min(0)
                .progress(Utils.parseFloat(subscriberSegement.getRemaining()))
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .indicatorColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#ff0000"))
                .thumbSize(60)
                .seekSmoothly(true)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources().getDrawable(R.drawable.indicator_international_drawable_selector))
                .trackBackgroundColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.inter_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();
        discreteData.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10, SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10);

        IndicatorStayLayout stayLayout = new IndicatorStayLayout(getContext());
        stayLayout.attachTo(discreteData);
        dataSeekBarContent.addView(stayLayout);

        discreteData.setIndicatorTextString(String.valueOf(discreteData.getProgress()).concat(" ").concat(subscriberSegement.getDisplayUnit()));
        discreteData.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                discreteData.setIndicatorTextString(String.valueOf(seekParams.progress).concat(" ").concat(subscriberSegement.getDisplayUnit()));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        if (discreteData.getMax() == 0) {
            discreteData.setEnabled(false);
        }

    }

    /**
     * Wallet labels come from getUnit and getDisplayTotal, while the bar's max still comes from
     * getSliderTotal and its start from Utils.parseInt of the remaining amount. Example: display
     * total "150.00", slider total "150", remaining "40" and unit "pts" give the labels "0 pts"
     * and "150.00 pts" and a bar from 0 to 150 with the thumb at 40.
     */
    private void buildWalletBar() {

        min.setText(String.valueOf(0).concat(" ").concat(subscriberSegement.getUnit()));
        max.setText(subscriberSegement.getDisplayTotal().concat(" ").concat(subscriberSegement.getUnit()));
        discreteData = IndicatorSeekBar.with(ApplicationContextInjector.getApplicationContext())
                .max(Utils.parseFloat(subscriberSegement.getSliderTotal()))
                .min(0)
                .progress(Utils.parseInt(subscriberSegement.getRemaining()))
                .progressValueFloat(false)
                .indicatorContentViewLayoutId(R.layout.custom_top_content_view_rect)
                .showTickMarksType(1)
                .indicatorColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.colorPrimary))
                .indicatorTextColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.wallet_seek_color))
                .showIndicatorType(4)
                .thumbColor(Color.parseColor("#60B135"))
                .thumbSize(60)
                .seekSmoothly(true)
                .trackRoundedCorners(true)
                .trackProgressColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.wallet_seek_color))
                .trackProgressSize(5)
                .thumbDrawable(getResources().getDrawable(R.drawable.indicator_wallet_drawable_selector))
                .trackBackgroundColor(ContextCompat.getColor(ApplicationContextInjector.getApplicationContext(), R.color.wallet_seek_bg_color))
                .trackRoundedCorners(true)
                .trackBackgroundSize(8)
                .build();
        discreteData.setPadding(SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10, SizeUtils.dp2px(ApplicationContextInjector.getApplicationContext(), 16), 10);

        IndicatorStayLayout stayLayout = new IndicatorStayLayout(getContext());
        stayLayout.attachTo(discreteData);
        dataSeekBarContent.addView(stayLayout);

        // The indicator text also uses getUnit, matching the wallet labels rather than the display
        // unit used by the other bars.
        discreteData.setIndicatorTextString(String.valueOf(discreteData.getProgress()).concat(" ").concat(subscriberSegement.getUnit()));
        discreteData.setOnSeekChangeListener(new OnSeekChangeListener() {
            @Override
            public void onSeeking(SeekParams seekParams) {
                discreteData.setIndicatorTextString(String.valueOf(seekParams.progress).concat(" ").concat(subscriberSegement.getUnit()));
            }

            @Override
            public void onStartTrackingTouch(IndicatorSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(IndicatorSeekBar seekBar) {

            }
        });
        if (discreteData.getMax() == 0) {
            discreteData.setEnabled(false);
        }
    }


    public SetLimitCallback getSetLimitCallback() {
        return setLimitCallback;
    }

    /**
     * The last callback set is the one both click handlers use.
     */
    public void setSetLimitCallback(SetLimitCallback setLimitCallback) {
        this.setLimitCallback = setLimitCallback;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; a second unbind on the same binding throws, so this must
        // run once per created view.
        unbinder.unbind();
    }
}
