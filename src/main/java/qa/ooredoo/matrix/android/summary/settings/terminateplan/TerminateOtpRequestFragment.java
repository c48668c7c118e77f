/*
 * Runs the confirmation step of ending a line. The activity's intent supplies the line number,
 * master number, resource id and qid. One button hides the qid section, shows the OTP section and
 * asks the ID presenter to check the qid. A second button sends the typed code for the master
 * number to the inherited login presenter. When that presenter reports success through
 * onPinVerified, the SIM presenter is asked to terminate the line, and its success callback opens
 * TerminateSuccessActivity.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.login.LoginBaseFragment;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ValidateIDContract;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ValidateIDFetcher;
import qa.ooredoo.matrix.android.purchasepath.steptwo.ValidateIDPresenter;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSimContract;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSimFetcher;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSimPresenter;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessActivity;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class TerminateOtpRequestFragment extends LoginBaseFragment implements TerminateSimContract.View, ValidateIDContract.View {

    @BindView(R.id.btnRequestOtp)
    protected FancyButton btnRequestOtp;
    @BindView(R.id.btnConfirmOtp)
    protected FancyButton btnConfirmOtp;
    @BindView(R.id.otp_layout)
    protected LinearLayout otp_layout;
    @BindView(R.id.edtOTP)
    protected CustomEditText edtOTP;
    @BindView(R.id.edtQID)
    protected CustomEditText edtQID;
    @BindView(R.id.qid_layout)
    protected LinearLayout qid_layout;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    protected Unbinder unbinder;
    protected View view;
    protected String qid;
    protected String resourceId;
    protected String masterMsisdn;
    protected String mobileNumber;
    protected TerminateSimPresenter presenter;
    protected ValidateIDPresenter validateIDPresenter;

    public static TerminateOtpRequestFragment newInstance() {
        Bundle args = new Bundle();
        TerminateOtpRequestFragment fragment = new TerminateOtpRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read once, at creation. A missing extra leaves its field null, and a null qid
        // goes both into the qid text box and into checkTerminateQid.
        if (getActivity().getIntent() != null) {
            mobileNumber = getActivity().getIntent().getStringExtra("msisdn");
            masterMsisdn = getActivity().getIntent().getStringExtra("master");
            resourceId = getActivity().getIntent().getStringExtra("resourceId");
            qid = getActivity().getIntent().getStringExtra("qid");
        }
        // Each presenter gets this fragment as its view, so results come back through the
        // callbacks below; both exist before any click can reach them.
        validateIDPresenter = new ValidateIDPresenter(this, ValidateIDFetcher.newInstance());
        presenter = new TerminateSimPresenter(this, TerminateSimFetcher.newInstance());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(getLayoutResource(), container, false);
        // Binding fills the @BindView fields, and onViewCreated depends on this having already
        // run; unbinder is what clears those fields again.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        edtQID.setText(qid);
        btnRequestOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sections are swapped at once, without waiting for the check's result;
                // onSuccessValidation is empty here, so the result never changes this screen.
                qid_layout.setVisibility(View.GONE);
                otp_layout.setVisibility(View.VISIBLE);
                validateIDPresenter.checkTerminateQid(getCaller(), qid);
            }
        });

        btnConfirmOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The code is checked against masterMsisdn, while the line later terminated is
                // mobileNumber.
                loginPresenter.verifyPin(masterMsisdn, edtOTP.getText().toString());
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void onPinVerified() {
        // terminateSim is called only from here, so termination from this screen always follows a
        // verified code.
        presenter.terminateSim(getCaller(), mobileNumber, resourceId);
    }

    @Override
    public void onCountriesLoad(Country[] countrys) {

    }

    @Override
    public void onSimsError() {

    }

    @Override
    public void onTerminateSuccess(String message) {
        // The message is ignored, and this activity is not finished, so it stays underneath the
        // success screen.
        startActivity(new Intent(getActivity(), TerminateSuccessActivity.class));
    }

    @Override
    public void onSuccessValidation(ValidateIDResponse response) {

    }

    /**
     * Subclasses can override this to reuse the flow with another layout, but that layout must
     * contain every bound id.
     */
    protected int getLayoutResource() {
        return R.layout.terminate_request_otp_fragment;
    }
}
