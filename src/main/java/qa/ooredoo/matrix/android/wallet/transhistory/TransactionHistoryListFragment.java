/*
 * Lists transactions, lets a filter chosen on the filter screen reload them, and shows each active
 * filter part as a removable chip. The filter arrives as a sticky event in onMessageEvent, which
 * stores it in filterModel, adds chips and asks the presenter for matching history. The presenter
 * answers through onTransactionHostoryLoaded, which replaces the adapter's items. Removing a chip
 * clears its part of the stored filterModel and calls refresh with what remains, so filterModel is
 * the state shared between the event, the chips and each reload.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.TransactionHistoryFilterEvent;
import qa.ooredoo.matrix.android.wallet.WalletDetailsFetcher;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class TransactionHistoryListFragment extends TransactionItemFragment implements TransactionsHistoryContract.View {
    private TransactionsHistoryPresenter transactionsHistoryPresenter;
    private FilterModel filterModel;

    public static TransactionHistoryListFragment newInstance(TransactionHistory[] transactionHistories) {
        Bundle args = new Bundle();
        args.putSerializable("extraTransactionsHistory", transactionHistories);
        TransactionHistoryListFragment fragment = new TransactionHistoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transactionsHistoryPresenter = new TransactionsHistoryPresenter(this, WalletDetailsFetcher.newInstance());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivMore.setVisibility(View.GONE);
        chipGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {

            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // Removing a chip clears the matching part of the filter and reloads
                Chip chip = (Chip) child;
                // A number chip removes just that number, while date and duration chips clear all
                // their fields, since one chip stands for the whole range or duration.
                if (chip.getTag().equals(FilterMode.NUMBER))
                    filterModel.getNumber().remove(chip.getText());

                if (chip.getTag().equals(FilterMode.DATE)) {
                    filterModel.setFromDate("");
                    filterModel.setToDate("");
                }
                if (chip.getTag().equals(FilterMode.DURATION)) {
                    filterModel.setDurationDay("");
                    filterModel.setDurationMonth("");
                    filterModel.setDurationYear("");
                }

                refresh(filterModel);
            }
        });
    }


    @Override
    public void onTransactionHostoryLoaded(TransactionHistory[] transactionHistories, TransactionEventTypes[] typesList) {

        List<TransactionHistory> list = new ArrayList<>();
        // A null result clears the list instead of leaving the previous items; the types list is
        // not used here.
        if (transactionHistories != null) {

            List<TransactionHistory> transactionHistoryss = new ArrayList<>(Arrays.asList(transactionHistories));

            transactionHistoryAdapter.setItems(transactionHistoryss);
        } else {
            transactionHistoryAdapter.setItems(list);
            transactionHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Because the subscription is sticky, a filter posted before this fragment subscribed is still
     * delivered once it subscribes. Running on the main thread lets chips be added to views
     * directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TransactionHistoryFilterEvent transactionHistoryFilterEvent) {
        filterModel = transactionHistoryFilterEvent.getFilterModel();
        // A day duration of "0" means no duration was picked, so only the date range applies
        if(!filterModel.getDurationDay().equalsIgnoreCase("0")) {
            // With a real duration, chips are added for each number, each non-empty duration
            // field, and the date range when both ends are set. For example, day "5" gives a chip
            // built from last_day_value with 5.
            if (filterModel.getNumber().size() > 0)
                for (String number : filterModel.getNumber())
                    addChip(number, FilterMode.NUMBER);

            if (!filterModel.getDurationDay().isEmpty())
                addChip(getString(R.string.last_day_value, filterModel.getDurationDay()), FilterMode.DURATION);
            if (!filterModel.getDurationMonth().isEmpty())
                addChip(getString(R.string.last_month_value, filterModel.getDurationMonth()), FilterMode.DURATION);
            if (!filterModel.getDurationYear().isEmpty())
                addChip(filterModel.getDurationYear(), FilterMode.DURATION);

            if (!filterModel.getFromDate().isEmpty() && !filterModel.getToDate().isEmpty())
                addChip(getString(R.string.from_to_dd_value, filterModel.getFromDate(), filterModel.getToDate()), FilterMode.DATE);

            refresh(filterModel);
        }else {
            // Here the duration chips are skipped, but the model still carries day "0", which
            // refresh passes on to the presenter.
            if (filterModel.getNumber().size() > 0)
                for (String number : filterModel.getNumber())
                    addChip(number, FilterMode.NUMBER);

            if (!filterModel.getFromDate().isEmpty() && !filterModel.getToDate().isEmpty())
                addChip(getString(R.string.from_to_dd_value, filterModel.getFromDate(), filterModel.getToDate()), FilterMode.DATE);
            refresh(filterModel);
        }
        // Removing the sticky event after handling stops it being delivered again the next time a
        // subscriber registers, which would re-add the same chips.
        EventBus.getDefault().removeStickyEvent(transactionHistoryFilterEvent);
    }

    /**
     * Returns without loading while no filter has arrived. Otherwise it queries the login number
     * with the filter's dates and durations, and with the numbers joined by commas: ["111", "222"]
     * becomes "111,222" and an empty list becomes an empty string.
     */
    private void refresh(FilterModel filterModel) {
        if (filterModel == null) {
            return;
        }
        transactionsHistoryPresenter.LoadTransactionHistory(getCaller(), getLoginNumber(), "", filterModel.getFromDate(), filterModel.getToDate(), filterModel.getDurationDay(), filterModel.getDurationMonth(), filterModel.getDurationYear(), TextUtils.join(",", filterModel.getNumber()));
    }

    /**
     * Answers true to the parent's event bus check; onMessageEvent above only fires while this
     * fragment is subscribed.
     */
    @Override
    protected boolean shouldSubscribeEventBus() {
        return true;
    }
}
