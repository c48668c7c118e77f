/*
 * Hosts the settings screen: it inflates the activity layout, puts a SettingsFragment into
 * content_frame_settings, and closes when the closeActivity view is tapped.
 */
package qa.ooredoo.matrix.android.settings;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.settings_activity);
        // Wires the closeActivity click to onViewClicked.
        ButterKnife.bind(this);

        // A missing "numbers" extra gives a null array and a missing "simPrice" gives -1; an extra
        // of another type fails the cast.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content_frame_settings, SettingsFragment.newInstance(
                        (MatrixxSubscriber[]) getIntent().getSerializableExtra("numbers"),
                        getIntent().getIntExtra("simPrice", -1)
                ), SettingsFragment.class.getName())
                .commit();
    }


    @OnClick(R.id.closeActivity)
    public void onViewClicked() {
        finish();
    }
}
