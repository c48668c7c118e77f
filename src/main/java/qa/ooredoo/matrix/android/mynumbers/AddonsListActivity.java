/*
 * Hosts the add-on list screen. It reads the paying subscriber, the receiving subscriber and the
 * product list from the launch intent, and hands them to the list fragment placed in its layout.
 * The back icon closes the screen.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class AddonsListActivity extends BaseActivity {
    public static final String EXTRA_MASTER_MATRIXX_SUBSCRIBER = "extraMsterMatrixSubsciber";
    public static final String EXTRA_TARGET_MATRIXX_SUBSCRIBER = "extraTargetMatrixSubsciber";
    public static final String EXTRA_ADDONS_ARRAY = "extraAddonsArray";

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addons_activity);
        ButterKnife.bind(this);

        // Each extra is read by its key constant, so the launching code must store the values
        // under these same keys. A missing extra arrives as null and is passed on unchanged.
        MatrixxSubscriber masterSubscriber = (MatrixxSubscriber) getIntent().getSerializableExtra(EXTRA_MASTER_MATRIXX_SUBSCRIBER);
        MatrixxSubscriber targetSubscriber = (MatrixxSubscriber) getIntent().getSerializableExtra(EXTRA_TARGET_MATRIXX_SUBSCRIBER);
        // This is an unchecked cast from Serializable. setItems passes the list to the fragment's
        // adapter, which is created in the fragment's onViewCreated, so that view must already
        // exist by this point.
        List<MatrixxProduct> addonsList = (List<MatrixxProduct>) getIntent().getSerializableExtra(EXTRA_ADDONS_ARRAY);
        ((AddonsListFragment) getSupportFragmentManager().findFragmentById(R.id.myNumbersAddons)).setSubscribers(masterSubscriber, targetSubscriber);
        ((AddonsListFragment) getSupportFragmentManager().findFragmentById(R.id.myNumbersAddons)).setItems(addonsList);
    }

    /**
     * Closing the activity is the whole back action; no result is set for the caller.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
