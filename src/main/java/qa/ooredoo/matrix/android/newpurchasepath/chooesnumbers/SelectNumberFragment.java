/*
 * Base step where a number is chosen from one of three pickers: free numbers, special (ETR)
 * numbers or existing lines. A button click starts the matching picker activity for a result.
 * onActivityResult keeps the pick in a field and asks newPurchasePathPresenter to reserve it; for
 * an existing line it instead shows a migration sheet, optionally after fetching its bill. The
 * presenter's callbacks then record the number as the order's primary MSISDN, adjust the remaining
 * SIM count and transaction limit, rebuild the custom plan and advance the stepper. Subclasses
 * supply the child numbers and the master flag sent with each request.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.EtrNumbersActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.ExistingNumbersActivity;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx.MigrateBottomSheetFragment;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public abstract class SelectNumberFragment extends NewPurchasePathFragment {
    /**
     * Distinct request codes let onActivityResult tell which picker returned.
     */
    private final static int FREE_REQUEST_CODE = 9987;
    private final static int ETR_REQUEST_CODE = 7635;
    private final static int EXISITING_REQUEST_CODE = 6357;
    /**
     * Picks are held here between the picker result and the presenter callback, which reads them
     * again when the reservation or migration succeeds.
     */
    protected Msisdn selectedExistingNumber;
    protected ETR selectedFreeNumber;
    protected ETR selectedEtrNumber;
    /**
     * Set to true when the free-number picker is launched; being static, the flag is shared by all
     * instances of this class and its subclasses.
     */
    public static boolean isFree;

    @BindView(R.id.btnExistingNumbers)
    FancyButton btnExistingNumbers;
    @BindView(R.id.btnFreeNumbers)
    FancyButton btnFreeNumbers;
    @BindView(R.id.btnSpecialNumbers)
    FancyButton btnSpecialNumbers;

    @Override
    public void onSelected() {


        // The button fields are null until the view binding runs and again after unbind, so
        // visibility is only adjusted while views are bound; this one field stands in for all
        // three.
        if(btnExistingNumbers == null)
            return;
        // Free and special numbers are hidden once no SIMs remain, since their successful
        // reservation decrements the remaining count; migrating an existing line leaves that count
        // unchanged, so its button is governed separately below.
        if(getMatrixOrder().getRemainingSims() <=0){
            btnFreeNumbers.setVisibility(View.GONE);
            btnSpecialNumbers.setVisibility(View.GONE);
        }else{
            btnFreeNumbers.setVisibility(View.VISIBLE);
            btnSpecialNumbers.setVisibility(View.VISIBLE);
        }

        // Existing lines are hidden only for a new customer whose order does not enable them; a
        // returning customer always sees the button.
        if(!getMatrixOrder().isShowExistingNumber() && getMatrixOrder().isNewCustomer()){
            btnExistingNumbers.setVisibility(View.GONE);
        }else{
            btnExistingNumbers.setVisibility(View.VISIBLE);
        }

    }

    @Optional
    @OnClick({R.id.btnFreeNumbers, R.id.btnSpecialNumbers, R.id.btnExistingNumbers})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnFreeNumbers:
                isFree = true;
                startActivityForResult(new Intent(getActivity(), FreeNumbersActivity.class), FREE_REQUEST_CODE);
                break;
            case R.id.btnSpecialNumbers:
                Intent intent = new Intent(getActivity(), EtrNumbersActivity.class);
                // The ETR picker gets a price range and every number already held by this order.
                // The minimum is the configured MIN_ETR_TRNX_LIMIT parsed to float, and the
                // maximum is the order's transaction limit.
                intent.putExtra("extraMinPrice", Utils.parseFloat(getMatrixOrder().getMatrixxConfigurations().get("MIN_ETR_TRNX_LIMIT")));
                intent.putExtra("extraMaxPrice", getMatrixOrder().getMatrixxTransLimit());
                intent.putExtra("extraReservedETRs", getMyReservedETRs());

                startActivityForResult(intent, ETR_REQUEST_CODE);
                break;
            case R.id.btnExistingNumbers:
                // an existing number can only be picked when the primary number is itself a migrated one
                if(getMatrixOrder().getPrimaryMSISDN()!=null && getMatrixOrder().getPrimaryMSISDN().getNumberType() != NumbersTypes.MIGRATE_NUMBER){
                    // A null primary passes this check, so the existing-number picker opens freely
                    // while no primary is set.
                    showErrorMessage("", getString(R.string.select_child_number_existing_error));

                    return;
                }

                Intent intent2 = new Intent(getActivity(), ExistingNumbersActivity.class);
                // The customer's QID and the numbers already in the order go to the picker.
                intent2.putExtra("extraQID", getMatrixOrder().getQid());
                intent2.putExtra("extraReservedMsisdns", getMyReservedMsisdn());

                startActivityForResult(intent2, EXISITING_REQUEST_CODE);
                break;
        }
    }


    /**
     * Wraps the primary's MSISDN (when non-empty) and each child's MSISDN in new Msisdn objects
     * that carry only the number string; a primary plus two children gives an array of three.
     * getChildNumbers must not return null here, since it is iterated directly.
     */
    private Msisdn[] getMyReservedMsisdn() {
        List<Msisdn> reservedList = new ArrayList<>();
        if (getMatrixOrder().getPrimaryMSISDN() != null && !TextUtils.isEmpty(getMatrixOrder().getPrimaryMSISDN().getMsisdn())) {

            Msisdn number = new Msisdn();
            number.setMsisdn(getMatrixOrder().getPrimaryMSISDN().getMsisdn());
            reservedList.add(number);
        }
        for(ETR number : getChildNumbers()){
            Msisdn msisdn = new Msisdn();
            msisdn.setMsisdn(number.getMsisdn());
            reservedList.add(msisdn);
        }
        Msisdn[] msisdns = new Msisdn[reservedList.size()];
        for (int i = 0; i < reservedList.size(); i++) {
            msisdns[i] = reservedList.get(i);
        }
        return msisdns;
    }

    /**
     * Same set as getMyReservedMsisdn, but as the order's own ETR objects with a null child list
     * tolerated; the primary is added as is, keeping its number type and price.
     */
    private ETR[] getMyReservedETRs() {
        List<ETR> reservedList = new ArrayList<>();
        if (getMatrixOrder().getPrimaryMSISDN() != null && !TextUtils.isEmpty(getMatrixOrder().getPrimaryMSISDN().getMsisdn()))

            reservedList.add(getMatrixOrder().getPrimaryMSISDN());
        if (getChildNumbers() != null)
            reservedList.addAll(getChildNumbers());
        ETR[] etrs = new ETR[reservedList.size()];
        for (int i = 0; i < reservedList.size(); i++) {
            etrs[i] = reservedList.get(i);
        }
        return etrs;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. On RESULT_OK the data intent is read without a null check,
        // so every picker must return one.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EXISITING_REQUEST_CODE:

                    selectedExistingNumber = (Msisdn) data.getSerializableExtra("extraSelectedExisting");
                    // When the picker flags isLastNumbers, the bill is fetched first and the sheet
                    // opens from displayBill with it. Otherwise the sheet opens at once with a
                    // zero amount, an empty date and isBill false.
                    if (data.getBooleanExtra("isLastNumbers", false)) {
                        newPurchasePathPresenter.viewBill(selectedExistingNumber.getMsisdn(), selectedExistingNumber.getType());

                    } else {

                        showMigrateBottomSheet(selectedExistingNumber, "0", "", false);
                    }

                    break;
                case ETR_REQUEST_CODE:
                    selectedEtrNumber = (ETR) data.getSerializableExtra("extraSelectedEtr");
                    // The type is set before reserving so that onReserveEtrSuccess stores an
                    // already tagged number as primary. The free-number slot stays empty, and the
                    // already-reserved and master flags travel as "true"/"false" strings.
                    selectedEtrNumber.setNumberType(NumbersTypes.SPECIAL_NUMBER);
                    newPurchasePathPresenter.reserveEtrOrExsistingNumber("", selectedEtrNumber.getMsisdn(), String.valueOf(data.getBooleanExtra("extraIsAlreadyReserved", false)), String.valueOf(isMaster()));

                    break;
                case FREE_REQUEST_CODE:
                    selectedFreeNumber = (ETR) data.getSerializableExtra("extraSelectedFree");
                    selectedFreeNumber.setNumberType(NumbersTypes.FREE_NUMBER);
                    // Free numbers go in the first slot with the ETR slot empty, and are never
                    // flagged as already reserved.
                    newPurchasePathPresenter.reserveEtrOrExsistingNumber(selectedFreeNumber.getMsisdn(), "", String.valueOf(false), String.valueOf(isMaster()));

                    break;
            }
        }
    }

    @Override
    public void displayBill(String bill, String date) {
        // Presenter callback for viewBill; it reuses selectedExistingNumber, which must still hold
        // the line whose bill was requested.
        showMigrateBottomSheet(selectedExistingNumber, bill, date, true);
    }

    @Override
    public void onReserveEtrSuccess(double transLimit, MatrixxCartResponse matrixxCartResponse ) {
        // Consumes one remaining SIM for the reserved number, then rebuilds the plan before
        // advancing, so the next step sees the updated order.
        updateTransLimit(transLimit);
        getMatrixOrder().setPrimaryMSISDN(selectedEtrNumber);
        getMatrixOrder().setRemainingSims(getMatrixOrder().getRemainingSims()-1);
        refreshPlan(matrixxCartResponse);
        getStepperListener().onClickNext();

    }

    @Override
    public void onReserveFreeNumberSuccess(double transLimit, MatrixxCartResponse matrixxCartResponse) {
        updateTransLimit(transLimit);
        // A free number is stored with price "0" whatever the picker returned.
        selectedFreeNumber.setPrice(String.valueOf(0));
        getMatrixOrder().setPrimaryMSISDN(selectedFreeNumber);
        getMatrixOrder().setRemainingSims(getMatrixOrder().getRemainingSims()-1);

        refreshPlan(matrixxCartResponse);
        getStepperListener().onClickNext();
    }

    @Override
    public void onUnReserveMyPrimaryNumber(double transLimit, MatrixxCartResponse matrixxCartResponse) {
        // Undoes a reservation: the SIM goes back to the remaining count, and the primary is
        // cleared only after the plan is rebuilt.
        updateTransLimit(transLimit);
        getMatrixOrder().setRemainingSims(getMatrixOrder().getRemainingSims()+1);
        refreshPlan(matrixxCartResponse);
        getMatrixOrder().setPrimaryMSISDN(null);
    }

    @Override
    public void onUnReservePrimaryNumber(double transLimit, MatrixxCartResponse matrixxCartResponse) {
        updateTransLimit(transLimit);
        getMatrixOrder().setRemainingSims(getMatrixOrder().getRemainingSims()+1);

        refreshPlan(matrixxCartResponse);
        getMatrixOrder().setPrimaryMSISDN(null);
    }

    /**
     * The confirm callback captures msisdn, so the migration request uses the line shown in the
     * sheet. The payment method comes from the sheet, and the fourth argument is empty.
     */
    private void showMigrateBottomSheet(final Msisdn msisdn, String billAmount, String dueDate, boolean isBill) {
        MigrateBottomSheetFragment bottomSheetDialog = MigrateBottomSheetFragment.newInstance(msisdn, billAmount, dueDate, isBill);
        bottomSheetDialog.setMigrateCallback(new MigrateBottomSheetFragment.MigrateCallback() {
            @Override
            public void onConfirmClick(String paymentMethod) {
                newPurchasePathPresenter.migrateToMatrixx(msisdn.getMsisdn(), msisdn.getAccountNumber(), msisdn.getType(), "", String.valueOf(isMaster()), paymentMethod);
            }


        });
        bottomSheetDialog.show(getFragmentManager(), MigrateBottomSheetFragment.class.getName());
    }

    @Override
    public void onMigrateSuccess(double transLimit, String price,MatrixxCartResponse matrixxCartResponse) {
        updateTransLimit(transLimit);
        // The existing line becomes an ETR tagged MIGRATE_NUMBER, which lets later existing-number
        // picks pass the check in onViewClicked; the remaining SIM count is left unchanged.
        ETR number = selectedExistingNumber.toETR(NumbersTypes.MIGRATE_NUMBER, selectedExistingNumber.getAccountNumber(), selectedExistingNumber.getType());
        number.setPrice(price);
        getMatrixOrder().setPrimaryMSISDN(number);
        refreshPlan(matrixxCartResponse);

        getStepperListener().onClickNext();
    }

    protected void refreshPlan(MatrixxCartResponse matrixxCartResponse) {

        // The plan total is the sum of the prices of the Local_Units, Local_Data and IDD allowance
        // segments, so 10 + 20.5 + 5 gives 35.5; each segment is looked up by name again for every
        // use.
        float totalPrice = Utils.parseFloat(getSegmentbyName(matrixxCartResponse.getAllowances(), "Local_Units").getPrice())
                + Utils.parseFloat(getSegmentbyName(matrixxCartResponse.getAllowances(), "Local_Data").getPrice())
                + Utils.parseFloat(getSegmentbyName(matrixxCartResponse.getAllowances(), "IDD").getPrice());
        // The three segments, that total and the order's child SIM price go to dataPasser to
        // rebuild the custom plan.
        dataPasser.onBuildCustomPlan(getSegmentbyName(matrixxCartResponse.getAllowances(), "Local_Units")
                , getSegmentbyName(matrixxCartResponse.getAllowances(), "Local_Data")
                , getSegmentbyName(matrixxCartResponse.getAllowances(), "IDD"), totalPrice, getMatrixOrder().getChildSimsPrice());
    }

    /**
     * Numbers already added as children; used to build the reserved lists handed to the pickers.
     */
    protected abstract List<ETR> getChildNumbers();

    /**
     * Sent with every reserve and migrate request as the string "true" or "false".
     */
    protected abstract boolean isMaster();
}
