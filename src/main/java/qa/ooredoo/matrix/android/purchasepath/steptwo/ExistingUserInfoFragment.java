/*
 * Collects an existing customer's details as one step of a stepper flow. Views are bound in
 * onCreateView, filled and wired in onViewCreated, and released in onDestroyView. Tapping next
 * runs validateInputs, and only if every check passes are the values handed to the inherited
 * dataPasser and the stepper asked to advance.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.utils.Utils;

public class ExistingUserInfoFragment extends StepperFragment {

    /**
     * The tag is 23 characters long, within the log tag length limit that older Android versions
     * enforce.
     */
    private static final String TAG = "ExistingUserInfoFragmen";

    @BindView(R.id.topView)
    FrameLayout topView;
    Unbinder unbinder;
    @BindView(R.id.edtQID)
    CustomEditText edtQID;
    @BindView(R.id.edtFirstName)
    CustomEditText edtFirstName;
    @BindView(R.id.edtMiddleName)
    CustomEditText edtMiddleName;
    @BindView(R.id.edtLastName)
    CustomEditText edtLastName;
    /**
     * Only its hint is changed here. The submitted title is read from titleSpinner, not from this
     * field.
     */
    @BindView(R.id.edtTitle)
    CustomEditText edtTitle;
    @BindView(R.id.edtEmailAddress)
    CustomEditText edtEmailAddress;
    @BindView(R.id.edtPhoneNumber)
    CustomEditText edtPhoneNumber;
    @BindView(R.id.btnNext)
    FancyButton btnNext;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.after_validation_view)
    LinearLayout afterValidationView;
    @BindView(R.id.titleSpinner)
    AppCompatSpinner titleSpinner;

    /**
     * The bundle stays empty, and the QID comes from getMatrixOrder rather than from arguments.
     */
    public static ExistingUserInfoFragment newInstance() {
        Bundle args = new Bundle();
        ExistingUserInfoFragment fragment = new ExistingUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.existing_user_info_fragment, container, false);
        // Binding must happen before onViewCreated, which uses the bound fields. The Unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Pre-fills the QID from the inherited order. It is still checked by validateInputs like
        // typed input.
        edtQID.setText(getMatrixOrder().getQid());

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A failed check has already shown its message, so nothing is passed and the step
                // does not advance.
                if (!validateInputs())
                    return;

                // Only the names, the selected title, the phone and the email carry input; the
                // other slots get empty strings and the last flag is false. The middle name is
                // never validated, so it may be empty.
                dataPasser.onStepTwoDataPass("",
                        "",
                        edtFirstName.getText().toString(),
                        edtMiddleName.getText().toString(),
                        edtLastName.getText().toString(),
                        titleSpinner.getSelectedItem().toString(),
                        "",
                        edtPhoneNumber.getText().toString(),
                        edtEmailAddress.getText().toString(),
                        "", "", "", "",
                        "", "", false);
                getStepperListener().onClickNext();
            }
        });

        // Setting a non-empty adapter makes the spinner select position 0, so getSelectedItem is
        // not null when next is tapped.
        ArrayAdapter myAdap = new ArrayAdapter(getActivity(), R.layout.title_spinner_item, getResources().getStringArray(R.array.titles));
        titleSpinner.setAdapter(myAdap);
        titleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows the title hint on edtTitle, and any other position clears it.
                // onNothingSelected leaves the hint unchanged.
                if (position == 0)
                    edtTitle.setHint(getString(R.string.title));
                else
                    edtTitle.setHint("");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onSelected() {
        Log.d(TAG, "onSelected: ");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null and must not be used until onCreateView binds
        // again.
        unbinder.unbind();
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing an invalid-input
     * title with a field-specific message and returning false. For example, a ten-character QID
     * passes the empty check but fails the minimum of 11, so later fields are never checked.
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
        } else if (edtPhoneNumber.getText().length() != 8) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_number));
            return false;
        }
        return true;
    }

}
