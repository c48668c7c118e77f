/*
 * Tests the mobile-number login step against SelfcareServer: the hub leads to LoginActivity, a
 * valid number gets an OTP and opens VerifyPinActivity, and other checks on start or on submit
 * lead to the refusal alerts, the force-update screen or the order look-up. Most tests use the
 * default seed, while restartServerWithSeed edits a copy of it and points the client at a new
 * server before the activity is built, so the change is seen at start. The activities are built by
 * hand from the intents that Robolectric records.
 */
package qa.ooredoo.matrix.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.collectsim.QIDValidationActivity;
import qa.ooredoo.matrix.android.login.forceUpdate.ForceUpdateActivity;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathActivity;
import qa.ooredoo.selfcare.sdk.HttpTransporter;
import selfcare.server.SelfcareServer;

/** The mobile-number step: login/sign-up hub → LoginActivity (LoginFragment) → OTP sent. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    @Test
    public void logInWithNumberSendsOtpAndOpensOtpScreen() {
        LoginSignUpActivity hub = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        // On the hub, btnNext leads to the number entry screen.
        hub.findViewById(R.id.btnNext).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.edtMobileNumber)).setText(MASTER);
        login.findViewById(R.id.btnNext).performClick();
        // The OTP request is answered by the server, so the test waits for the started activity
        // instead of reading it at once.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent verify = shadowOf(login).getNextStartedActivity();
        assertEquals(VerifyPinActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(MASTER, verify.getStringExtra(VerifyPinActivity.EXTRA_MOBILE_NUMBER));
        // The server has recorded an OTP for MASTER, which shows that the code was requested and
        // not only the screen opened.
        assertNotNull(SelfcareServer.lastOtp(MASTER));
        // the app is up to date (seed minimum version), so the force-update check let it stay
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyMalformedOrUnknownNumberIsRefused() {
        // Built without an intent, since number entry needs no extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText number = login.findViewById(R.id.edtMobileNumber);

        // Submitting an empty field gives the "enter phone number" alert.
        login.findViewById(R.id.btnNext).performClick();
        assertEquals(login.getString(R.string.please_enter_phone_number), latestAlert().getContentText());

        // A seven-digit number fails the local check: the alert is shown and the server records no
        // OTP for it.
        number.setText("5551234");
        login.findViewById(R.id.btnNext).performClick();
        assertEquals(login.getString(R.string.please_enter_valid_number), latestAlert().getContentText());
        assertNull(SelfcareServer.lastOtp("5551234"));

        // An eight-digit number passes the local check and reaches the server, whose "not
        // registered" reply becomes the alert text, so the test waits for it.
        number.setText("55599999");
        login.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> latestAlert() != null && "The number 55599999 is not registered".equals(latestAlert().getContentText()));
        // No activity is started for a refused number.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forceUpdateRequiredLeadsToUpdateScreenThenLanguages() throws Exception {
        // A minimum version of 99.0 is set in the seed, so the check run when the screen starts
        // demands an update.
        restartServerWithSeed(seed -> seed.getJSONObject("versions").put("minimumVersion", "99.0"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No click is needed: the update check runs while the screen starts.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent update = shadowOf(login).getNextStartedActivity();
        assertEquals(ForceUpdateActivity.class.getName(), update.getComponent().getClassName());
        assertTrue(login.isFinishing());
        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class, update).setup().get();
        assertEquals("A new version of the app is needed. Please update to continue.",
                ((TextView) screen.findViewById(R.id.tv_updateDesc)).getText().toString());

        // "Remind me later" moves on to the language screen.
        screen.findViewById(R.id.tv_remindMeLater).performClick();
        assertEquals(LanguagesActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void numberWithWaitingOrderLeadsToOrderLookUp() throws Exception {
        // An uncollected order for MASTER is added to the seed, and that is what sends login to
        // the order look-up instead of the OTP.
        restartServerWithSeed(seed -> seed.getJSONArray("orders").put(new JSONObject()
                .put("orderNumber", "ORD-77").put("primaryMSISDN", MASTER).put("collected", false)));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edtMobileNumber)).setText(MASTER);
        login.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

        Intent lookUp = shadowOf(login).getNextStartedActivity();
        assertEquals(QIDValidationActivity.class.getName(), lookUp.getComponent().getClassName());
        // The look-up screen receives the number through EXTRA_MSISDN.
        assertEquals(MASTER, lookUp.getStringExtra(QIDValidationActivity.EXTRA_MSISDN));
    }

    @Test
    public void signUpOpensNewPurchasePath() {
        LoginSignUpActivity hub = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        hub.findViewById(R.id.btnSignUp).performClick();
        assertEquals(NewPurchasePathActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Unlike a plain Consumer, this interface lets the seed edits in the lambdas throw the checked
     * JSONException.
     */
    interface SeedChange {
        void apply(JSONObject seed) throws JSONException;
    }

    /** Restarts the replacement server on a changed copy of the seed. */
    private static void restartServerWithSeed(SeedChange change) throws Exception {
        // The seed path is relative, so it is resolved against the working directory of the test
        // run.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/selfcare/server/seed.json")), StandardCharsets.UTF_8));
        change.apply(seed);
        // The changes go into a temporary file, so the seed file itself stays unchanged for other
        // tests.
        Path changed = Files.createTempFile("seed", ".json");
        Files.write(changed, seed.toString().getBytes(StandardCharsets.UTF_8));
        SelfcareServer.stop();
        // Port 0 asks the server to pick a free port, and the port actually bound is returned.
        int port = SelfcareServer.start(0, changed);
        // The base URL property is pointed at the new port so that later requests reach the
        // restarted server.
        System.setProperty(HttpTransporter.BASE_URL_PROPERTY, "http://localhost:" + port + "/api/");
        // RestClient is cleared so later requests start afresh with the new base URL.
        RestClient.getInstance().clear();
    }
}
