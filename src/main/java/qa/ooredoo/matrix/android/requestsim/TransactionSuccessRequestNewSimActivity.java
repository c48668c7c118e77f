/*
 * Reuses the generic transaction-success screen for SIM requests and defines the extra keys its
 * starter fills. Back simply closes it.
 */
package qa.ooredoo.matrix.android.requestsim;

import qa.ooredoo.matrix.android.collectsim.TransactionSuccessfulActivity;

public class TransactionSuccessRequestNewSimActivity extends TransactionSuccessfulActivity {
    public static final String EXTRA_QID = "extraQID";
    public static final String EXTRA_MSISDN = "extraMsisdn";

    @Override
    public void onBackPressed() {
        finish();
    }
}
