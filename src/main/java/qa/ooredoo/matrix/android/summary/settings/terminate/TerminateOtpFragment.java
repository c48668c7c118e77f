/*
 * OTP step of termination. It is created with the QID and msisdn in its arguments, and once a PIN
 * is generated it opens TerminateVerifyPinQIDActivity.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.matrix.android.summary.settings.OtpRequestFragment;

public class TerminateOtpFragment extends OtpRequestFragment {


    public static TerminateOtpFragment newInstance(String QID, String msisdn) {

        Bundle args = new Bundle();
        args.putString(EXTRA_QID, QID);
        args.putString(EXTRA_MSISDN, msisdn);
        TerminateOtpFragment fragment = new TerminateOtpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSuccessPinGenerate(String msg) {
        // The parent's handling runs first, then the PIN verification screen opens.
        super.onSuccessPinGenerate(msg);
        Intent intent = new Intent(getActivity(), TerminateVerifyPinQIDActivity.class);
        // Sends the caller under "extraMobileNumber", the key TerminateVerifyPinQIDActivity reads
        // for its description.
        intent.putExtra("extraMobileNumber", getCaller());
        startActivity(intent);
    }
}
