/*
 * Shows the dashboard layout and sets its badge to a fixed count of 87 with an animation once the
 * views are bound.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.views.BadgeHolderView.BadgeHolderLayout;

public class DigitalShahryDashboardActivity extends BaseActivity {

    @BindView(R.id.badgeView)
    BadgeHolderLayout badgeView;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.digital_shahry_dashboard_activity);
        // Binding must follow setContentView, since the badge view exists only after the layout is
        // inflated.
        ButterKnife.bind(this);
        badgeView.setCountWithAnimation(87);
    }
}
