/*
 * First step of new-customer entry in the purchase stepper. It shows the order's QID when the step
 * is selected and collects an email address and a phone number. On next, both inputs are
 * validated, handed to dataPasser as phone then email, and the stepper listener's onClickNext is
 * called. A failed check shows an error and returns without advancing.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.utils.Utils;

public class NewCustomerFirstInfo extends NewPurchasePathFragment {

    @BindView(R.id.edtEmailAddress)
    AppCompatEditText edtEmailAddress;

    @BindView(R.id.edtPhoneNumber)
    AppCompatEditText edtPhoneNumber;

    @BindView(R.id.txtQid)
    TextView txtQid;

    public static NewCustomerFirstInfo newInstance() {
        Bundle args = new Bundle();

        NewCustomerFirstInfo fragment = new NewCustomerFirstInfo();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_new_user_first_info;
    }

    @Override
    public void onSelected() {
        // The QID is read from getMatrixOrder() each time the step is selected, so it reflects the
        // order at that moment.
        txtQid.setText(getString(R.string.please_introduce_yourself_we_ve_got_your_qid, getMatrixOrder().getQid()));
    }

    @OnClick(R.id.ibNext)
    public void onViewClicked() {
        if (!validateInputs())
            return;

        dataPasser.onNewCustomerFirstInfo(edtPhoneNumber.getText().toString(), edtEmailAddress.getText().toString());
        getStepperListener().onClickNext();
    }

    /**
     * Checks run in this order: email present, email format via Utils.validateEmail, phone
     * present, phone at least eight characters. Only the first failure is shown, and a seven-digit
     * entry such as "5551234" fails the last check.
     */
    private boolean validateInputs() {

        if (edtEmailAddress.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_email));
            return false;

        }
        if (!Utils.validateEmail(edtEmailAddress.getText().toString())) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_email));
            return false;
        }

        if (edtPhoneNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_phone_number));
            return false;

        }

        if (edtPhoneNumber.getText().length() < 8) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_number));
            return false;
        }

        return true;
    }
}
