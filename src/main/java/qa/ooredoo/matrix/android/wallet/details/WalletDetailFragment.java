/*
 * Shows a subscriber's wallet as two tabs, allowances and transactions, and fetches their data
 * through a WalletDetailsPresenter. The host context supplies an Observable in onAttach, and that
 * Observable is handed to a WalletPagerAdapter built in onViewCreated. The page fragments start
 * with empty arrays; results that reach the view callbacks are pushed to them through the
 * Observable instead of rebuilding pages. Usage is requested once the view exists and again on
 * each WalletAllowabcesEvent, while transaction history is requested whenever the second tab is
 * selected.
 */
package qa.ooredoo.matrix.android.wallet.details;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import java.util.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.ObservableGetter;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.WalletAllowabcesEvent;
import qa.ooredoo.matrix.android.wallet.WalletDetailsFetcher;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class WalletDetailFragment extends BaseFragment implements WalletDetailsContract.View {

    /**
     * Argument key written by newInstance and read back in onCreate; both must use this same key.
     */
    private static final String EXTRA_MSISDN = "extraMSISDN";
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    RtlViewPager viewpager;
    Unbinder unbinder;

    private WalletPagerAdapter walletPagerAdapter;

    View view;

    private WalletDetailsPresenter walletDetailsPresenter;
    private String msisdn;
    /**
     * Set in onAttach, which runs before onViewCreated, so it is in place when the adapter is
     * built. It stays null if the host is not an ObservableGetter, and then the adapter drops
     * every update.
     */
    private Observable observable;

    public static WalletDetailFragment newInstance(String msisdn) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MSISDN, msisdn);
        WalletDetailFragment walletDetailFragment = new WalletDetailFragment();
        walletDetailFragment.setArguments(args);
        return walletDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes creation through newInstance; without arguments getArguments() returns null and
        // this line throws.
        msisdn = getArguments().getString(EXTRA_MSISDN);
        this.walletDetailsPresenter = new WalletDetailsPresenter(this, WalletDetailsFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_wallet_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.walletPagerAdapter = new WalletPagerAdapter(getChildFragmentManager(), new String[]{getString(R.string.allowances), getString(R.string.transactions)}, new MatrixxSubscriber[0], new TransactionHistory[0], observable);
        viewpager.setAdapter(walletPagerAdapter);
        // There are only two pages, so a limit of 2 keeps both page fragments alive while the
        // other tab is shown.
        viewpager.setOffscreenPageLimit(2);
        slidingTabs.setupWithViewPager(viewpager);

        slidingTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                switch (tab.getPosition()) {
                    case 0:
                        break;
                    case 1:
                        // Fires on each selection of the second tab, but not on reselection, so
                        // switching back and forth reloads history every time. "30" fills the
                        // noOfMonth slot and every filter after it is empty.
                        walletDetailsPresenter.LoadTransactionHistory(getCaller(), msisdn, "30", "", "", "", "", "", "");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Starts the usage load; its result comes back through displayDigiralShahrySummary.
        walletDetailsPresenter.loadMatrixxUsage(this.getCaller(), msisdn);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ObservableGetter) {
            observable = ((ObservableGetter) context).getObservable();
        }
    }

    @Override
    public void displayDigiralShahrySummary(MatrixxMainPlan matrixxMainEntity, MatrixxSubscriber[] subscribers, MatrixxMainPlan userBucket, MatrixxMainPlan aidBucket, boolean isSuccess) {
        // The adapter exists only after onViewCreated, so a result that arrives earlier skips the
        // pager but still reaches updateActivity below.
        if (walletPagerAdapter != null) {
            walletPagerAdapter.updateFragments(subscribers);
        }
        updateActivity(matrixxMainEntity.getMatrixxWallet());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sticky delivery hands over an event posted before this fragment subscribed. Removing it
     * stops the same event from being delivered again on a later subscription, so each posted
     * event causes one usage reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletAllowabcesEvent walletAllowabcesEvent) {
        if (walletAllowabcesEvent != null)
            EventBus.getDefault().removeStickyEvent(walletAllowabcesEvent);
        walletDetailsPresenter.loadMatrixxUsage(this.getCaller(), msisdn);
    }

    @Override
    public void onTransactionHostoryLoaded(TransactionHistory[] transactionHistoryList) {
        if (walletPagerAdapter != null) {
            // Uses the same Observable as the allowance list, so observers tell the two payloads
            // apart by their array type.
            walletPagerAdapter.updateFragments(transactionHistoryList);
        }
    }

    @Override
    public void onInitiateRequestSuccess(String message) {

    }
}
