/*
 * Shows one usage segment of the dashboard plan as an arc progress bar and opens a usage summary
 * when the bar is tapped. The segment arrives through the fragment arguments, is read in onCreate,
 * and then picks both the layout and the bar values. When an observed dashboard event arrives,
 * update redraws the bar from the event's segment whose name matches this fragment's. When the
 * summary screen returns RESULT_OK asking for a refresh, a DashboardRefreshEvent is posted on the
 * default EventBus so that other parts of the app can reload.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import java.util.Objects;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.DashboardRefreshEvent;
import qa.ooredoo.matrix.android.events.DashboardUsingEvent;
import qa.ooredoo.matrix.android.summary.SummaryActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.matrix.android.views.ColorArcProgressBar;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;

public class MatrixxSegementFragment extends ObserverFragment {
    protected static final String EXTRA_MASTER = "extraIsMater";
    protected static final String EXTRA_SEGEMENT = "extraSegement";
    private static final int SUMMARY_ACTIVITY_REQUEST_CODE = 2230;
    Unbinder unbinder;

    @BindView(R.id.bar)
    protected ColorArcProgressBar bar;

    /**
     * Read from the arguments in onCreate and needed before onCreateView, because getLayoutId
     * reads its segment name.
     */
    protected MatrixxSegment matrixxSegment;

    /**
     * The segment goes into the Bundle as a Serializable, so onCreate can read it back from the
     * arguments.
     */
    public static MatrixxSegementFragment newInstance(MatrixxSegment matrixxSegment) {
        Bundle args = new Bundle();
        MatrixxSegementFragment fragment = new MatrixxSegementFragment();
        args.putSerializable(EXTRA_SEGEMENT, matrixxSegment);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matrixxSegment = (MatrixxSegment) getArguments().getSerializable(EXTRA_SEGEMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getLayoutId depends on matrixxSegment, so this only works after onCreate has filled it.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiUI(matrixxSegment);
    }

    /**
     * Takes a segment as a parameter so that update can redraw from an event without changing the
     * stored one. If total is "100" and remaining is "30" and the parse helpers read them as 100
     * and 30, the maximum is 100, the current value is 70, and the label is "30" followed by a
     * space and the display unit.
     */
    private void intiUI(MatrixxSegment matrixxSegment) {
        bar.setDiameter(getScreenWidth());
        bar.setMaxValues(Utils.parseFloat(matrixxSegment.getTotal()));
        int usedprogress = Utils.parseInt(matrixxSegment.getTotal()) - Utils.parseInt(matrixxSegment.getRemaining());
        bar.setCurrentValues(usedprogress);
        bar.setUnit(matrixxSegment.getRemaining().concat(" ").concat(matrixxSegment.getDisplayUnit()));
    }

    @Optional
    @OnClick(R.id.bar)
    public void onSegmentClick(View v) {
        // The summary screen is started for a result so that onActivityResult can see whether the
        // dashboard needs reloading.
        Intent summaryIntent = new Intent(getActivity(), SummaryActivity.class);
        summaryIntent.putExtra("extraMobileNumber", getMobileNumber());
        summaryIntent.putExtra("extraClickFrom", matrixxSegment.getSegment());
        startActivityForResult(summaryIntent, SUMMARY_ACTIVITY_REQUEST_CODE);
    }

    @Override
    public void update(Observable o, Object arg) {
        // The argument is cast without a check, so observers must only ever be notified with a
        // DashboardUsingEvent. Any segment name other than Local_Units or Local_Data takes the IDD
        // segment from the event.
        DashboardUsingEvent dashboardUsingEvent = (DashboardUsingEvent) arg;
        if (matrixxSegment.getSegment().equalsIgnoreCase("Local_Units"))
            intiUI(dashboardUsingEvent.getUnitSegment());
        else if (matrixxSegment.getSegment().equalsIgnoreCase("Local_Data"))
            intiUI(dashboardUsingEvent.getDataSegment());
        else
            intiUI(dashboardUsingEvent.getIddSegment());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected int getLayoutId() {
        // Names are matched ignoring case, and any other name falls through to the IDD minutes
        // layout.
        if (matrixxSegment.getSegment().equalsIgnoreCase("Local_Units"))
            return R.layout.view_local_units;
        else if (matrixxSegment.getSegment().equalsIgnoreCase("Local_Data"))
            return R.layout.view_data;
        else
            return R.layout.view_idd_mins;

    }

    /**
     * Half of the value from Utils.getScreenWidth is used as the arc diameter.
     */
    protected int getScreenWidth() {
        return Utils.getScreenWidth() / 2;
    }

    protected String getMobileNumber() {
        // Assumes the host is a DashBoardNewActivity. requireNonNull throws when the fragment is
        // not attached.
        return ((DashBoardNewActivity) Objects.requireNonNull(getActivity())).getMobileNumber();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh flag defaults to false, so a result without the extra does not trigger a
        // reload.
        if (requestCode == SUMMARY_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            boolean isRefresh = data.getBooleanExtra("extraResultRefresh", false);
            if (isRefresh)
                EventBus.getDefault().post(new DashboardRefreshEvent());
        }
    }
}
