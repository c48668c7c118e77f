/*
 * Hosts the free-number fragment in the frame of its layout; the fragment finishes this activity
 * with the chosen number stored under EXTRA_SELECTED_FREE.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class FreeNumbersActivity extends BaseActivity {

    public static final String EXTRA_SELECTED_FREE = "extraSelectedFree";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.pp_numbers_activity);

        // The fragment is tagged with its class name, so it can later be looked up by that tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_etr_numbers, FreeNumberFragment.newInstance(),
                        FreeNumberFragment.class.getName())
                .commit();
    }
}
