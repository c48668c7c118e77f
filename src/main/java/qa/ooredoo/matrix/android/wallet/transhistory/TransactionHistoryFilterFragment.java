/*
 * Lets the user pick a transaction history filter and hands it back through a sticky event. The
 * filter is made of subscriber numbers, a preset duration and an optional from/to date range. Both
 * list adapters are built once in onCreate and refilled in onViewCreated each time the view is
 * inflated and bound. The two date buttons open pickers that store formatted strings in fromDate
 * and toDate. The apply button reads the adapters' current selections and those strings, builds a
 * FilterModel, posts it as a sticky event and finishes the host activity.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.TransactionHistoryFilterEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;

public class TransactionHistoryFilterFragment extends BaseFragment {
    @BindView(R.id.numbersRV)
    RecyclerView numbersRV;
    @BindView(R.id.durationRV)
    RecyclerView durationRV;
    @BindView(R.id.btnApply)
    FancyButton btnApply;
    @BindView(R.id.btnFrom)
    FancyButton btnFrom;
    @BindView(R.id.btnTo)
    FancyButton btnTo;
    Unbinder unbinder;
    TransactionHistoryNumbersAdapter transactionHistoryNumbersAdapter;
    /**
     * These hold the picked dates as dd/MM/yyyy text. They stay empty until a picker sets them,
     * and empty is what goes into the filter when no date was chosen.
     */
    private String fromDate = "";
    private String toDate = "";
    private DurationAdapter durationAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapters are built here rather than in onViewCreated so one instance serves every
        // view this fragment inflates. Their click listeners do nothing because the selected items
        // are read from the adapters on apply.
        durationAdapter = new DurationAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        transactionHistoryNumbersAdapter = new TransactionHistoryNumbersAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
    }

    public static TransactionHistoryFilterFragment newInstance() {

        Bundle args = new Bundle();

        TransactionHistoryFilterFragment fragment = new TransactionHistoryFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.transactions_history_filter_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        numbersRV.setAdapter(transactionHistoryNumbersAdapter);
        durationRV.setAdapter(durationAdapter);
        durationRV.addItemDecoration(new DividerItemDecoration(durationRV.getContext(), DividerItemDecoration.VERTICAL));
        // The subscriber numbers come as an array, which is copied into a mutable list for the
        // adapter.
        transactionHistoryNumbersAdapter.setItems(new ArrayList<>(Arrays.asList(getMatrixxSubscribersRepo())));
        List<Duration> durationList = new ArrayList<>();
        // An empty entry with value 0 stands for "no duration", leaving the explicit date range in charge
        durationList.add(new Duration("", 0, DurationMode.DAY));
        durationList.add(new Duration(getString(R.string.last_5_days), 5, DurationMode.DAY));
        durationList.add(new Duration(getString(R.string.last_month), 1, DurationMode.MONTH));
        durationList.add(new Duration(getString(R.string.last_2_moth), 2, DurationMode.MONTH));
        // The year entry both shows and carries the current calendar year, so applying it sends
        // that year as the year duration.
        durationList.add(new Duration(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), Calendar.getInstance().get(Calendar.YEAR), DurationMode.YEAR));
        durationAdapter.setItems(durationList);
    }


    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * One handler serves all three buttons, and the view id picks the action.
     */
    @OnClick({R.id.btnFrom, R.id.btnTo, R.id.btnApply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFrom:
                showFromDatePicker();
                break;
            case R.id.btnTo:
                showToDatePicker();
                break;
            case R.id.btnApply:
                // Only the field matching the selected entry's mode receives its value; the other
                // two are empty. For example, the last month entry (1, MONTH) yields day "", month
                // "1", year "". The blank first entry (0, DAY) yields day "0", which the list
                // screen reads as no duration.
                FilterModel filterModel = FilterModel.FilterModelBuilder.aFilterModel().withDurationDay(durationAdapter.getSelectedDuration().getDurationMode() == DurationMode.DAY
                        ? String.valueOf(durationAdapter.getSelectedDuration().getDurationValue()) : "")
                        .withDurationMonth(durationAdapter.getSelectedDuration().getDurationMode() == DurationMode.MONTH
                                ? String.valueOf(durationAdapter.getSelectedDuration().getDurationValue()) : "")
                        .withDurationYear(durationAdapter.getSelectedDuration().getDurationMode() == DurationMode.YEAR
                                ? String.valueOf(durationAdapter.getSelectedDuration().getDurationValue()) : "")
                        .withNumber(transactionHistoryNumbersAdapter.getSelectedMatrixSubscribers()).withFromDate(fromDate).withToDate(toDate).build();
                // The event is posted sticky so a subscriber that registers after this activity
                // closes still receives the filter.
                EventBus.getDefault().postSticky(new TransactionHistoryFilterEvent(filterModel));
                getActivity().finish();
                break;
        }
    }

    /**
     * Opens a picker preset to today. Choosing a date stores it in fromDate and shows it on the
     * from button.
     */
    private void showFromDatePicker() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override

                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        fromDate = getTimeFromDataPicker(year, monthOfYear, dayOfMonth);
                        btnFrom.setText(getString(R.string.from_dd_value, fromDate));


                    }
                }, year, month, day);
        datePickerDialog.show();

    }

    /**
     * Works like the from picker, but writes toDate and the to button instead.
     */
    private void showToDatePicker() {

        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override

                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        toDate = getTimeFromDataPicker(year, monthOfYear, dayOfMonth);
                        btnTo.setText(getString(R.string.to_dd_value, toDate));


                    }
                }, year, month, day);
        datePickerDialog.show();

    }

    /**
     * Calendar months are zero-based, matching the picker's monthOfYear, so monthOfYear 0 and
     * dayOfMonth 5 format as 05/01 followed by the year. Locale.US keeps the digits ASCII whatever
     * the device locale.
     */
    private String getTimeFromDataPicker(int year, int monthOfYear, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        return format.format(cal.getTime());
    }
}
