/*
 * Shows the usage summary as two tabbed pages and keeps them current. When the view is created it
 * asks MatrixUsagePresenter for usage, using the caller and the mobile number from the host
 * intent. The first result builds a SummaryViewPager. Each later result, such as one triggered by
 * a sticky SummaryRefreshEvent, is sent as a UsageRefreshEvent through the host's Observable
 * instead of rebuilding the pages.
 */
package qa.ooredoo.matrix.android.summary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import java.util.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.ObservableGetter;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.SummaryRefreshEvent;
import qa.ooredoo.matrix.android.events.UsageRefreshEvent;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class SummaryFragment extends BaseFragment implements MatrixUsageContract.View {

    /**
     * Filled from the EXTRA_CLICK_FROM intent extra and forwarded to the pages and to refresh
     * events.
     */
    protected String segment;

    MatrixUsagePresenter matrixUsagePresenter;
    @BindView(R.id.viewpager)
    protected RtlViewPager viewpager;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;

    /**
     * Supplied by the host activity when it implements ObservableGetter. Otherwise it stays null,
     * and refreshes after the first load reach no observer.
     */
    protected Observable observable;

    Unbinder unbinder;

    private boolean isOpenFromNotification;

    /**
     * Null until the first usage result; its type decides whether a result builds new pages or
     * refreshes them.
     */
    protected FragmentPagerAdapter summaryViewPager;

    public static SummaryFragment newInstance() {

        Bundle args = new Bundle();

        SummaryFragment fragment = new SummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        matrixUsagePresenter = new MatrixUsagePresenter(this, MatrixxUsageFetcher.newInstance());
        segment = getActivity().getIntent().getStringExtra(SummaryActivity.EXTRA_CLICK_FROM);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A limit of 2 with only two pages keeps both page fragments alive while switching tabs.
        viewpager.setOffscreenPageLimit(getOffsetPageLimit());
        slidingTabs.setupWithViewPager(viewpager);
        // Issued after the pager is set up, since the result may set its adapter.
        matrixUsagePresenter.loadMatrixxUsage(getCaller(), getMobileNumber());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.summary_fragment, parent, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears viewpager and slidingTabs. A first result arriving afterwards stops at the
        // viewpager null check in displayDigiralShahrySummary.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ObservableGetter) {
            observable = ((ObservableGetter) context).getObservable();
        }
    }

    protected String getMobileNumber() {
        // Throws NullPointerException if called while the fragment is not attached to an activity.
        return Objects.requireNonNull(getActivity()).getIntent().getStringExtra(SummaryActivity.EXTRA_MOBILE_NUMBER);
    }

    @Override
    public void displayDigiralShahrySummary(MatrixxMainPlan matrixxCurrentMainPlanGroupUsage, MatrixxSubscriber[] matrixxSubscriber, MatrixxMainPlan matrixxOrginalCorePlan, MatrixxMainPlan matrixxPendingPlan, boolean isAutoRenewal) {

        // Later results keep the existing adapter and only forward the new data as a
        // UsageRefreshEvent to the adapter's observers, instead of building new pages.
        if (summaryViewPager instanceof SummaryViewPager) {
            SummaryViewPager tempSummaryViewPager = (SummaryViewPager) summaryViewPager;
            UsageRefreshEvent usageRefreshEvent = UsageRefreshEvent.UsageRefreshEventBuilder.anUsageRefreshEvent()
                    .withMatrixxCurrentMainPlanGroupUsage(matrixxCurrentMainPlanGroupUsage)
                    .withMatrixxSubscribers(matrixxSubscriber)
                    .withSegment(segment)
                    .withMatrixxOrginalCorePlan(matrixxOrginalCorePlan)
                    .withMatrixxSubscriber(getMasterSubscriber(matrixxSubscriber))
                    .withPendingPlanMatrix(matrixxPendingPlan)
                    .build();
            tempSummaryViewPager.updateFragments(usageRefreshEvent);
            return;
        }

        // Reached only for the first result; null here means the view was already unbound.
        if (viewpager == null) {
            return;
        }

        summaryViewPager = new SummaryViewPager(getChildFragmentManager(), new String[]{getString(R.string.usage),
                getString(R.string.subscriptions)}, matrixxCurrentMainPlanGroupUsage, matrixxSubscriber,
                matrixxOrginalCorePlan, matrixxPendingPlan, isAutoRenewal, segment, observable);
        viewpager.setAdapter(summaryViewPager);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SummaryRefreshEvent summaryRefreshEvent) {
        if (summaryRefreshEvent != null) {
            // Removing the sticky event consumes it, so it is not redelivered on the next
            // registration and does not trigger a second reload.
            EventBus.getDefault().removeStickyEvent(summaryRefreshEvent);
        }

        matrixUsagePresenter.loadMatrixxUsage(getCaller(), getMobileNumber());
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        return true;
    }

    protected int getOffsetPageLimit() {
        return 2;
    }

}
