/*
 * Collects a new customer's personal and address details as a step of a stepper flow, starting
 * from the QID already held on the shared order. Tapping either date field opens a
 * DatePickerDialog whose listener writes the chosen day into that field's own Calendar and then
 * reformats the text field. The title comes from a spinner backed by a string array. Next runs
 * validateInputs, which stops at the first failing field with an error dialog; only when every
 * check passes are all field values plus the shipping checkbox handed to dataPasser before the
 * stepper is asked to advance. Views exist only between the bind in onCreateView and the unbind in
 * onDestroyView.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class NewUserInfoFragment extends StepperFragment implements ValidateIDContract.View {

    @BindView(R.id.topView)
    FrameLayout topView;
    @BindView(R.id.edtQID)
    CustomEditText edtQID;
    @BindView(R.id.edtFirstName)
    CustomEditText edtFirstName;
    @BindView(R.id.edtMiddleName)
    CustomEditText edtMiddleName;
    @BindView(R.id.edtLastName)
    CustomEditText edtLastName;
    @BindView(R.id.edtTitle)
    CustomEditText edtTitle;
    @BindView(R.id.edtEmailAddress)
    CustomEditText edtEmailAddress;
    @BindView(R.id.edtPhoneNumber)
    CustomEditText edtPhoneNumber;
    @BindView(R.id.edtQidExpiry)
    CustomEditText edtQidExpiry;
    @BindView(R.id.edtNationality)
    CustomEditText edtNationality;
    @BindView(R.id.edtBldgNumber)
    CustomEditText edtBldgNumber;
    @BindView(R.id.edtStreetAddress)
    CustomEditText edtStreetAddress;
    @BindView(R.id.edtZone)
    CustomEditText edtZone;
    @BindView(R.id.edtAddressDetails)
    CustomEditText edtAddressDetails;
    @BindView(R.id.btnNext)
    FancyButton btnNext;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.after_validation_view)
    LinearLayout afterValidationView;
    @BindView(R.id.edtDateOfBirth)
    CustomEditText edtDateOfBirth;
    @BindView(R.id.chbShippingAddress)
    AppCompatCheckBox chbShippingAddress;
    @BindView(R.id.edtFlatNumber)
    CustomEditText edtFlatNumber;
    @BindView(R.id.edtCity)
    CustomEditText edtCity;
    @BindView(R.id.titleSpinner)
    AppCompatSpinner titleSpinner;

    /**
     * Both Calendars start at the current time, so a picker first opens on today; after that it
     * reopens on the last chosen date, because the listener writes back into the same object.
     */
    Calendar calBirthDate = Calendar.getInstance();
    Calendar calQIDExpiry = Calendar.getInstance();

    /**
     * monthOfYear is zero-based just like Calendar.MONTH, so it is stored unchanged, and the label
     * is refreshed only after all three fields are set.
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

    /**
     * Same flow as the expiry listener, but it fills calBirthDate and the date of birth field.
     */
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
    /**
     * Created once in onCreate with this fragment as its view, so it already exists when the click
     * listeners set up in onViewCreated use it, and it outlives any recreation of the view.
     */
    private ValidateIDPresenter validateIDPresenter;
    /**
     * Set in onCreateView and used in onDestroyView, so each bind is paired with exactly one
     * unbind.
     */
    Unbinder unbinder;

    public static NewUserInfoFragment newInstance() {
        Bundle args = new Bundle();
        NewUserInfoFragment fragment = new NewUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.validateIDPresenter = new ValidateIDPresenter(this, ValidateIDFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_user_info_fragment, container, false);
        // Binding has to happen here, before onViewCreated, which dereferences the bound fields
        // straight away.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefills the QID from getMatrixOrder(), so the value held on the order shows up in this
        // form.
        edtQID.setText(getMatrixOrder().getQid());
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failing check has already shown its own error dialog, so the click simply
                // returns and nothing is passed on or advanced.
                if (!validateInputs())
                    return;
                else {
                    // Argument order must match onStepTwoDataPass: expiry, nationality, first,
                    // middle and last name, title, birth date, phone, email, building, flat, city,
                    // street, zone, details, then the checkbox. The title is read from the
                    // spinner's selected item, not from edtTitle. Middle name and nationality are
                    // never checked by validateInputs, so they may arrive empty.
                    dataPasser.onStepTwoDataPass(edtQidExpiry.getText().toString(), edtNationality.getText().toString(), edtFirstName.getText().toString(), edtMiddleName.getText().toString(),
                            edtLastName.getText().toString(), titleSpinner.getSelectedItem().toString(), edtDateOfBirth.getText().toString(), edtPhoneNumber.getText().toString(), edtEmailAddress.getText().toString(),
                            edtBldgNumber.getText().toString(), edtFlatNumber.getText().toString(), edtCity.getText().toString(), edtStreetAddress.getText().toString(), edtZone.getText().toString(), edtAddressDetails.getText().toString(),
                            chbShippingAddress.isChecked());
                    // The stepper advances only after the data has been handed over.
                    getStepperListener().onClickNext();
                }
            }
        });


        edtNationality.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // The nationality field does not take typed input here; a tap asks the presenter
                // to load the country list.
                validateIDPresenter.loadCountries();
            }
        });


        edtDateOfBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens on the date currently held in calBirthDate; the user's choice comes back
                // through birthdateSetListener.
                new DatePickerDialog(getActivity(),
                        birthdateSetListener,
                        calBirthDate.get(Calendar.YEAR),
                        calBirthDate.get(Calendar.MONTH),
                        calBirthDate.get(Calendar.DAY_OF_MONTH)).show();


            }
        });
        edtQidExpiry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(),
                        qidExpirydateSetListener,
                        calQIDExpiry.get(Calendar.YEAR),
                        calQIDExpiry.get(Calendar.MONTH),
                        calQIDExpiry.get(Calendar.DAY_OF_MONTH)).show();


            }
        });
        // Spinner entries come from R.array.titles, each drawn with the title_spinner_item layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.title_spinner_item, getResources().getStringArray(R.array.titles));
        titleSpinner.setAdapter(adapter);
        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The edtTitle hint is shown only while the first entry is selected; any other
                // position clears it.
                if (position == 0) {
                    edtTitle.setHint(getString(R.string.title));
                } else {
                    edtTitle.setHint("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Two-digit day and month with a four-digit year, formatted with Locale.US so the output does
     * not follow the device locale; a pick of day 9 with monthOfYear 0 becomes "09-01-" followed
     * by the year.
     */
    private void updateQidExpiryLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        edtQidExpiry.setText(sdf.format(calQIDExpiry.getTime()));
    }

    /**
     * Same format as the expiry label, applied to calBirthDate and the date of birth field.
     */
    private void updateBirthDateLabel() {
        String myFormat = "dd-MM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        edtDateOfBirth.setText(sdf.format(calBirthDate.getTime()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; a recreated view binds again in onCreateView.
        unbinder.unbind();
    }

    /**
     * Checks run in form order and stop at the first failure, so the user sees one message at a
     * time. Emptiness tests trim whitespace, so a field holding only spaces counts as empty.
     */
    private boolean validateInputs() {
        if (edtQID.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_qid));
            return false;
        } else if (edtQID.getText().toString().length() < 11) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_qid));
            return false;
        } else if (edtFirstName.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_first_name));
            return false;
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_last_name));
            return false;
        } else if (edtEmailAddress.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_email));
            return false;
        } else if (!Utils.validateEmail(edtEmailAddress.getText().toString())) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_email));
            return false;
        } else if (edtPhoneNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_phone_number));
            return false;
        } else if (edtPhoneNumber.getText().length() < 8) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_number));
            return false;
        } else if (edtQidExpiry.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_qid_expiration_date));
            return false;
        } else if (edtBldgNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_building_number));
            return false;
        } else if (edtFlatNumber.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_flat_number));
            return false;
        } else if (edtCity.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_city));
            return false;
        } else if (edtStreetAddress.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_street_address));
            return false;
        } else if (edtZone.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_zone));
            return false;
        } else if (edtAddressDetails.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_address_details));
            return false;
        }
        return true;
    }

    @Override
    public void onSuccessValidation(ValidateIDResponse idResponse) {

    }

    @Override
    public void onCountriesLoad(Country[] countries) {

    }

    @Override
    public void onSimsError() {

    }
}
