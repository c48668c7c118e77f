/*
 * Starts one background task per login-flow request, hands it the caller's listener and returns at
 * once; results reach the listener later on the main thread. Each method creates a fresh
 * AsyncTask, because an AsyncTask instance may execute only once. Arguments are passed in the
 * order the tasks read them: mobile number first, OTP second. The class holds no state, so
 * newInstance just builds a new object.
 */
package qa.ooredoo.matrix.android.login;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.login.forceUpdate.ForceUpdateAsyncTask;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class LoginInteractor {

    public static LoginInteractor newInstance() {
        return new LoginInteractor();
    }

    public void matrixxUpdate(OnFinishedListener<MatrixxConfigResponse> listener) {
        ForceUpdateAsyncTask forceUpdateAsyncTask = new ForceUpdateAsyncTask(listener);
        forceUpdateAsyncTask.execute();
    }

    public void matrixxLogin(String mobileNumber, OnFinishedListener<MatrixxLoginResponse> listener) {
        LoginAsyncTask loginAsyncTask = new LoginAsyncTask(listener);
        loginAsyncTask.execute(mobileNumber);
    }

    public void verifyPin(String mobileNumber, String otp, OnFinishedListener<VerifyPinResponse> listener) {
        VerifyPinAsyncTask verifyPinAsyncTask = new VerifyPinAsyncTask(listener);
        verifyPinAsyncTask.execute(mobileNumber, otp);
    }

    /**
     * Takes the same arguments as verifyPin but runs VerifyPinMatrixAsyncTask, which calls the
     * session's mtxVerifyPin endpoint instead.
     */
    public void verifyPinMatrix(String mobileNumber, String otp, OnFinishedListener<VerifyPinResponse> listener) {
        VerifyPinMatrixAsyncTask verifyPinMatrixAsyncTask = new VerifyPinMatrixAsyncTask(listener);
        verifyPinMatrixAsyncTask.execute(mobileNumber, otp);
    }

    public void mtxGenerateAuthToken(String mobileNumber, OnFinishedListener<GenerateOTPTokenResponse> listener) {
        MtxGenerateAuthTokenAsyncTask mtxGenerateAuthTokenAsyncTask = new MtxGenerateAuthTokenAsyncTask(listener);
        mtxGenerateAuthTokenAsyncTask.execute(mobileNumber);
    }
}
