package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import java.lang.reflect.Field;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.landing.changeplan.ChangePlanActivity;
import qa.ooredoo.matrix.android.landing.mynumbers.RequestSIMOptionsFragment;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateQIDScannerActivity;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferMatrixxSubscriberListActivity;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class LandingSettingsTest extends HomeTestSupport {

    @Test
    public void masterSettingsOpenRequestSimChangePlanTransferAndTerminate() {
        LandingActivity home = openHome(MASTER);
        RecyclerView settings = home.findViewById(R.id.rvSettings);
        LandingFragment landing = (LandingFragment) home.getSupportFragmentManager()
                .findFragmentByTag(LandingFragment.class.getName());

        itemAt(settings, 0).performClick();
        waitUntil(() -> landing.getChildFragmentManager()
                .findFragmentByTag(RequestSIMOptionsFragment.class.getName()) != null);

        itemAt(settings, 1).performClick();
        Intent plan = started(home, ChangePlanActivity.class);
        assertEquals(MASTER, plan.getStringExtra("extraMobileNumber"));
        assertNotNull(Robolectric.buildActivity(ChangePlanActivity.class, plan).setup().get());

        itemAt(settings, 2).performClick();
        Intent transfer = started(home, TransferMatrixxSubscriberListActivity.class);
        assertNotNull(Robolectric.buildActivity(TransferMatrixxSubscriberListActivity.class, transfer).setup().get());

        itemAt(settings, 3).performClick();
        Intent terminate = started(home, TerminateQIDScannerActivity.class);
        assertNotNull(Robolectric.buildActivity(TerminateQIDScannerActivity.class, terminate).setup().get());
    }

    /** A child line without an eSIM has nothing to set, and its boost button replaces My numbers. */
    @Test
    public void childLineWithoutEsimHasNoSettings() {
        LandingActivity home = openHome(CHILD);
        assertEquals(View.GONE, home.findViewById(R.id.settingsCardView).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnMyNumbers).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnBoost).getVisibility());
    }

    /** Updating the renewal card fetches a payment session; the checkout stand-in then opens nothing. */
    @Test
    public void updateWalletGetsAPaymentSessionAndOpensNothing() throws Exception {
        LandingActivity home = openHome(MASTER);
        Field progress = BaseActivity.class.getDeclaredField("progressDialogFragment");
        progress.setAccessible(true);
        itemAt(home.findViewById(R.id.rvSettings), 4).performClick();
        assertNotNull(progress.get(home));
        waitUntil(() -> {
            try {
                return progress.get(home) == null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(MASTER, SelfcareServer.lastPayment().get("msisdn"));
        assertEquals("MatrixxUpdatePaymentToken", SelfcareServer.lastPayment().get("apiName"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(latestAlert());
    }
}
