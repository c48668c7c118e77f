/*
 * Base for QIDScannerActivity and VerifyPinQIDActivity: onCreate sets the status bar background.
 * Subclasses supply the description, toolbar title and content fragment, which their own onCreate
 * reads after this one has run.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public abstract class TerminateTransferBaseActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeStatusBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dashboard_bg,null));
    }
    protected abstract String getDesc();

    protected abstract String getToolBarTitle();
    protected abstract Fragment getFragment();
}
