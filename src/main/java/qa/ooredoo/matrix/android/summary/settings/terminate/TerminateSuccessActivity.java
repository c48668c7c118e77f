/*
 * Shows the termination success layout. The layout id comes from getLayoutResource, so a subclass
 * can swap the layout by overriding it.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class TerminateSuccessActivity extends BaseActivity {
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(getLayoutResource());
    }

    protected int getLayoutResource() {
        return R.layout.terminate_success_activity;
    }
}
