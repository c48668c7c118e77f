/*
 * Starts the background tasks behind ID validation, termination checks and the country list. Each
 * method builds a new task, executes it with its arguments and returns at once. The result arrives
 * later through the OnFinishedListener it was given.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.matrixxcomman.ValidateIDForMatrixxTask;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.OoredooPassportCountriesTask;
import qa.ooredoo.matrix.android.summary.settings.terminateplan.VerifyByUserIdAsyncTask;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class ValidateIDFetcher {
    public static ValidateIDFetcher newInstance()
    {
        return new ValidateIDFetcher();
    }

    public void loadValidateQID(String qid, final OnFinishedListener<ValidateIDResponse> onFinishedListener)
    {
        ValidateIDForMatrixxTask validateIDForMatrixxTask = new ValidateIDForMatrixxTask(onFinishedListener);
        // The QID is the task's only execute argument, and the listener passed to the constructor
        // receives the validation response.
        validateIDForMatrixxTask.execute(qid);
    }

    public void loadTerminateQID(String qid, String action, OnFinishedListener<ValidateIDResponse> onFinishedListener)
    {
        // qid and action are passed to the task in that order, and the result type is the same
        // ValidateIDResponse that QID validation uses.
        new VerifyByUserIdAsyncTask(onFinishedListener).execute(qid, action);
    }
    public void loadCountries(final OnFinishedListener<OoredooRoamingCountriesResponse> onFinishedListener)
    {
        // Takes no arguments; the countries response reaches the caller only through the listener.
        new OoredooPassportCountriesTask(onFinishedListener).execute();
    }
}
