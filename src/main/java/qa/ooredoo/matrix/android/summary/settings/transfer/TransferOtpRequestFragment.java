/*
 * OTP request fragment for the transfer flow. It keeps the QID and number in its arguments and,
 * once a PIN has been generated, opens the transfer PIN verification screen with that number.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.OtpRequestFragment;

public class TransferOtpRequestFragment extends OtpRequestFragment {


    public static TransferOtpRequestFragment newInstance(String QID, String msisdn) {

        Bundle args = new Bundle();
        args.putString("extraQID",QID);
        args.putString("extraMSISDN",msisdn);
        TransferOtpRequestFragment fragment = new TransferOtpRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSuccessPinGenerate(String msg) {
        // The base handling runs first, and only then is the next screen started.
        super.onSuccessPinGenerate(msg);
        Intent intent = new Intent(getActivity(), TransferVerifyPinQIDActivity.class);
        // Reads the number that newInstance stored under this same arguments key.
        intent.putExtra("extraMobileNumber", getArguments().getString("extraMSISDN"));
        startActivity(intent);
    }
}
