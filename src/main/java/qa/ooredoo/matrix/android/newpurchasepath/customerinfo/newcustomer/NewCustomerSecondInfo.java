/*
 * Collects a new customer's nationality, date of birth and QID expiry inside a stepper-based
 * purchase flow. Tapping the nationality field asks the presenter to load countries, and the
 * result arrives in onCountriesLoad, which shows a bottom sheet whose pick sets selectCountry and
 * the label. The date fields open DatePickerDialogs that write into the two Calendar fields and
 * format the labels as dd-MM-yyyy. Submit checks that no label is blank, then asks the presenter
 * to verify the order's QID with the country's MOI id and both date strings. Only
 * onVerifyQidDetailsSuccess hands the values to dataPasser and advances the stepper.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stepstone.stepper.StepperLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.selfcare.sdk.model.Country;

public class NewCustomerSecondInfo extends NewPurchasePathFragment {


    /**
     * The view binding assigns these labels. Their text, not the Calendars, is what gets validated
     * and sent on.
     */
    @BindView(R.id.edtNationality)
    AppCompatTextView edtNationality;
    @BindView(R.id.edtDateOfBirth)
    AppCompatTextView edtDateOfBirth;
    @BindView(R.id.edtQidExpiry)
    AppCompatTextView edtQidExpiry;
    /**
     * Both start at the current date. They seed each picker's initial date and keep the last pick,
     * so reopening a picker shows the previous choice.
     */
    private final Calendar calBirthDate = Calendar.getInstance();
    private final Calendar calQIDExpiry = Calendar.getInstance();

    /**
     * Set only by a bottom-sheet selection and null until then. In this class the nationality
     * label is written only together with this field.
     */
    private Country selectCountry;

    public static NewCustomerSecondInfo newInstance() {
        Bundle args = new Bundle();
        NewCustomerSecondInfo fragment = new NewCustomerSecondInfo();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Ignores the callback and jumps straight to stepper position 3.
        getStepperListener().moveToPos(3);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_new_user_second_info;
    }

    @OnClick(R.id.button)
    public void onViewClicked() {
        // validateInputs stops at the first blank field, so the user sees at most one error
        // message per tap.
        if (validateInputs()) {
            // Dates go out as the displayed strings, so 5 March 1990 is sent as "05-03-1990".
            newPurchasePathPresenter.verifyQidDetails(getMatrixOrder().getQid(), selectCountry.getMoi_id(), edtDateOfBirth.getText().toString(), edtQidExpiry.getText().toString());
        }
    }

    /**
     * The presenter calls this after verification succeeds. It re-reads the labels at that moment
     * rather than reusing the values that were submitted.
     */
    @Override public void onVerifyQidDetailsSuccess() {
        dataPasser.onNewCustomerSecondInfo(selectCountry, edtDateOfBirth.getText().toString(), edtQidExpiry.getText().toString());
        // Data is handed over before advancing so the next step can already see it.
        getStepperListener().onClickNext();

    }

    /**
     * Each field and its surrounding row container lead to the same action, so a tap anywhere on
     * the row works.
     */
    @OnClick({R.id.edtNationality, R.id.edtQidExpiry, R.id.edtDateOfBirth, R.id.rl_nationality, R.id.rl_dateOfBirth, R.id.rl_qid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtNationality:
            case R.id.rl_nationality:
                // No sheet opens here. The country list arrives asynchronously in onCountriesLoad.
                newPurchasePathPresenter.loadCountries();
                break;
            case R.id.edtQidExpiry:
            case R.id.rl_qid:

                DatePickerDialog qidDateDialog = new DatePickerDialog(getActivity(), qidExpirydateSetListener,
                                calQIDExpiry.get(Calendar.YEAR), calQIDExpiry.get(Calendar.MONTH),
                                calQIDExpiry.get(Calendar.DAY_OF_MONTH));
                qidDateDialog.show();
                break;
            case R.id.edtDateOfBirth:
            case R.id.rl_dateOfBirth:
                DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), birthdateSetListener,
                        calBirthDate.get(Calendar.YEAR), calBirthDate.get(Calendar.MONTH),
                        calBirthDate.get(Calendar.DAY_OF_MONTH));
                dateDialog.show();
                break;

        }
    }

    /**
     * Builds a new sheet on every load. The listener captures that sheet so it can dismiss itself
     * after a country is picked.
     */
    @Override public void onCountriesLoad(Country[] countries) {
        NationalityBottomSheet nationalityBottomSheet = NationalityBottomSheet.newInstance(countries);
        nationalityBottomSheet.setCountryClickListner(new NationalityBottomSheet.CountryClickListner() {
            @Override public void onCOuntryClick(Country country) {
                selectCountry = country;
                edtNationality.setText(country.getCountry());
                nationalityBottomSheet.dismiss();
            }
        });
        nationalityBottomSheet.show(getFragmentManager(), NationalityBottomSheet.class.getName());
    }

    /**
     * The picker's month is zero-based, like Calendar.MONTH, so it is stored unchanged. Picking
     * March gives monthOfYear 2.
     */
    DatePickerDialog.OnDateSetListener qidExpirydateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calQIDExpiry.set(Calendar.YEAR, year);
            calQIDExpiry.set(Calendar.MONTH, monthOfYear);
            calQIDExpiry.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateQidExpiryLabel();
        }
    };
    DatePickerDialog.OnDateSetListener birthdateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            calBirthDate.set(Calendar.YEAR, year);
            calBirthDate.set(Calendar.MONTH, monthOfYear);
            calBirthDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateBirthDateLabel();
        }
    };

    private void updateQidExpiryLabel() {
        String myFormat = "dd-MM-yyyy";
        // Locale.US keeps the digits and separators fixed whatever the device locale, so the sent
        // string stays in the same form.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        edtQidExpiry.setText(sdf.format(calQIDExpiry.getTime()));
    }

    private void updateBirthDateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

        edtDateOfBirth.setText(sdf.format(calBirthDate.getTime()));
    }

    /**
     * Checks nationality, then birth date, then expiry. Trimming makes a whitespace-only label
     * count as blank. The dates themselves are not range-checked or compared.
     */
    private boolean validateInputs() {
        if (edtNationality.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_your_nationality));
            return false;
        }
        if (edtDateOfBirth.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_your_birth_date));
            return false;
        }
        if (edtQidExpiry.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_qid_expiration_date));
            return false;
        }
        return true;
    }

}
