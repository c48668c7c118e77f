/*
 * Specializes the shared OTP request screen for the existing-SIM flow. newInstance stores the QID
 * and MSISDN as arguments. Once a PIN is generated, the fragment opens the PIN/QID verification
 * screen and passes the MSISDN along.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.OtpRequestFragment;

public class RequestSimOtpFragment extends OtpRequestFragment {
    public static RequestSimOtpFragment newInstance(String paramQID, String paramMsisdn) {
        Bundle bundle = new Bundle();
        bundle.putString("extraQID", paramQID);
        bundle.putString("extraMSISDN", paramMsisdn);

        RequestSimOtpFragment fragment = new RequestSimOtpFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSuccessPinGenerate(String otp) {
        super.onSuccessPinGenerate(otp);
        Intent intent = new Intent(getActivity(), RequestSimVerifyPinQIDActivity.class);
        // The argument key "extraMSISDN" is read here and re-sent as "extraMsisdn", which is the
        // key RequestSimVerifyPinQIDActivity reads when building its description.
        intent.putExtra("extraMsisdn", getArguments().getString("extraMSISDN"));
        startActivity(intent);
    }
}
