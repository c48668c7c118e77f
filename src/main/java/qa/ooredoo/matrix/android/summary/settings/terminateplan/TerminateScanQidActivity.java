/*
 * Shows the qid scanning screen by setting its own layout after BuildPlanActivity's onCreate;
 * subclasses can change the layout by overriding getResourceLayout.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BuildPlanActivity;

public class TerminateScanQidActivity extends BuildPlanActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceLayout());
    }

    protected int getResourceLayout() {
        return R.layout.terminate_scan_qid_activity;
    }
}
