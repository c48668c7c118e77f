/*
 * Runs the migrateToMatrixx request off the main thread with five string parameters and returns
 * its response to the base task, which reports to the listener. Any exception, including one
 * caused by too few parameters, is printed and turns into a null result.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx;

import qa.ooredoo.matrix.android.MatrixxAsyncTask;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.selfcare.sdk.model.response.MigrateToMatrixxResponse;

public class MigratetomatrixxAsyncTask extends MatrixxAsyncTask<MigrateToMatrixxResponse> {

    public MigratetomatrixxAsyncTask(OnFinishedListener<MigrateToMatrixxResponse> listener) {
        super(listener);
    }

    @Override
    protected MigrateToMatrixxResponse doInBackground(String... params) {
        try {
            // The order of values passed to execute is fixed: msisdn, bill amount, activation
            // date, alternative mobile, customer email. Fewer than five values throw here and end
            // in null.
            String msisdn = params[0];
            String billAmount = params[1];
            String activationDate = params[2];
            String alternativeMobile = params[3];
            String customerEmail = params[4];
            return RestClient.getInstance().getApiSession().migrateToMatrixx(msisdn,  billAmount, activationDate,alternativeMobile,customerEmail);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
