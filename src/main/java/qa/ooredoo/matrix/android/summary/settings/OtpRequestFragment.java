/*
 * Runs the OTP request step. It reads a QID and a number from its arguments, pre-fills the QID
 * field and shows which caller the OTP will go to. The button asks matrixxPresenter to verify the
 * user by caller and typed QID; onValidateUserByID then asks it to generate a PIN for the caller,
 * and onSuccessPinGenerate closes the hosting activity. PIN generation starts only from the
 * verification callback, so the two requests always run in that order.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;

public abstract class OtpRequestFragment extends BaseFragment {

  protected static final String EXTRA_QID = "extraQID";
  protected static final String EXTRA_MSISDN = "extraMSISDN";
  protected String qid;
  protected String msisdn;
  @BindView(R.id.edtQID)
  CustomEditText edtQID;
  @BindView(R.id.btnRequestOtp)
  FancyButton btnRequestOtp;
  Unbinder unbinder;
  @BindView(R.id.desc3)
  TextView desc3;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments are required: a fragment created without them fails here.
    qid = getArguments().getString(EXTRA_QID);
    msisdn = getArguments().getString(EXTRA_MSISDN);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    edtQID.setText(qid);
    // getCaller() fills the placeholder in the formatted string.
    desc3.setText(getString(R.string.an_otp_will_be_sent_to_xx_xx_xx_xx_to_complete_the_two_step_termination_process, getCaller()));
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.otp_request_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Optional
  @OnClick(R.id.btnRequestOtp)
  public void onRequestOTPBtnClick() {
    Log.d("caller", getCaller());
    // The QID sent is whatever the field holds at click time, so a user edit replaces the
    // pre-filled value.
    matrixxPresenter.verifyUserByID(getCaller(), edtQID.getText().toString());
  }

  @Override
  public void onValidateUserByID(String status) {
    Log.d("caller2", getCaller());
    // status is not inspected; reaching this callback is enough to request the PIN.
    matrixxPresenter.generatePin(getCaller());
  }

  @Override
  public void onSuccessPinGenerate(String message) {
    // Finishing the host activity ends the whole flow once the PIN has been generated.
    getActivity().finish();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the view references bound in onCreateView once the view is gone; each bind must be
    // matched by exactly one unbind.
    unbinder.unbind();
  }
}
