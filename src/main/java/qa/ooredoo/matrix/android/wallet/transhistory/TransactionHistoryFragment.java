/*
 * Shows a wallet number's transaction history as tabs, one per transaction type. The number
 * arrives in the arguments from newInstance and is read in onCreate, where the presenter is also
 * built. Once the view exists, onViewCreated asks the presenter for the unfiltered history. The
 * presenter answers through onTransactionHostoryLoaded, which builds the pager adapter with an
 * extra leading ALL tab and links the tab strip to the pager.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.google.android.material.tabs.TabLayout;

import org.apache.commons.lang3.ArrayUtils;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.wallet.WalletDetailsFetcher;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class TransactionHistoryFragment extends BaseFragment implements TransactionsHistoryContract.View {
    protected static final String MSISDN_KEY = "msisdnKey";
    View view;
    @BindView(R.id.sliding_tabs)
    TabLayout slidingTabs;
    @BindView(R.id.viewpager)
    RtlViewPager viewpager;
    TransactionHistoryPagerAdapter transactionHistoryPagerAdapter;
    private String msisdn;
    TransactionsHistoryPresenter transactionsHistoryPresenter;
    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        msisdn = getArguments().getString(MSISDN_KEY);
        transactionsHistoryPresenter = new TransactionsHistoryPresenter(this, WalletDetailsFetcher.newInstance());
    }


    public static TransactionHistoryFragment newInstance(String msisdn) {
        Bundle args = new Bundle();
        args.putSerializable(MSISDN_KEY, msisdn);
        TransactionHistoryFragment fragment = new TransactionHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every filter argument is an empty string, so this first load is unfiltered. It must wait
        // for onViewCreated because the callback writes to the bound pager and tabs.
        transactionsHistoryPresenter.LoadTransactionHistory(getCaller(), msisdn, "", "", "", "", "", "", "");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onTransactionHostoryLoaded(TransactionHistory[] transactionHistory, TransactionEventTypes[] typesList) {
        // Prepend an "ALL" tab before the types returned by the server
        TransactionEventTypes type = new TransactionEventTypes();
        type.setType("ALL");
        type.setDescription(getString(R.string.trans_type_all));
        // ArrayUtils.add returns a new array with the ALL entry at index 0 and leaves typesList
        // unchanged, so three server types make four tabs.
        transactionHistoryPagerAdapter = new TransactionHistoryPagerAdapter(getChildFragmentManager(), ArrayUtils.add(typesList, 0, type), transactionHistory);
        viewpager.setAdapter(transactionHistoryPagerAdapter);
        // Keeping typesList.length pages on each side keeps every tab loaded: with three server
        // types and four tabs, a limit of three covers the whole pager from any position.
        viewpager.setOffscreenPageLimit(typesList.length);
        slidingTabs.setupWithViewPager(viewpager);
    }
}
