/*
 * Shows a fixed, non-scrolling list of transactions taken from the fragment's arguments, with a
 * button that opens the full history screen for the login number. The array is read and the list
 * adapter is created once, in onCreate, so the adapter lives through view recreation.
 * onViewCreated attaches it to the list each time a view is made. Arrays that arrive later through
 * update replace the list contents. Chips can be added to the chip group, each tagged with its
 * filter mode and removable through its close icon.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Observable;

import qa.ooredoo.matrix.android.ObserverFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.NumberItem;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class TransactionItemFragment extends ObserverFragment{


    @BindView(R.id.rvTransactions)
    RecyclerView rvTransactions;
    @BindView(R.id.ivMore)
    protected AppCompatImageView ivMore;
    @BindView(R.id.chipGroup)
    ChipGroup chipGroup;

    Unbinder unbinder;

    protected TransactionHistoryAdapter transactionHistoryAdapter;
    View view;
    /**
     * Set from the arguments in onCreate; update replaces both the adapter contents and this
     * field.
     */
    private TransactionHistory[] transctionHistoryList;
    protected static final String EXTRA_TRANSACTIONS_HISTORY = "extraTransactionsHistory";

    /**
     * The array is stored as a Serializable argument, so the framework can restore it when it
     * recreates the fragment.
     */
    public static TransactionItemFragment newInstance(TransactionHistory[] transctionHistory) {

        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TRANSACTIONS_HISTORY, transctionHistory);
        TransactionItemFragment transactionItemFragment = new TransactionItemFragment();
        transactionItemFragment.setArguments(bundle);

        return transactionItemFragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is assumed to be non-null, so the fragment must be created through
        // newInstance.
        this.transctionHistoryList = (TransactionHistory[]) getArguments().getSerializable(EXTRA_TRANSACTIONS_HISTORY);
        // The application context is used, so the adapter holds no reference to the activity.
        transactionHistoryAdapter = new TransactionHistoryAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_transactoin_item, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no array, the list gets no adapter and the more button gets no click handler.
        if(transctionHistoryList == null) return;

        rvTransactions.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off, so the list never scrolls on its own.
                return false;
            }
        });

        // A new ArrayList copy is passed, because Arrays.asList returns a fixed-size list backed
        // by the array.
        transactionHistoryAdapter.setItems(new ArrayList<>(Arrays.asList(transctionHistoryList)));
        rvTransactions.setAdapter(transactionHistoryAdapter);


        ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), TransactionHistoryActivity.class);
                // Passes the login number under "extraMsisdn" for the history screen to read.
                intent.putExtra("extraMsisdn", getLoginNumber());
                startActivity(intent);
            }
        });

    }

    @Override public void update(Observable o, Object arg) {
        // Notifications that carry anything other than a transaction array are ignored.
        if (!(arg instanceof TransactionHistory[])) return;
        transctionHistoryList = (TransactionHistory[]) arg;
        transactionHistoryAdapter.setItems(new ArrayList<>(Arrays.asList(transctionHistoryList)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields bound in onCreateView; unbind throws if it runs twice.
        unbinder.unbind();
    }

    /**
     * The chip's tag holds the filter mode, so each chip in the group can be traced back to what
     * it filters by.
     */
    protected void addChip(String number, final FilterMode filterMode) {
        final Chip chip = new Chip(chipGroup.getContext());
        chip.setText(number);

        chip.setCloseIconVisible(true);
        chip.setClickable(true);
        chip.setCheckable(false);

        chip.setTag(filterMode);
        chip.setChipIcon(ContextCompat.getDrawable(ApplicationContextInjector.getApplicationContext(), R.drawable.ic_profile));

        chipGroup.addView(chip);

        chip.setOnCloseIconClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view passed in is the chip itself, so only that chip is removed from the
                // group.
                chipGroup.removeView(view);
            }
        });
    }

    protected List<NumberItem> fillItems() {

        List<NumberItem> numberItems = new ArrayList<>();
        numberItems.add(new NumberItem("Name", "55555555", R.drawable.ic_profile_pic_other));
        numberItems.add(new NumberItem("Name", "55555555", R.drawable.ic_profile_pic_other));
        numberItems.add(new NumberItem("Name", "55555555", R.drawable.ic_profile_pic_other));
        numberItems.add(new NumberItem("Name", "55555555", R.drawable.ic_profile_pic_other));
        numberItems.add(new NumberItem("Name", "55555555", R.drawable.ic_profile_pic_other));

        return numberItems;
    }
}
