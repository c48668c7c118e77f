/*
 * ButterKnife binds the views in onCreateView. onViewCreated then starts the update check through
 * loginPresenter, which LoginBaseFragment provides. The presenter answers through onUpdate,
 * onLoginSuccess or displayViewOrder. Both navigation callbacks read the number from the field
 * again, so the field must still hold the number that was sent.
 */
package qa.ooredoo.matrix.android.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.collectsim.QIDValidationActivity;
import qa.ooredoo.matrix.android.login.forceUpdate.ForceUpdateActivity;

/**
 * Mobile number entry: checks for a forced update, then sends the OTP (matrixxLogin) and goes on
 * to the OTP screen, or, when the number has an order waiting, to the order look-up by ID.
 */
public class LoginFragment extends LoginBaseFragment {

    @BindView(R.id.edtMobileNumber)
    AppCompatEditText edtMobileNumber;

    @BindView(R.id.btnNext)
    FancyButton btnNext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.login_fragment, container, false);
        // The binding has to come first: btnNext and edtMobileNumber are null until ButterKnife
        // sets them.
        ButterKnife.bind(this, view);
        btnNext.setOnClickListener(v -> login());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The update check runs on every view creation, including after the fragment is recreated.
        loginPresenter.matrixUpdate(false, "");
    }

    private void login() {
        // Only emptiness and length are checked. For example, " 55123456 " trims to 8 characters
        // and is sent, while "5512345" shows the invalid-number message.
        String mobileNumber = edtMobileNumber.getText().toString().trim();
        if (mobileNumber.isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_phone_number));
            return;
        }
        if (mobileNumber.length() != 8) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_number));
            return;
        }
        loginPresenter.matrixxLogin(mobileNumber);
    }

    @Override
    public void onLoginSuccess() {
        // The number is read from the field when the callback runs, not from what login() sent.
        Intent intent = new Intent(getActivity(), VerifyPinActivity.class);
        intent.putExtra(VerifyPinActivity.EXTRA_MOBILE_NUMBER, edtMobileNumber.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void displayViewOrder(String orderNumber) {
        // The QID check receives the typed number; orderNumber is not passed on.
        Intent intent = new Intent(getActivity(), QIDValidationActivity.class);
        intent.putExtra(QIDValidationActivity.EXTRA_MSISDN, edtMobileNumber.getText().toString().trim());
        startActivity(intent);
    }

    @Override
    public void onUpdate(Boolean isForceUpdateRequired, String forceUpdateMsg) {
        // Boolean.TRUE.equals treats null as false, so a null answer keeps the user on the login
        // screen.
        if (Boolean.TRUE.equals(isForceUpdateRequired)) {
            Intent intent = new Intent(getActivity(), ForceUpdateActivity.class);
            intent.putExtra("message", forceUpdateMsg);
            startActivity(intent);
            // The login activity is finished, so going back from the update screen does not return
            // to it.
            requireActivity().finish();
        }
    }
}
