/*
 * Collects the new customer's address in the purchase stepper and starts customer creation.
 * Tapping next validates five text fields, stores the address through dataPasser with the created
 * flag false, and asks the presenter to create the customer from getMatrixOrder(). When
 * onCreateCustomerSuccess arrives, the fields are read from the views again and stored with the
 * created flag derived from the result. The stepper listener's onClickNext is then called.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;

public class NewCustomerAddressInfo extends NewPurchasePathFragment {

    @BindView(R.id.edtBldgNumber)
    AppCompatEditText edtBldgNumber;

    @BindView(R.id.edtFlatNumber)
    AppCompatEditText edtFlatNumber;

    @BindView(R.id.edtStreetAddress)
    AppCompatEditText edtStreetAddress;

    @BindView(R.id.edtZone)
    AppCompatEditText edtZone;

    @BindView(R.id.edtCity)
    AppCompatEditText edtCity;


    @BindView(R.id.chbShippingAddress)
    AppCompatCheckBox chbShippingAddress;

    public static NewCustomerAddressInfo newInstance() {
        Bundle args = new Bundle();

        NewCustomerAddressInfo fragment = new NewCustomerAddressInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_new_user_address_fragment;
    }


    @OnClick(R.id.ibNext)
    public void onViewClicked() {

        if (!validateInputs())
            return;

        // Argument order is building, flat, city, street, zone, created flag, shipping checkbox;
        // city comes before street here, unlike the field declarations.
        dataPasser.onNewCustomerAddressInfo(
                edtBldgNumber.getText().toString(),
                edtFlatNumber.getText().toString(),
                edtCity.getText().toString(),
                edtStreetAddress.getText().toString(),
                edtZone.getText().toString(),
                false,
                chbShippingAddress.isChecked());

        // This handler does not advance the stepper itself; moving on waits for
        // onCreateCustomerSuccess.
        newPurchasePathPresenter.createCustomer(getMatrixOrder());
    }

    @Override
    public void onCreateCustomerSuccess(String[] customerDetails) {

        // The flag is true only for an array of three or more entries. A null or two-element array
        // leaves it false, yet the stepper still advances below.
        boolean isCustomerDetailsCreated = customerDetails != null && customerDetails.length >= 3;

        dataPasser.onNewCustomerAddressInfo(
                edtBldgNumber.getText().toString(),
                edtFlatNumber.getText().toString(),
                edtCity.getText().toString(),
                edtStreetAddress.getText().toString(),
                edtZone.getText().toString(),
                isCustomerDetailsCreated,
                chbShippingAddress.isChecked());

        getStepperListener().onClickNext();
    }

    /**
     * Checks building, flat, city, street, then zone, and reports only the first blank one;
     * whitespace-only input such as "  " counts as blank after trim.
     */
    private boolean validateInputs() {

        if (edtBldgNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_building_number));
            return false;
        }

        if (edtFlatNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_flat_number));
            return false;

        }

        if (edtCity.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_city));
            return false;
        }

        if (edtStreetAddress.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_street_address));
            return false;
        }

        if (edtZone.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_zone));
            return false;
        }
        return true;
    }

}
