/*
 * Hosts a two-tab pager of notification pages, requests and others, for one msisdn, and forwards
 * loaded notifications to the pager adapter. Arguments written by newInstance are read in
 * onCreate, where the presenter is also created. The host's Observable is captured in onAttach,
 * which runs before both onCreate and onViewCreated. onViewCreated builds the pager adapter with
 * an empty request array and then asks the presenter to load all notifications. Results reach the
 * pages only through the adapter's updateFragments.
 */
package qa.ooredoo.matrix.android.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import java.util.Observable;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.ObservableGetter;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class NotificationsFragment extends BaseFragment implements NotificationsContract.View {

    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    Unbinder unbinder;

    private static final String EXTRA_MSISDN = "extraMsisdn";
    private static final String EXTRA_IS_MASTER = "isMaster";

    private NotificationsPresenter notificationsPresenter;

    private String msisdn;
    private boolean isMaster;

    private NotificationsPagerAdapter notificationsPagerAdapter;
    /**
     * Stays null when the host does not implement ObservableGetter, and the pager adapter then
     * drops every update.
     */
    private Observable observable;

    public static NotificationsFragment newInstance(String msisdn, boolean isMaster) {

        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MSISDN, msisdn);
        bundle.putBoolean(EXTRA_IS_MASTER, isMaster);

        NotificationsFragment notificationsFragment = new NotificationsFragment();
        notificationsFragment.setArguments(bundle);

        return notificationsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values come from the arguments bundle so they survive the system re-creating the
        // fragment.
        msisdn = getArguments().getString(EXTRA_MSISDN);
        isMaster = getArguments().getBoolean(EXTRA_IS_MASTER);
        notificationsPresenter = new NotificationsPresenter(this, NotificationFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notifications_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tab titles follow page order in NotificationsPagerAdapter.getItem: requests at 0, others
        // at 1. The child fragment manager ties the pages to this fragment's lifecycle.
        notificationsPagerAdapter = new NotificationsPagerAdapter(getChildFragmentManager(),
                new String[]{getString(R.string.requests), getString(R.string.others)}, new MatrixxRequest[0], msisdn, isMaster, observable);
        viewpager.setAdapter(notificationsPagerAdapter);
        // With only two pages, a limit of 2 keeps both page fragments attached while the user
        // switches tabs.
        viewpager.setOffscreenPageLimit(2);
        slidingTabs.setupWithViewPager(viewpager);
        // The load starts only after the adapter exists, because the result callbacks skip updates
        // while notificationsPagerAdapter is null.
        notificationsPresenter.loadAllNotifications(getCaller(), msisdn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onMatrixxShowNotifications(MatrixxNotificationsResponse matrixRequestListResponse) {
        if (notificationsPagerAdapter != null) {
            notificationsPagerAdapter.updateFragments(matrixRequestListResponse.getMatrixxRequestList());
        }
    }

    @Override
    public void onMatrixxUpdateNotifications(Response response) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ObservableGetter) {
            observable = ((ObservableGetter) context).getObservable();
        }
    }

    @Override
    public void onMatrixxInboxLoad(AdvancedMatrixxMessage[] advancedMatrixxMessageList) {
        if (notificationsPagerAdapter != null) {
            notificationsPagerAdapter.updateFragments(advancedMatrixxMessageList);
        }
    }

}
