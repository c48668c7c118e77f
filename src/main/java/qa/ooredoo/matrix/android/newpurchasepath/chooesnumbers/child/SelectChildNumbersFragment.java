/*
 * Shows the plan summary and the primary number picked earlier in the purchase flow, and lets the
 * user add and remove extra (child) numbers in a list. Adding goes through an options sheet that
 * reuses the parent's free, special and existing-number handlers. The presenter's success
 * callbacks then update the trans limit, add the number to childNumbersAdapter and redraw the plan
 * from the cart response. Deleting asks for confirmation and unreserves through the presenter, and
 * the unreserve callbacks remove selectedETR from the list. The adapter holds the child numbers
 * read by getChildNumbers, countOfNewSims and the Next button, and going back unreserves every
 * child and the primary number.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stepstone.stepper.StepperLayout;

import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.MatrixConfirmationBottomSheetFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.SelectNumberFragment;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.WrapContentLinearLayoutManager;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse;

public class SelectChildNumbersFragment extends SelectNumberFragment {
    @BindView(R.id.planPrice)
    TextView planPrice;

    @BindView(R.id.planName)
    TextView planName;

    @BindView(R.id.localUnits)
    TextView localUnits;

    @BindView(R.id.localUnitsValue)
    TextView localUnitsValue;

    @BindView(R.id.localData)
    TextView localData;

    @BindView(R.id.localDataValue)
    TextView localDataValue;

    @BindView(R.id.intMins)
    TextView intMins;

    @BindView(R.id.intMinsValue)
    TextView intMinsValue;

    @BindView(R.id.primaryNumber)
    TextView primaryNumber;

    @BindView(R.id.childNumbersRv)
    RecyclerView childNumbersRv;

    @BindView(R.id.numbersBtnTypesView)
    LinearLayout numbersBtnTypesView;

    @BindView(R.id.btnAddChildNumber)
    FancyButton btnAddChildNumber;

    @BindView(R.id.primaryNumberPrice)
    TextView primaryNumberPrice;

    @BindView(R.id.btnFreeNumbers)
    FancyButton btnFreeNumbers;

    @BindView(R.id.btnSpecialNumbers)
    FancyButton btnSpecialNumbers;

    @BindView(R.id.btnExistingNumbers)
    FancyButton btnExistingNumbers;

    /**
     * Created once in onCreate and attached to childNumbersRv in onViewCreated, so it must exist
     * before the view is built.
     */
    private ChildNumbersAdapter childNumbersAdapter;

    /**
     * The row whose deletion was last requested, or during back navigation the last row sent for
     * unreserve; the unreserve callbacks remove this entry from the adapter.
     */
    private ETR selectedETR;
    /**
     * Set true by onBackClicked and false by the Change button; while true,
     * onUnReservePrimaryNumber does not call onClickPrevious itself, because the user is already
     * going back.
     */
    Boolean isBack = false;

    /**
     * The bundle carries no values; the fragment reads all order data through getMatrixOrder().
     */
    public static SelectChildNumbersFragment newInstance() {
        Bundle args = new Bundle();

        SelectChildNumbersFragment fragment = new SelectChildNumbersFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_select_child_numbers_fragment;
    }

    @Override
    protected boolean isMaster() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built here so that onViewCreated can attach it.
        childNumbersAdapterCreation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext());
        layoutManager.setReverseLayout(false);
        layoutManager.setStackFromEnd(false);
        childNumbersRv.setLayoutManager(layoutManager);
        childNumbersRv.setAdapter(childNumbersAdapter);
    }

    @Override
    public void onUnReserveMyNumber(double transLimit, MatrixxCartResponse matrixCartResponse) {
        // Runs after a type 722 number is released; it removes the row stored in selectedETR and
        // redraws the plan from the returned cart.
        updateTransLimit(transLimit);
        this.childNumbersAdapter.remove(this.selectedETR);
        this.refreshPlan(matrixCartResponse);
    }

    @Override
    public void onUnReservePrimaryNumber(double transLimit, MatrixxCartResponse matrixCartResponse) {
        // The parent handles the primary number first. The current primary and child numbers are
        // then passed to dataPasser, and the stepper goes back one step unless onBackClicked
        // already started that.
        super.onUnReservePrimaryNumber(transLimit, matrixCartResponse);
        dataPasser.onChooseNumbers(getMatrixOrder().getPrimaryMSISDN(), childNumbers());
        this.refreshPlan(matrixCartResponse);
        if (!isBack)
            getStepperListener().onClickPrevious();

    }

    @Override
    public void onUnReserveNumber(double transLimit, MatrixxCartResponse matrixCartResponse) {
        // Same steps as onUnReserveMyNumber, for numbers released by MSISDN and QID instead of by
        // account.
        updateTransLimit(transLimit);
        this.childNumbersAdapter.remove(this.selectedETR);
        this.refreshPlan(matrixCartResponse);
    }

    @Override
    protected void refreshPlan(MatrixxCartResponse matrixCartResponse) {
        super.refreshPlan(matrixCartResponse);

        // Each segment is shown as its value, a space and its display unit; for example, value 5
        // with unit GB gives "5 GB".
        intMins.setText(getMatrixOrder().getIddSegement().getValue() + " " +
                getMatrixOrder().getIddSegement().getDisplayUnit());

        localData.setText(getMatrixOrder().getDataSegement().getValue() + " " +
                getMatrixOrder().getDataSegement().getDisplayUnit());

        localUnits.setText(getMatrixOrder().getUnitSegment().getValue() + " " +
                getMatrixOrder().getUnitSegment().getDisplayUnit());

        // The price is the order total put into the price_value string resource.
        planPrice.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.price_value, String.valueOf(getMatrixOrder().getTotal())));

    }

    @Override
    public void onSelected() {
        // Fills the summary when this step becomes active. The primary-number price is set only
        // when present; otherwise the text view keeps its earlier text.
        super.onSelected();
        primaryNumber.setText(getMatrixOrder().getPrimaryMSISDN().getMsisdn());
        if (getMatrixOrder().getPrimaryMSISDN().getPrice() != null) {
            String priceShaary = ApplicationContextInjector.getApplicationContext().getString(R.string.price_value, getMatrixOrder().getPrimaryMSISDN().getPrice());
            primaryNumberPrice.setText(priceShaary);

        }

        // For plan type flexiCustomBuildPlan (case ignored) the name is a fixed string and the
        // price is the order total; otherwise both come from the prebuilt plan. Any later
        // refreshPlan replaces planPrice with the total in either case.
        if (getMatrixOrder().getPlanType().equalsIgnoreCase("flexiCustomBuildPlan")) {
            planName.setText(getString(R.string.shahry_flexi_plan));
            planPrice.setText(ApplicationContextInjector.getApplicationContext().getString(R.string.price_value, String.valueOf(getMatrixOrder().getTotal())));
        } else {
            planName.setText(getMatrixOrder().getPreBuildFlexiPlan().getName());
            planPrice.setText(getMatrixOrder().getPreBuildFlexiPlan().getPrice());
        }

        intMins.setText(getMatrixOrder().getIddSegement().getValue() + " " +
                getMatrixOrder().getIddSegement().getDisplayUnit());

        localData.setText(getMatrixOrder().getDataSegement().getValue() + " " +
                getMatrixOrder().getDataSegement().getDisplayUnit());

        localUnits.setText(getMatrixOrder().getUnitSegment().getValue() + " " +
                getMatrixOrder().getUnitSegment().getDisplayUnit());
    }

    private void childNumbersAdapterCreation() {
        // Only notifyAddNumber (shows the list) and onDeleteNumber act; the other two callbacks do
        // nothing.
        childNumbersAdapter = new ChildNumbersAdapter(ApplicationContextInjector.getApplicationContext(), new ChildNumbersAdapter.ChildNumberOnRecyclerItemClickListener() {
            @Override
            public void notifyAddNumber(ETR etr) {
                childNumbersRv.setVisibility(View.VISIBLE);
            }

            @Override
            public void notifyDeleteNumber(ETR etr) {

            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onDeleteNumber(ETR etr) {
                // Remembered so that the unreserve callback knows which row to remove once the
                // server replies.
                selectedETR = etr;
                MatrixConfirmationBottomSheetFragment matrixConfirmationBottomSheetFragment = MatrixConfirmationBottomSheetFragment.newInstance(getString(R.string.confirmaion), getString(R.string.are_you_sure_to_delete));
                matrixConfirmationBottomSheetFragment.setConfirmationListener(new MatrixConfirmationBottomSheetFragment.ConfirmationListener() {
                    @Override
                    public void onConfirmationClick() {
                        // Type 722, the type onMigrateSuccess gives existing numbers, is released
                        // by account number and type; every other number is released by MSISDN and
                        // the order's QID.
                        if (etr.getNumberType() == 722) {
                            newPurchasePathPresenter.unReserveMyNumber("", etr.getAccountNumber(), etr.getType(), etr.getMsisdn(), String.valueOf(false));
                        } else {
                            newPurchasePathPresenter.unReserveNumber(etr.getMsisdn(), getMatrixOrder().getQid());
                        }
                    }
                });
                matrixConfirmationBottomSheetFragment.show(getChildFragmentManager(), MatrixConfirmationBottomSheetFragment.class.getName());


            }
        }, getMatrixOrder().getRemainingSims(), false);
    }

    @Override
    protected List<ETR> getChildNumbers() {
        return childNumbers();
    }

    @Override
    public void onReserveEtrSuccess(double transLimit, MatrixxCartResponse matrixCartResponse) {
        updateTransLimit(transLimit);
        // The special number in the inherited selectedEtrNumber field joins the list only after
        // the reservation succeeded.
        childNumbersAdapter.add(selectedEtrNumber);
        refreshPlan(matrixCartResponse);
    }

    @Override
    public void onReserveFreeNumberSuccess(double transLimit, MatrixxCartResponse matrixCartResponse) {
        updateTransLimit(transLimit);
        // A free number gets the order's child SIM price written onto it before it is listed.
        selectedFreeNumber.setPrice(String.valueOf(getMatrixOrder().getChildSimsPrice()));
        childNumbersAdapter.add(selectedFreeNumber);
        refreshPlan(matrixCartResponse);
    }

    @Override
    public void onMigrateSuccess(double transLimit, String price, MatrixxCartResponse matrixCartResponse) {
        updateTransLimit(transLimit);
        // The existing number becomes an ETR of type 722 with its own account number and type,
        // which later routes its deletion to unReserveMyNumber and keeps it out of countOfNewSims;
        // its price comes from the migrate reply.
        ETR etr = selectedExistingNumber.toETR(722, selectedExistingNumber.getAccountNumber(), selectedExistingNumber.getType());
        etr.setPrice(price);
        childNumbersAdapter.add(etr);
        refreshPlan(matrixCartResponse);
    }

    /**
     * Counts the numbers that need a new SIM: the primary plus each child not of type 722. For
     * example, a primary of another type with one regular child and one type 722 child gives 2.
     */
    private int countOfNewSims() {
        int counter = 0;

        // number type 722 marks an existing (migrated) number, which needs no new SIM
        if (getMatrixOrder().getPrimaryMSISDN().getNumberType() != 722)
            counter++;

        List<ETR> childNumbers = childNumbersAdapter.getItems();

        for (ETR etr : childNumbers) {
            if (etr.getNumberType() != 722)
                counter++;
        }

        return counter;
    }

    /**
     * The adapter's item list is the only record of child numbers in this fragment.
     */
    private List<ETR> childNumbers() {
        return childNumbersAdapter.getItems();
    }

    @Override
    public void onValidateUserByID(String result) {
        super.onValidateUserByID(result);

    }

    @OnClick({R.id.btnAddChildNumber, R.id.btnNext, R.id.btnChange, R.id.primaryNumber})
    public void onButtonsClicked(View view) {
        switch (view.getId()) {
            case R.id.btnAddChildNumber:
                // Free and special numbers are offered only while the new-SIM count is below
                // getRemainingSims(). For example, with 3 remaining, a count of 2 keeps both on,
                // and one more new child turns them off. Existing numbers are offered when the
                // order allows showing them or the customer is not new.
                ChildNumberOptionsBSFragment optionsBSFragment = ChildNumberOptionsBSFragment.newInstance(
                        countOfNewSims() < getMatrixOrder().getRemainingSims(),
                        countOfNewSims() < getMatrixOrder().getRemainingSims(),
                        getMatrixOrder().isShowExistingNumber() || !getMatrixOrder().isNewCustomer());
                optionsBSFragment.setSelectOptionCallback(new ChildNumberOptionsBSFragment.SelectOptionCallback() {
                    @Override
                    public void onFreeNumberCLick() {
                        // Each option forwards to onViewClicked with the matching type button, so
                        // the parent's handling for that number type is reused.
                        onViewClicked(btnFreeNumbers);
                    }

                    @Override
                    public void onETRClick() {
                        onViewClicked(btnSpecialNumbers);
                    }

                    @Override
                    public void onExistingNumberClick() {
                        onViewClicked(btnExistingNumbers);
                    }
                });
                optionsBSFragment.show(getChildFragmentManager(), ChildNumberOptionsBSFragment.class.getName());
                break;
            case R.id.btnNext:
                // The chosen numbers are passed on before moving. When checkIfAllMigrateNumbers()
                // holds, the stepper jumps to position 13 instead of the next step.
                dataPasser.onChooseNumbers(getMatrixOrder().getPrimaryMSISDN(), childNumbers());
                if (checkIfAllMigrateNumbers()) {
                    getStepperListener().moveToPos(13);
                } else {
                    getStepperListener().onClickNext();
                }
                break;
            case R.id.btnChange:
                // Cleared so that the primary-unreserve callback returns the user to the previous
                // step.
                isBack = false;
                MatrixConfirmationBottomSheetFragment confirmationBottomSheetFragment = MatrixConfirmationBottomSheetFragment.newInstance(getString(R.string.confirmaion), getString(R.string.are_you_sure_to_change));
                confirmationBottomSheetFragment.setConfirmationListener(new MatrixConfirmationBottomSheetFragment.ConfirmationListener() {
                    @Override
                    public void onConfirmationClick() {
                        // With no primary number there is nothing to release, so the confirmation
                        // does nothing.
                        if (getMatrixOrder().getPrimaryMSISDN() == null) {
                            return;
                        }

                        if (getMatrixOrder().getPrimaryMSISDN().getNumberType() == 722) {
                            newPurchasePathPresenter.unReserveMyPrimaryNumber("", getMatrixOrder().getPrimaryMSISDN().getAccountNumber(), getMatrixOrder().getPrimaryMSISDN().getType(), getMatrixOrder().getPrimaryMSISDN().getMsisdn(), String.valueOf(false));
                        } else {
                            newPurchasePathPresenter.unReservePrimaryNumber(getMatrixOrder().getPrimaryMSISDN().getMsisdn(), getMatrixOrder().getQid());
                        }
                    }
                });
                confirmationBottomSheetFragment.show(getChildFragmentManager(), MatrixConfirmationBottomSheetFragment.class.getName());
                break;

        }

    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Releases every child number and then the primary number, by the same type 722 rule as
        // single deletes; isBack is set first so the primary-unreserve callback does not step back
        // a second time.
        super.onBackClicked(callback);
        isBack = true;
        if (this.childNumbers().size() > 0) {
            for (int i = 0; i < this.childNumbers().size(); i++) {
                ETR etr = this.childNumbersAdapter.getItem(i);
                if (etr != null) {
                    this.selectedETR = etr;
                    if (etr.getNumberType() == 722) {
                        newPurchasePathPresenter.unReserveMyNumber("", etr.getAccountNumber(), etr.getType(), etr.getMsisdn(), String.valueOf(false));
                    } else {
                        newPurchasePathPresenter.unReserveNumber(etr.getMsisdn(), getMatrixOrder().getQid());
                    }
                }

            }
            // The list is emptied and hidden at once, without waiting for the unreserve replies.
            this.childNumbersAdapter.clear();
            this.childNumbersAdapter.notifyDataSetChanged();
            this.childNumbersRv.setVisibility(View.GONE);
        }
        // The primary number is released only when one is set.
        if (getMatrixOrder().getPrimaryMSISDN() != null) {
            if (getMatrixOrder().getPrimaryMSISDN().getNumberType() == 722) {
                newPurchasePathPresenter.unReserveMyPrimaryNumber("", getMatrixOrder().getPrimaryMSISDN().getAccountNumber(), getMatrixOrder().getPrimaryMSISDN().getType(), getMatrixOrder().getPrimaryMSISDN().getMsisdn(), String.valueOf(false));
            } else {
                newPurchasePathPresenter.unReservePrimaryNumber(getMatrixOrder().getPrimaryMSISDN().getMsisdn(), getMatrixOrder().getQid());
            }
        }

    }
}
