/*
 * Hosts the ETR number picker: it reads the price range and the already-reserved numbers from the
 * launching intent and hands them to a single EtrNumbersFragment, which later sets this activity's
 * result.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class EtrNumbersActivity extends BaseActivity {

    public static final String EXTRA_MIN_PRICE = "extraMinPrice";
    public static final String EXTRA_MAX_PRICE = "extraMaxPrice";
    /**
     * These are result keys: EtrNumbersFragment puts the chosen ETR and its reserved flag under
     * them before finishing.
     */
    public static final String EXTRA_SELECTED_ETR = "extraSelectedEtr";
    public static final String EXTRA_RESERVED_ETRS = "extraReservedETRs";
    public static final String EXTRA_IS_ALREADY_RESERVED = "extraIsAlreadyReserved";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp_numbers_activity);
        // Missing price extras default to 0. These keys hold the same strings as
        // EtrNumbersFragment's argument keys, but the fragment reads them from its own bundle.
        float minPrice = getIntent().getFloatExtra(EXTRA_MIN_PRICE, 0);
        float maxPrice = getIntent().getFloatExtra(EXTRA_MAX_PRICE, 0);
        ETR[] reservedETRs = (ETR[]) getIntent().getSerializableExtra(EXTRA_RESERVED_ETRS);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_etr_numbers, EtrNumbersFragment.newInstance(minPrice, maxPrice, reservedETRs), EtrNumbersFragment.class.getName()).commit();
    }
}
