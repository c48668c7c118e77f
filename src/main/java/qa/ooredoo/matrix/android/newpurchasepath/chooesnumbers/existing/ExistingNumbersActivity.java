/*
 * Shows the screen for choosing one of the customer's existing numbers. It inflates the numbers
 * layout and puts an ExistingNumbersFragment in its content frame. The fragment gets the QID and
 * the reserved numbers from the launching intent, and it later sets this activity's result.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class ExistingNumbersActivity extends BaseActivity {
    public static final String EXTRA_QID = "extraQID";
    public static final String EXTRA_RESERVED_MSISDNS = "extraReservedMsisdns";
    public static final String EXTRA_SELECTED_EXISITING = "extraSelectedExisting";
    public static final String IS_LAST_NUMBERS = "isLastNumbers";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pp_numbers_activity);

        // The reserved array is read with getSerializableExtra and cast, so the caller must put an
        // Msisdn[] under EXTRA_RESERVED_MSISDNS.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_etr_numbers,
                        ExistingNumbersFragment.newInstance(getIntent().getStringExtra(EXTRA_QID), (Msisdn[]) getIntent().getSerializableExtra(EXTRA_RESERVED_MSISDNS)),
                        ExistingNumbersFragment.class.getName()).commit();
    }
}
