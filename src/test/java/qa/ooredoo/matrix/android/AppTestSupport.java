package qa.ooredoo.matrix.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;

import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.selfcare.sdk.ApiSession;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import selfcare.server.SelfcareServer;

/**
 * Base of the app's Robolectric tests: the replacement self-care server runs in-process on a free
 * loopback port and the app's RestClient is pointed at it; the app's async tasks are waited for.
 */
public abstract class AppTestSupport {

    protected static final String MASTER = "55512345";
    protected static final String CHILD = "55512346";

    @Before
    public void startServer() throws Exception {
        int port = SelfcareServer.start(0);
        System.setProperty(HttpTransporter.BASE_URL_PROPERTY, "http://localhost:" + port + "/api/");
        RestClient.getInstance().clear();
    }

    /**
     * Static state that outlives a test in the shared sandbox: ButterKnife's click debounce is
     * switched back on by a posted message that a test ending right after a click never runs, and
     * EventBus keeps sticky events and the subscribers of earlier tests' screens.
     */
    @Before
    public void resetStaticUiState() throws Exception {
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    @After
    public void stopServer() {
        SelfcareServer.stop();
        System.clearProperty(HttpTransporter.BASE_URL_PROPERTY);
        RestClient.getInstance().clear();
    }

    /** Runs the main looper until the condition holds (the app's AsyncTasks run on real threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not reached in time");
    }

    /** Logs in with the OTP as the login screens do, and keeps the number and token as they do. */
    protected static String logIn(String msisdn) {
        ApiSession session = RestClient.getInstance().getApiSession();
        session.matrixxLogin(msisdn);
        session.mtxVerifyPin(msisdn, SelfcareServer.lastOtp(msisdn));
        String token = session.mtxGenerateAuthToken(msisdn).getToken();
        RepositoriesInjector.inMemoryLoginNumberRepo().save(msisdn);
        RepositoriesInjector.inMemoryMatrixxTokenRepo().saveToken(token);
        return token;
    }

    /** The account's wallet balance, as the server has it now. */
    protected static String wallet() {
        return RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER)
                .getMatrixxSubscriber().getMatrixxMainPlan().getMatrixxWallet().getAvailableAmount();
    }

    /** The text of the message dialog shown last, once it shows. */
    protected static String alertShown() {
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        return ((android.widget.TextView) latestAlert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    /** Runs what the main looper has due now. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, checked to be of the given class. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the screen's pay button and waits until the app has started the card checkout on its CheckoutButton. */
    protected static void tapPay(Activity screen, int payButton, int checkoutButton) throws Exception {
        screen.findViewById(payButton).performClick();
        waitForCardCheckout(screen.findViewById(checkoutButton));
    }

    /** Waits for the next screen the activity starts (permission and SMS code requests are not screens). */
    protected static Intent screen(Activity from, Class<?> type) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Lays a list out so that its rows exist, and returns the row at the position. */
    protected static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The fragment with this tag in the screen's manager or in a child manager of one of its fragments. */
    protected static Fragment fragment(FragmentActivity screen, String tag) {
        return fragment(screen.getSupportFragmentManager(), tag);
    }

    private static Fragment fragment(FragmentManager manager, String tag) {
        Fragment found = manager.findFragmentByTag(tag);
        for (int i = 0; found == null && i < manager.getFragments().size(); i++) {
            found = fragment(manager.getFragments().get(i).getChildFragmentManager(), tag);
        }
        return found;
    }

    /** The last message dialog still on screen, or null. */
    protected static SweetAlertDialog shownAlert() {
        SweetAlertDialog shown = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog && dialog.isShowing()) {
                shown = (SweetAlertDialog) dialog;
            }
        }
        return shown;
    }

    /** Whether the master's line holds the add-on (which must be in the catalogue). */
    protected static boolean subscribed(String id) {
        for (MatrixxProduct product : RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, MASTER)
                .getMatrixxSubscriber().getMatrixxAddOns().getMatrixxProductList()) {
            if (product.getId().equals(id)) {
                return product.getIsSubscribed();
            }
        }
        throw new AssertionError("no add-on " + id);
    }

    /** The last message dialog shown (the progress dialog is not one). */
    protected static SweetAlertDialog latestAlert() {
        SweetAlertDialog alert = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog) {
                alert = (SweetAlertDialog) dialog;
            }
        }
        return alert;
    }

    /** Waits until the screen has started its card checkout on the button (which ends unpaid). */
    protected static void waitForCardCheckout(android.view.View button) throws Exception {
        Field listener = CheckoutButton.class.getDeclaredField("preCheckoutListener");
        listener.setAccessible(true);
        waitUntil(() -> {
            try {
                return listener.get(button) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        idle();
    }

    /**
     * Sets the card checkout on screen to paid, as only a test may: posts the sticky success event
     * the app listens for, with the receipt, then runs the app's work after it.
     */
    protected static void payByCard(String receipt) {
        MasterpassTokenResponse token = new MasterpassTokenResponse();
        token.setCorrelationId(String.valueOf(SelfcareServer.lastPayment().get("correlationId"))); // the payment the app just logged
        EventBus.getDefault().postSticky(WalletCheckoutEvent.WalletCheckoutEventBuilder.aWalletCheckoutEvent()
                .withMasterpassTokenResponse(token).withSuccess(true)
                .withTransaction(new Transaction("SESSION-" + receipt, receipt, null, "", "", "", true, "", "QAR", "")).build());
        idle();
    }
}
