/*
 * Robolectric tests of the wallet details screens: the master's screen with balance, child row and
 * transactions, the child's shared-balance screen, and an expired session that sends the user back
 * to login. walletFromHome is shared with the other wallet tests. It builds the home screen for a
 * number, waits for its data, triggers the wallet click and returns the recorded intent. The class
 * named in that intent is what separates the master's screen from the child's.
 */
package qa.ooredoo.matrix.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.landing.LandingFragment;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.wallet.details.ChildWalletDetailsActivity;
import qa.ooredoo.matrix.android.wallet.details.WalletDetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletDetailsTest extends AppTestSupport {

    /** The home screen of the logged-in number, as far as its wallet click. */
    static Intent walletFromHome(String msisdn) {
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class,
                LandingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), msisdn, true)).setup().get();
        TextView renewal = home.findViewById(R.id.txtAllowances);
        // The home screen's renewal text being filled is taken as the sign that home data has
        // loaded before the wallet click is triggered.
        waitUntil(() -> renewal.getText().length() > 0);
        LandingFragment landing = (LandingFragment) home.getSupportFragmentManager().findFragmentByTag(LandingFragment.class.getName());
        // The landing fragment's wallet handler is called directly instead of clicking a view.
        landing.onWalletProgressClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void masterSeesBalanceChildAllowanceAndTransactions() {
        logIn(MASTER);
        Intent intent = walletFromHome(MASTER);
        // For the master, the wallet click leads to WalletDetailsActivity; for the child, the same
        // click leads to ChildWalletDetailsActivity.
        assertEquals(WalletDetailsActivity.class.getName(), intent.getComponent().getClassName());
        WalletDetailsActivity wallet = Robolectric.buildActivity(WalletDetailsActivity.class, intent).setup().get();

        assertEquals("85.50 QR", ((TextView) wallet.findViewById(R.id.tvAmount)).getText().toString());
        RecyclerView children = wallet.findViewById(R.id.childsRv);
        waitUntil(() -> children.getAdapter().getItemCount() == 1);
        // Lays the list out so that its first row exists and can be read.
        children.measure(0, 0);
        children.layout(0, 0, 1000, 1000);
        assertEquals("55512346", ((TextView) children.getChildAt(0).findViewById(R.id.number)).getText().toString());

        ((TabLayout) wallet.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        RecyclerView transactions = wallet.findViewById(R.id.rvTransactions);
        // Two entries here, because this test adds no top-up; the history tests add one and see
        // three.
        waitUntil(() -> transactions.getAdapter().getItemCount() == 2);
    }

    @Test
    public void childSeesSharedBalanceAndOnlyItsOwnTransactions() {
        logIn(CHILD);
        RestClient.getInstance().getApiSession().matrixxTopup(CHILD, CHILD, "", "", "", "5555666677778888");
        Intent intent = walletFromHome(CHILD);
        assertEquals(ChildWalletDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ChildWalletDetailsActivity wallet = Robolectric.buildActivity(ChildWalletDetailsActivity.class, intent).setup().get();

        // The child sees the shared wallet: 85.50 plus the 100 added by the top-up above gives
        // 185.50, the same rise the typed-voucher test sees for this voucher number.
        assertEquals("185.50 QR", ((TextView) wallet.findViewById(R.id.tvAmount)).getText().toString());
        ViewPager pager = wallet.findViewById(R.id.viewpager);
        waitUntil(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("All", pager.getAdapter().getPageTitle(0).toString());
        RecyclerView transactions = wallet.findViewById(R.id.rvTransactions);
        // Only the child's own top-up is listed, and none of the master's two entries.
        assertEquals(1, transactions.getAdapter().getItemCount());
    }

    @Test
    public void expiredSessionOnTheWalletLeadsBackToLogin() {
        logIn(MASTER);
        WalletDetailsActivity wallet = Robolectric.buildActivity(WalletDetailsActivity.class, walletFromHome(MASTER)).setup().get();
        RecyclerView children = wallet.findViewById(R.id.childsRv);
        waitUntil(() -> children.getAdapter().getItemCount() == 1);

        // a new client session that never logged in, as the server sees an expired one
        RestClient.getInstance().clear();
        ((TabLayout) wallet.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        // Selecting the tab starts a request on the cleared session, and the test waits for the
        // error dialog that its failure brings up.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        SweetAlertDialog failure = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(SweetAlertDialog.ERROR_TYPE, failure.getAlerType());
        failure.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        Intent login = shadowOf(wallet).getNextStartedActivity();
        assertEquals(LoginSignUpActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry FLAG_ACTIVITY_CLEAR_TASK so that the wallet screens below
        // are not kept; the mask checks that bit alone and ignores other flags.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
