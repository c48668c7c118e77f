/*
 * Runs the dashboard as the view side of DashBoardContract. onCreate binds the views, builds a
 * DashboardPresenter over a DashboardFetcher and asks it to load the home screen for the number in
 * the launching intent; the presenter then answers through the callback methods. Those callbacks
 * place or reload the usage fragment, record whether the line is the master in isMaster, store the
 * subscriber list, and fill in the renewal date and notification badge. Click handlers for
 * notifications, profile and my numbers read that shared state. The in-memory home and usage
 * repositories are cleared on creation and destruction, and EventBus registration lasts from
 * onStart to onStop.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.dashboard.fetcher.DashboardFetcher;
import qa.ooredoo.matrix.android.dashboard.presenter.DashboardPresenter;
import qa.ooredoo.matrix.android.dashboard.sync.DashBoardContract;
import qa.ooredoo.matrix.android.events.DashboardRefreshEvent;
import qa.ooredoo.matrix.android.events.WalletRefreshEvent;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.livechat.LiveChatActivity;
import qa.ooredoo.matrix.android.mynumbers.MyNumbersActivity;
import qa.ooredoo.matrix.android.notifications.NotificationsActivity;
import qa.ooredoo.matrix.android.profile.ProfileActivity;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.matrix.android.views.BadgeHolderView.BadgeHolderLayout;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class DashBoardNewActivity extends BaseActivity implements DashBoardContract.View {

    private static final String TAG = "DashBoardNewActivity";
    @BindView(R.id.imgNotifications)
    AppCompatImageView imgNotifications;
    @BindView(R.id.badgeView)
    BadgeHolderLayout badgeView;
    @BindView(R.id.profile_layout)
    LinearLayout profileLayout;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.txtUserName)
    TextView txtUserName;
    @BindView(R.id.imgHelp)
    AppCompatImageView imgHelp;
    @BindView(R.id.btnProfile)
    AppCompatImageView btnProfile;
    DashboardPresenter presenter;
    /**
     * Set to true by displayMasterScreen and false by displayChildScreen; read when the usage
     * fragment is built or reloaded and when notifications open.
     */
    private boolean isMaster;
    /**
     * Null until onMatrixxSubscribersLoaded supplies the array; getMasterSubscriber and the
     * my-numbers intent read it.
     */
    private MatrixxSubscriber[] matrixxSubscribers;
    private int simPrice;
    @BindView(R.id.txtRenewalDate)
    TextView txtRenewalDate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.matrix_dashboard_fragment);
        ButterKnife.bind(this);
        presenter = new DashboardPresenter(this, DashboardFetcher.newInstance());
        // Applies the page-0 wallet theme before any usage page reports a position.
        refreshViewPager(0);
        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh reloads with the intent's number passed as both arguments, then
                // hides the spinner at once instead of waiting for the callbacks.
                presenter.loadMatrixxHomeScreen(getIntent().getStringExtra("extraMobileNumber"), getIntent().getStringExtra("extraMobileNumber"));
                swiperefresh.setRefreshing(false);
            }
        });
        imgNotifications.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NotificationsActivity.class);
                intent.putExtra("extraMsisdn", getMobileNumber());
                intent.putExtra("isMaster", isMaster);
                startActivity(intent);
            }
        });
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), LiveChatActivity.class);
                startActivity(intent);
            }
        });

        btnProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until subscribers are loaded and one is marked master, tapping profile does
                // nothing.
                if (getMasterSubscriber() == null) {
                    return;
                }
                Intent intent = new Intent(getApplicationContext(), ProfileActivity.class);
                intent.putExtra("extraMatrixSubscriber",getMasterSubscriber());
                startActivity(intent);
            }
        });
        // The repositories are emptied before the first load request, and onDestroy empties them
        // again.
        clearMatrixxRepo();
        presenter.loadMatrixxHomeScreen(getMobileNumber(), getMobileNumber());
    }

    @Override
    public void onMatrixxHomeScreenLoaded(MatrixxSegment data, MatrixxSegment data1, MatrixxSegment data2, MatrixxWallet matrixxWallet) {
        // Later loads, such as a swipe refresh, find the fragment by its class-name tag and reload
        // it in place; only the first load creates and attaches one.
        DashBoardUsageProgressFragment fragment = (DashBoardUsageProgressFragment) getSupportFragmentManager().findFragmentByTag(DashBoardUsageProgressFragment.class.getName());
        if (fragment != null) {
            fragment.reLoad(data, data1, data2, matrixxWallet, isMaster);
            return;
        }
        DashBoardUsageProgressFragment usageProgressFragment = DashBoardUsageProgressFragment.newInstance(data, data1, data2, matrixxWallet, isMaster);
        // The fragment reports the page it shows, and refreshViewPager retints the header to
        // match.
        usageProgressFragment.setRefreshParentCallback(new DashBoardUsageProgressFragment.RefreshParentCallback() {
            @Override
            public void refreshParent(int position) {
                refreshViewPager(position);
            }
        });
        // commitAllowingStateLoss lets the transaction go through even when the callback arrives
        // after the activity's state was saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_dashboard_usage, usageProgressFragment, DashBoardUsageProgressFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void onMatrixxSubscriptionsLoaded() {

    }

    @Override
    public void onMatrixxSubscribersLoaded(MatrixxSubscriber[] data) {
        matrixxSubscribers = data;
    }

    @Override
    public void onMatrixxUsageLoaded() {

    }

    @Override
    public void onReplaceSimPriceLoaded(String price) {

    }

    @Override
    public void onUpdateMatrixPaymentSuccess(MasterpassTokenResponse response) {

    }

    @Override
    public void onUpdateMatrixxSubscriber(String status) {

    }

    @Override
    public void displayAliasName(String aliasName) {

    }

    @Override
    public void displayRenewalDate(String string) {
        txtRenewalDate.setVisibility(View.VISIBLE);
        // The label is made visible and the date is inserted into the renewal_date_restart format
        // string.
        txtRenewalDate.setText(getString(R.string.renewal_date_restart, string));
    }

    @Override
    public void displayMasterScreen(String msdn, String simOwnerID) {
        // Flags the line as master and puts the master/child dashboard fragment into its frame;
        // its my-numbers action forwards matrixxSubscribers, which is null if the subscribers have
        // not arrived yet.
        isMaster = true;
        DigitalShahryDashboardFragment digitalShahryDashboardFragment = DigitalShahryDashboardFragment.newInstance(msdn, simOwnerID);
        digitalShahryDashboardFragment.setCallBack(new DigitalShahryDashboardFragment.CallBack() {
            @Override
            public void onMynumbersClick() {
                Intent intent = new Intent(getApplicationContext(), MyNumbersActivity.class);
                intent.putExtra("extraMatrixxSubscriber", matrixxSubscribers);
                startActivity(intent);
            }
        });
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_master_child, digitalShahryDashboardFragment, DigitalShahryDashboardFragment.class.getName()).commitAllowingStateLoss();
    }

    @Override
    public void displayChildScreen() {
        // Only clears the flag; no fragment is placed in the master/child frame for this case.
        isMaster = false;
    }

    @Override
    public void updateMatrixxSubscriber(String fName, String lName, String apple, String vmOnNet, String vmOffNet) {
        // Forwards the names and options with the push token from the in-memory repository,
        // passing empty strings as the first and last arguments.
        presenter.updateMatrixxSubscriber("", fName, RepositoriesInjector.inMemoryPushNotificationRepo().getToken(), lName, apple, vmOnNet, vmOffNet, "");
    }

    @Override
    public void onSimPriceLoaded(String data) {
        simPrice = Utils.parseInt(data);
    }

    @Override
    public void displayNotificationsCount(int count) {
        badgeView.setCount(count);
    }

    /**
     * Maps a usage page position to a header theme: each of 0 to 3 sets the status bar and profile
     * background to one gradient and the swipe spinner colour to match. For example, 2 gives
     * local_units_gradient with swipe_refresh_local_units; any other position leaves the current
     * theme.
     */
    private void refreshViewPager(int position) {
        switch (position) {
            case 0:
                changeStatusBackground(getResources().getDrawable(R.drawable.wallet_gradient));
                profileLayout.setBackground(getResources().getDrawable(R.drawable.wallet_gradient));
                swiperefresh.setColorSchemeResources(R.color.swipe_refresh_vas);
                break;
            case 1:
                changeStatusBackground(getResources().getDrawable(R.drawable.data_gradient_bg));
                profileLayout.setBackground(getResources().getDrawable(R.drawable.data_gradient_bg));
                swiperefresh.setColorSchemeResources(R.color.swipe_refresh_data);
                break;
            case 2:
                changeStatusBackground(getResources().getDrawable(R.drawable.local_units_gradient));
                profileLayout.setBackground(getResources().getDrawable(R.drawable.local_units_gradient));
                swiperefresh.setColorSchemeResources(R.color.swipe_refresh_local_units);
                break;
            case 3:
                changeStatusBackground(getResources().getDrawable(R.drawable.idd_mins_gradient));
                profileLayout.setBackground(getResources().getDrawable(R.drawable.idd_mins_gradient));
                swiperefresh.setColorSchemeResources(R.color.swipe_refresh_idd);
                break;
        }
    }
    /**
     * Returns the first subscriber whose getIsMaster is true, or null when the array is not loaded
     * or none is master.
     */
    private MatrixxSubscriber getMasterSubscriber() {
        if (matrixxSubscribers == null) {
            return null;
        }
        for (MatrixxSubscriber s :  matrixxSubscribers) {
            if (s.getIsMaster()) {
                return s;
            }
        }
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        // Clears the shared in-memory repositories before teardown, matching the clear done in
        // onCreate.
        clearMatrixxRepo();
        super.onDestroy();
    }

    private void clearMatrixxRepo() {
        RepositoriesInjector.inMemoryMatrixxHomeRepository().clear();
        RepositoriesInjector.inMemoryMatrixxUsingRepository().clear();
    }


    /**
     * As a sticky subscriber it also receives the last posted event on registration; removing it
     * keeps that event from being delivered again on the next onStart. No other action is taken.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DashboardRefreshEvent event) {
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletRefreshEvent event) {
        if (event != null) {
            EventBus.getDefault().removeStickyEvent(event);
        }

    }

    /**
     * Read from the launching intent on each call; null if the extra was not supplied.
     */
    public String getMobileNumber() {
        return getIntent().getStringExtra("extraMobileNumber");
    }

}
