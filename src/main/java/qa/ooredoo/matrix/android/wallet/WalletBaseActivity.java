/*
 * Abstract common base for wallet screens that adds nothing to BaseActivity.
 */
package qa.ooredoo.matrix.android.wallet;

import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public abstract class WalletBaseActivity extends BaseActivity {
}
