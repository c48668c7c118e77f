/*
 * Lets the user pick one of their existing numbers for the purchase flow. The arguments give a QID
 * and an array of reserved numbers. Once the view exists, the presenter is asked for the numbers
 * under that QID, and onMyNumbersLoaded drops any number that is also reserved before filling the
 * list. Row taps only store the chosen position. The choose button checks that the number allows
 * migration; if so, it returns the number and a last-number flag as RESULT_OK and finishes the
 * activity.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class ExistingNumbersFragment extends NewPurchasePathFragment {

    private ExistingNumbersAdapter existingNumbersAdapter;
    private static final String EXTRA_QID = "extraQID";
    private static final String EXTRA_RESERVED_MSISDNS = "extraReservedMsisdns";

    public static final String SHAHRY = "Shahry";
    private String qid;
    /**
     * Position in the adapter's list that was last reported by a row tap, where -1 means no tap
     * yet.
     */
    private int selectedMsisdnPos = -1;
    private Msisdn[] reservedMsisdns;

    /**
     * Because the field is static, all instances share this flag and it lasts longer than the
     * fragment. It is set to true only when a number is returned.
     */
    public static boolean isExisting = false;

    public static ExistingNumbersFragment newInstance(String qid, Msisdn[] reservedMsisdns) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_QID, qid);
        args.putSerializable(EXTRA_RESERVED_MSISDNS, reservedMsisdns);
        ExistingNumbersFragment fragment = new ExistingNumbersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_existing_numbers_bottom_sheet_fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        qid = getArguments().getString(EXTRA_QID);
        reservedMsisdns = (Msisdn[]) getArguments().getSerializable(EXTRA_RESERVED_MSISDNS);

        // The listener only records the position; nothing is returned until the choose button is
        // pressed.
        existingNumbersAdapter = new ExistingNumbersAdapter(ApplicationContextInjector.getApplicationContext(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                selectedMsisdnPos = pos;
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        existingNumberRv.setAdapter(existingNumbersAdapter);

        // Asks the presenter for the numbers tied to qid. The list stays empty until
        // onMyNumbersLoaded receives them.
        newPurchasePathPresenter.myNumbers(qid);
    }

    @BindView(R.id.existingNumberRv)
    RecyclerView existingNumberRv;

    @Override
    public void onMyNumbersLoaded(Msisdn[] items) {

        List<Msisdn> mergedList = mergeMsisdnArrays(items, reservedMsisdns);

        existingNumbersAdapter.setItems(mergedList);

    }

    /*
     * Returns the MyNumbersResponse numbers that are not in reservedMsisdns as List
     * */
    private List<Msisdn> mergeMsisdnArrays(Msisdn[] itemsArr, Msisdn[] reservedMsisdns) {
        // The loaded order is kept. For example, loaded [A, B, C] with reserved [B] gives [A, C].
        List<Msisdn> mergedList = new ArrayList<>();

        for (int i = 0; i < itemsArr.length; i++) {
            // The match uses Msisdn.equals, so the filter depends on how that class defines
            // equality.
            boolean isDuplicate = searchArray(reservedMsisdns, itemsArr[i]);


            if (!isDuplicate) {
                mergedList.add(itemsArr[i]);

            }
        }

        return mergedList;
    }


    boolean searchArray(Msisdn[] myNumbers, Msisdn msisdn) {
        // A linear scan that stops at the first match. It runs once for each loaded number, so the
        // cost grows with both array sizes.
        for (Msisdn number : myNumbers) {
            if (number.equals(msisdn)) {
                return true;
            }
        }
        return false;
    }


    @OnClick(R.id.btnChooseNumber)
    public void onViewClicked() {

        // Nothing happens until a row has been tapped.
        if (selectedMsisdnPos < 0) return;

        // A number that does not allow migration shows an error and leaves the screen open so the
        // user can choose another one.
        if (!existingNumbersAdapter.getItem(selectedMsisdnPos).getIsMigrationAllowed()) {

            showErrorMessage("ERROR!", getString(R.string.it_is_not_allowed_migrate));

        } else {

            isExisting = true;

            Intent intent = new Intent();
            intent.putExtra(ExistingNumbersActivity.EXTRA_SELECTED_EXISITING, existingNumbersAdapter.getItem(selectedMsisdnPos));

            // The same position is used for both extras, so the returned number and the flag refer
            // to the same entry.
            intent.putExtra(ExistingNumbersActivity.IS_LAST_NUMBERS, isLastNumberInAccount(existingNumbersAdapter.getItem(selectedMsisdnPos)));


            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();

        }


    }

    /*
     * Logic for checking if number is the last number in account
     * */
    private boolean isLastNumberInAccount(Msisdn msisdn) {

        // Numbers of type HALA and HALAGO count as the last number at once, without checking the
        // account.
        switch (msisdn.getType()) {
            case "HALA":
            case "HALAGO":
                return true;

        }

        // Counts the listed numbers whose account matches the selected one, ignoring case. The
        // selected number is itself in the list, so a count of 1 means it is alone on its account;
        // two numbers on one account give 2 and false. Reserved numbers removed earlier are not
        // counted.
        int accountMsisdns = 0;
        for (Msisdn numbers : existingNumbersAdapter.getItems()) {
            if (msisdn.getAccountNumber().equalsIgnoreCase(numbers.getAccountNumber())) {
                accountMsisdns++;
            }
        }


        return accountMsisdns == 1;
    }
}
