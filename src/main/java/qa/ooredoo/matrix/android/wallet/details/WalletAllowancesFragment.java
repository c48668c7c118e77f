/*
 * Wallet page listing each non-master subscriber's wallet allocation, with a button to manage
 * allowances. Subscribers arrive first through the fragment arguments and are later replaced by
 * arrays pushed through the Observable in update. fillList rebuilds the adapter's items from
 * whatever array is current. The manage button passes the same array, plus the master's wallet
 * segment, to WalletManageAllowancesActivity.
 */
package qa.ooredoo.matrix.android.wallet.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.summary.usage.UsageChildsAdapter;
import qa.ooredoo.matrix.android.summary.usage.UsageItem;
import qa.ooredoo.matrix.android.wallet.manageallowances.WalletManageAllowancesActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;

public class WalletAllowancesFragment extends ObserverFragment {

    /**
     * Argument key for the subscriber array set in newInstance.
     */
    protected static final String EXTRA_MATRIX_SUBSCRIBERS = "extraMatrixSubscribers";
    /**
     * Segment name looked up in the master's main plan when opening allowance management.
     */
    private static final String WALLET_SEGMENT = "wallet";

    private UsageChildsAdapter usageChildsAdapter;
    private MatrixxSubscriber[] matrixxSubscribers;

    public static WalletAllowancesFragment newInstance(MatrixxSubscriber[] matrixxSubscribers) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SUBSCRIBERS, matrixxSubscribers);
        WalletAllowancesFragment fragment = new WalletAllowancesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments always exist when created through newInstance; the array itself may be null,
        // which fillList tolerates.
        matrixxSubscribers = (MatrixxSubscriber[]) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBERS);
        // Rows are not clickable in effect: the click handler does nothing.
        usageChildsAdapter = new UsageChildsAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.usage_childs_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView childsRv = view.findViewById(R.id.childsRv);
        // Vertical scrolling is turned off on the list itself, so its rows scroll with the
        // containing layout.
        childsRv.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        childsRv.setAdapter(usageChildsAdapter);
        // Shows the subscribers from the arguments straight away, before any update arrives.
        fillList();

        view.findViewById(R.id.btnManageAllownces).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Allowances need a master plus at least one other line, so null or a single
                // subscriber shows an error instead.
                if (matrixxSubscribers == null || matrixxSubscribers.length <= 1) {
                    showErrorMessage("", getString(R.string.you_need_to_have_more_than_one_subscriber));
                    return;
                }
                Intent intent = new Intent(getActivity(), WalletManageAllowancesActivity.class);
                intent.putExtra(WalletManageAllowancesActivity.EXTRA_MATRIX_SUBSCRIBERS, matrixxSubscribers);
                // The wallet segment comes from the master subscriber's main plan, located with
                // getMasterSubscriber.
                intent.putExtra(WalletManageAllowancesActivity.EXTRA_MATRIX_SEGEMENT, getSegmentbyName(getMasterSubscriber(matrixxSubscribers).getMatrixxMainPlan(), WALLET_SEGMENT));
                startActivity(intent);
            }
        });
    }

    @Override
    public void update(Observable o, Object arg) {
        // The pager's Observable also carries transaction arrays; only subscriber arrays are for
        // this page.
        if (!(arg instanceof MatrixxSubscriber[])) return;
        // Replaces the current array, so the manage button uses the latest data as well.
        matrixxSubscribers = (MatrixxSubscriber[]) arg;
        fillList();
    }

    private void fillList() {
        // Nothing to show yet; the adapter keeps its current items.
        if (matrixxSubscribers == null) return;
        List<UsageItem> items = new ArrayList<>();
        for (MatrixxSubscriber matrixxSubscriber : matrixxSubscribers) {
            // The master and lines without a main plan or wallet are skipped, leaving only child
            // lines.
            if (matrixxSubscriber.getIsMaster() || matrixxSubscriber.getMatrixxMainPlan() == null) continue;
            MatrixxWallet matrixxWallet = matrixxSubscriber.getMatrixxMainPlan().getMatrixxWallet();
            if (matrixxWallet == null) continue;
            // A subscriber-level wallet shows its allocated amount with the unit; otherwise the
            // line shares the wallet and shows the sharing text.
            items.add(new UsageItem(matrixxSubscriber.getAliasName(), matrixxSubscriber.getMsisdn(),
                    matrixxWallet.getIsSubscriberLevel() ? getString(R.string.allocated_value, matrixxWallet.getAvailableAmount(), getString(R.string.qr_unit)) : getString(R.string.sharing),
                    getString(R.string.qr_unit)));
        }
        // Replaces every item, so a refresh with fewer subscribers drops the rest.
        usageChildsAdapter.setItems(items);
    }
}
