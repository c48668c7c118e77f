/*
 * Lets the user type a QID by hand and validate it. The Validate button first runs a local check,
 * which needs a non-empty QID of at least 11 characters, and only then calls
 * matrixxPresenter.checkQIDValidation. onQIDValidationSuccess, an override from StepperFragment,
 * passes the QID to dataPasser along with the new-customer flag, the remaining SIM count and the
 * nationality from the response, then moves the stepper on.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class QIDManualFragment extends StepperFragment {

    @BindView(R.id.topView)
    FrameLayout topView;
    @BindView(R.id.edtQID)
    CustomEditText edtQID;
    @BindView(R.id.qid_validation)
    RelativeLayout qidValidation;
    @BindView(R.id.btnValidate)
    FancyButton btnValidate;
    Unbinder unbinder;

    public static QIDManualFragment newInstance() {
        Bundle args = new Bundle();
        QIDManualFragment fragment = new QIDManualFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qid_manual_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A failed local check has already shown its error, so no validation request is
                // sent.
                if (!validateInputs())
                    return;
                else
                    matrixxPresenter.checkQIDValidation(edtQID.getText().toString());

            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private boolean validateInputs() {
        // Emptiness is tested without trimming, so a QID made only of spaces skips this message
        // and is judged by the length check below.
        if (edtQID.getText().toString().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_qid));
            return false;
        } else if (edtQID.getText().toString().length() < 11) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_qid));
            return false;
        }
        return true;
    }

    @Override
    public void onQIDValidationSuccess(ValidateIDResponse idResponse) {
        // The remaining SIM count arrives as text and goes through Utils.parseInt before being
        // passed on. edtQID is read again at this point, so the view must still be bound when the
        // response arrives.
        dataPasser.onStepTwoDataPass(edtQID.getText().toString(),idResponse.getIsNewCustomer(),Utils.parseInt(idResponse.getRemainingSims()),idResponse.getNationality());
        // The stepper advances only after the step data has been handed over.
        getStepperListener().onClickNext();
    }
}
