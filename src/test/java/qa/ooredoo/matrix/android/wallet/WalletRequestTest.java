/*
 * A Robolectric test of a child asking the master for wallet credit. The child's home screen is
 * turned to the Wallet segment, the boost bottom sheet is opened, and 30 is requested. The test
 * then logs in as the master and reads the master's request list through the API session.
 * walletRequest returns the first request of type "MATRIXX_WALLET" from that list.
 */
package qa.ooredoo.matrix.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.landing.LandingFragment;
import qa.ooredoo.matrix.android.landing.WalletProgressFragment;
import qa.ooredoo.matrix.android.landing.childboost.WalletRequestBoostBottomSheet;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;

@RunWith(RobolectricTestRunner.class)
public class WalletRequestTest extends AppTestSupport {

    @Test
    public void childAsksTheMasterForWalletCredit() {
        logIn(CHILD);
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class,
                LandingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), CHILD, true)).setup().get();
        LandingFragment landing = (LandingFragment) home.getSupportFragmentManager().findFragmentByTag(LandingFragment.class.getName());
        TextView renewal = home.findViewById(R.id.txtAllowances);
        waitUntil(() -> renewal.getText().length() > 0);

        // turn the segment selector to the wallet
        RecyclerView options = home.findViewById(R.id.optionCircleRV);
        // Scrolling to position 3 brings the Wallet item among the laid-out children; the loop
        // then keeps the last child whose label reads "Wallet".
        options.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        View walletOption = null;
        for (int i = 0; i < options.getChildCount(); i++) {
            if ("Wallet".contentEquals(((TextView) options.getChildAt(i).findViewById(R.id.item_text)).getText())) {
                walletOption = options.getChildAt(i);
            }
        }
        walletOption.performClick();
        // Polls up to 20 times, advancing the looper 200 ms each time (4 s in all), until the
        // wallet progress fragment is attached under the landing fragment.
        for (int i = 0; i < 20 && landing.getChildFragmentManager().findFragmentByTag(WalletProgressFragment.class.getName()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        assertNotNull(landing.getChildFragmentManager().findFragmentByTag(WalletProgressFragment.class.getName()));

        home.findViewById(R.id.btnBoost).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = null;
        // The boost sheet is a child fragment of the landing fragment; the loop keeps the last
        // match.
        for (Fragment f : landing.getChildFragmentManager().getFragments()) {
            if (f instanceof WalletRequestBoostBottomSheet) sheet = (DialogFragment) f;
        }
        // The sheet shows the master's wallet balance, 85.50, to the child.
        assertEquals("85.50 QR", ((TextView) sheet.requireView().findViewById(R.id.walletBalanceTxt)).getText().toString());
        ((TextView) sheet.requireView().findViewById(R.id.edtAmount)).setText("30");
        sheet.requireView().findViewById(R.id.btnSendRequest).performClick();

        // Any dialog after sending is taken as the reply; its type is not checked here.
        waitUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        // the master's home lists the child's request
        logIn(MASTER);
        MatrixxRequest request = walletRequest();
        assertEquals(CHILD, request.getSubMsisdn());
        // The requested amount is stored as the string "30".
        assertEquals("30", request.getValue());
    }

    private static MatrixxRequest walletRequest() {
        MatrixxRequest[] requests = RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER).getMatrixxRequestList();
        // A null request list is treated as empty, so the method then returns null.
        for (MatrixxRequest r : requests == null ? new MatrixxRequest[0] : requests) {
            if ("MATRIXX_WALLET".equals(r.getType())) return r;
        }
        return null;
    }
}
