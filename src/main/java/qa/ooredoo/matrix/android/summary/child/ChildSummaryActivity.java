/*
 * Reuses SummaryActivity with its own layout and a back button that closes the activity.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.SummaryActivity;

public class ChildSummaryActivity extends SummaryActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.digital_shahry_child_summary_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding wires the btnBack click to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * Overrides the base handler so that back simply finishes this activity.
     */
    @OnClick(R.id.btnBack)
    @Override
    public void onViewClicked() {
        finish();
    }
}
