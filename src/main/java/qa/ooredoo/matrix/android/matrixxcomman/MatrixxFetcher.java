/*
 * Starts each Matrixx network call by creating a fresh AsyncTask and executing it with the
 * caller's arguments in a fixed order. The task, not this class, talks to the API and invokes the
 * listener. An AsyncTask instance can run only once, so every method builds a new task, and
 * repeated calls are independent and may overlap. The class holds no state, so newInstance just
 * returns a new object.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.login.VerifyPinAsyncTask;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.VerifyByUserIdAsyncTask;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class MatrixxFetcher {

    public static MatrixxFetcher newInstance() {
        return new MatrixxFetcher();
    }

    public void generateMasterpassToken(String userName, String programId, String client,
                                        String callbackURL, String easyPayId, String language,
                                        OnFinishedListener<MasterpassTokenResponse> listener)
    {
        // MatrixxLoggerTask reads these six strings by position, so this order must match the six
        // parameters of matrixxLogger.
        new MatrixxLoggerTask(listener).execute(userName,programId,client,callbackURL, easyPayId,
                language);
    }


    /**
     * Two ID checks exist. This one goes through VerifyPinAsyncTask and yields a
     * VerifyPinResponse. loadValidateQID goes through ValidateIDForMatrixxTask and yields a
     * ValidateIDResponse.
     */
    public void validateQID(String qid , String currentMSISDN, OnFinishedListener<VerifyPinResponse> listener) {
        new VerifyPinAsyncTask(listener).execute(qid,currentMSISDN);
    }
    public void matrixxUpdatePaymentToken(String masterPassToken ,String slot, OnFinishedListener<MasterpassTokenResponse> listener) {
        new MatrixxUpdatePaymentTokenTask(listener).execute(masterPassToken,slot);
    }

    public void loadValidateQID(String QID, OnFinishedListener<ValidateIDResponse> listener) {
        new ValidateIDForMatrixxTask(listener).execute(QID);
    }

    public void updateMatrixxSubscriber(String id, String activationdate, String masterpasstoken,
                                        String iccid, String category, String fullname, String email,
                                        String language, OnFinishedListener<Response> listener) {
        // UpdateMatrixxSubscriberTask reads these eight strings by index 0 to 7, so reordering
        // them changes which field the request receives.
        new UpdateMatrixxSubscriberTask(listener)
                .execute(id,activationdate,masterpasstoken,iccid,category,fullname,email,language);
    }

    public void logout(OnFinishedListener<Response> listener) {
        // No arguments are passed because LogoutAsynkTask does not read any.
        new LogoutAsynkTask(listener)
                .execute();
    }

    public void generatePIN(String mobileNumber, OnFinishedListener<GeneratePinResponse> listener) {
        new GeneratePINTask(listener).execute(mobileNumber);
    }

    public void validateUserByQID(String path, String qid, OnFinishedListener<ValidateIDResponse> listener) {
        new VerifyByUserIdAsyncTask(listener).execute(path,qid);
    }


}
