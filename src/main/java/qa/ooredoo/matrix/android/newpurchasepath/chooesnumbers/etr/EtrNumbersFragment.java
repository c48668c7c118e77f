/*
 * Shows two lists of ETR numbers, freshly loaded ones and reserved ones, lets the user pick one
 * from either list, and returns the pick to the hosting activity. onCreate reads the arguments set
 * in newInstance. onViewCreated attaches the adapters and asks the presenter to load numbers; the
 * presenter answers through onEtrNumbersLoaded and onReservedEtrNumbersLoaded. The click listeners
 * of both adapters write the shared selectedETR and isAlreadyReserved, which the choose button
 * then puts into the result intent.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;
import com.libizo.CustomEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import qa.ooredoo.matrix.android.MatrixxEtrFilterBottomSheetFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class EtrNumbersFragment extends NewPurchasePathFragment {

    public static final String EXTRA_MIN_PRICE = "extraMinPrice";
    public static final String EXTRA_MAX_PRICE = "extraMaxPrice";
    public static final String EXTRA_RESERVED_ET_RS = "extraReservedETRs";
    private static final int ETR_MIN_PRICE = 0;
    /**
     * Every load request sends this as the page size, as the string "10".
     */
    private static final int ETR_NUMBERS_LIST_SIZE = 10;

    @BindView(R.id.freeNumberRv)
    RecyclerView freeNumberRv;
    @BindView(R.id.reservedNumberRv)
    RecyclerView reservedNumberRv;
    @BindView(R.id.editFilter)
    CustomEditText editFilter;

    private EtrNumbersAdapter etrNumbersAdapter;
    private ReservedEtrNumbersAdapter reservedEtrNumbersAdapter;
    private float minPrice;
    private float maxPrice;
    /**
     * Holds the last tapped number, and isAlreadyReserved records which list it came from.
     * selectedETR stays null until a row is tapped, and the choose button does nothing while it is
     * null.
     */
    private ETR selectedETR;
    private boolean isAlreadyReserved;
    private ETR[] reservedETRs;

    /**
     * Packs the price range and the reserved numbers into the fragment arguments, so they are
     * still there when the fragment is recreated; onCreate reads them back.
     */
    public static EtrNumbersFragment newInstance(float minPrice, float maxPrice, ETR[] reservedETRs) {
        Bundle args = new Bundle();
        args.putFloat(EXTRA_MIN_PRICE, minPrice);
        args.putFloat(EXTRA_MAX_PRICE, maxPrice);
        args.putSerializable(EXTRA_RESERVED_ET_RS, reservedETRs);
        EtrNumbersFragment fragment = new EtrNumbersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {

        return R.layout.pp_etr_numbers_fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        minPrice = getArguments().getFloat(EXTRA_MIN_PRICE);
        maxPrice = getArguments().getFloat(EXTRA_MAX_PRICE);
        reservedETRs = (ETR[]) getArguments().getSerializable(EXTRA_RESERVED_ET_RS);
        etrNumbersAdapter = new EtrNumbersAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {

                // Calls refresh on the other list before recording the pick. The two listeners
                // mirror each other and differ only in which adapter they read and the value they
                // give isAlreadyReserved.
                reservedEtrNumbersAdapter.refresh();
                selectedETR = (ETR) etrNumbersAdapter.getItem(itemPosition);
                isAlreadyReserved = false;
            }

        });
        reservedEtrNumbersAdapter = new ReservedEtrNumbersAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {

            @Override
            public void onItemClick(int itemPosition) {

                // Picking from this list marks the choice as already reserved.
                etrNumbersAdapter.refresh();
                selectedETR = (ETR) reservedEtrNumbersAdapter.getItem(itemPosition);
                isAlreadyReserved = true;
            }

        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        freeNumberRv.setAdapter(etrNumbersAdapter);
        reservedNumberRv.setAdapter(reservedEtrNumbersAdapter);
        // The presenter gets every value as a string. For example, a range of 50 to 100 becomes
        // "50.0" and "100.0", and the last argument becomes "true".
        newPurchasePathPresenter.loadEtrNumbers(UserEtrTypes.REGULAR_USER, String.valueOf(ETR_NUMBERS_LIST_SIZE), String.valueOf(minPrice), String.valueOf(maxPrice), String.valueOf(true));
    }

    // Drops every number that is already in reservedETRs from etrNumbers.
    private List<ETR> mergeEtrsArrays(ETR[] etrNumbers, ETR[] reservedETRs) {

        List<ETR> newEtrNumbersList = new ArrayList<>();
        // Each reserved number filters the array again, so the work grows with the reserved count
        // times the loaded count.
        for (ETR etr : reservedETRs)
            etrNumbers = removeEtrFromList(etr, etrNumbers);
        return Arrays.asList(etrNumbers);
    }

    /**
     * Builds a new array holding every entry whose msisdn differs from that of etr, ignoring case;
     * removing b from [a, b, c] gives [a, c]. The input array is left unchanged.
     */
    private ETR[] removeEtrFromList(ETR etr, ETR[] etrNumbers) {

        List<ETR> newEtrNumbers = new ArrayList<>();
        for (ETR etrNumber : etrNumbers)
            if (!etr.getMsisdn().equalsIgnoreCase(etrNumber.getMsisdn()))
                newEtrNumbers.add(etrNumber);
        return newEtrNumbers.toArray(new ETR[0]);
    }

    @OnClick({R.id.refresh, R.id.btnChooseNumber, R.id.btnFilter})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.refresh:
                // Refresh repeats the initial request with the stored price range.
                newPurchasePathPresenter.loadEtrNumbers(UserEtrTypes.REGULAR_USER, String.valueOf(ETR_NUMBERS_LIST_SIZE), String.valueOf(minPrice), String.valueOf(maxPrice), String.valueOf(true));
                break;
            case R.id.btnChooseNumber:
                // With no tapped row there is nothing to return, so the activity stays open.
                if (selectedETR == null)
                    break;
                Intent intent = new Intent();
                intent.putExtra(EtrNumbersActivity.EXTRA_SELECTED_ETR, selectedETR);
                intent.putExtra(EtrNumbersActivity.EXTRA_IS_ALREADY_RESERVED, isAlreadyReserved);
                // RESULT_OK is set only on this path; backing out gives the caller the platform's
                // default cancelled result.
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
                break;
            case R.id.btnFilter:
                MatrixxEtrFilterBottomSheetFragment fragment = MatrixxEtrFilterBottomSheetFragment.Companion.newInstance(maxPrice);
                fragment.setEtrFilterListener(new MatrixxEtrFilterBottomSheetFragment.EtrFilterListener() {
                    @Override
                    public void onDoneClick(float minPrice, float maxPrice, boolean isFiltered) {

                        // Loads with the range chosen in the sheet. These parameters shadow the
                        // fields, and the fields keep the range that refresh uses.
                        newPurchasePathPresenter.loadEtrNumbers(UserEtrTypes.REGULAR_USER, String.valueOf(ETR_NUMBERS_LIST_SIZE), String.valueOf(minPrice), String.valueOf(maxPrice), String.valueOf(true));


                    }
                });
                // Showing the sheet through the child fragment manager ties it to this fragment's
                // lifecycle.
                fragment.show(getChildFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onEtrNumbersLoaded(ETR[] etrNumbers) {

        List<ETR> newEtrNumbersList = mergeEtrsArrays(etrNumbers, reservedETRs);
        etrNumbersAdapter.setItems(newEtrNumbersList);
    }

    @Override
    public void onReservedEtrNumbersLoaded(ETR[] reservedEtrNumbers) {

        // The reserved list is filtered against the same reservedETRs argument, so the numbers the
        // caller passed in are hidden from both lists.
        List<ETR> newEtrNumbersList = mergeEtrsArrays(reservedEtrNumbers, reservedETRs);
        reservedEtrNumbersAdapter.setItems(newEtrNumbersList);
    }

}
