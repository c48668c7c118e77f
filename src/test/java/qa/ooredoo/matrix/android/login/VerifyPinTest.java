/*
 * Exercises the OTP screen against the in-process selfcare server. Each test first makes the
 * server issue a code through the shared API session, then opens VerifyPinActivity with the number
 * in its intent. A right code ends with the landing screen started and a token kept in the
 * in-memory repository. A wrong code shows the server's alert and keeps no token. An SMS Retriever
 * broadcast fills the code field. Results arrive asynchronously, so checks wait with waitUntil
 * before reading the shadows.
 */
package qa.ooredoo.matrix.android.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.RuntimeEnvironment;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import selfcare.server.SelfcareServer;

/** The OTP step: VerifyPinActivity (VerifyPinFragment) → mtxVerifyPin → mtxGenerateAuthToken → home. */
@RunWith(RobolectricTestRunner.class)
public class VerifyPinTest extends AppTestSupport {

    /**
     * Calling matrixxLogin before the screen opens makes the server issue a code for the number,
     * which SelfcareServer.lastOtp then returns; without it there would be no code to type.
     */
    private VerifyPinActivity otpScreenFor(String msisdn) {
        RestClient.getInstance().getApiSession().matrixxLogin(msisdn);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPinActivity.class)
                .putExtra(VerifyPinActivity.EXTRA_MOBILE_NUMBER, msisdn);
        return Robolectric.buildActivity(VerifyPinActivity.class, intent).setup().get();
    }

    @Test
    public void rightOtpGetsTokenAndOpensHome() {
        VerifyPinActivity screen = otpScreenFor(MASTER);
        ((EditText) screen.findViewById(R.id.edit)).setText(SelfcareServer.lastOtp(MASTER));
        screen.findViewById(R.id.btnNext).performClick();
        // peek leaves the intent in place, so the next line can still take it with
        // getNextStartedActivity.
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(LandingActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(MASTER, home.getStringExtra(LandingActivity.Companion.getEXTRA_MSISDN()));
        assertEquals(true, home.getBooleanExtra(LandingActivity.Companion.getFROM_LOGIN(), false));
        assertEquals(MASTER, RepositoriesInjector.inMemoryLoginNumberRepo().get());
        String token = RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken();
        // The token is checked twice: here it must be non-empty, and below it is sent back to the
        // server, which must map it to the same number.
        assertFalse(token.isEmpty());
        // the kept token is one the server knows
        assertEquals(MASTER, RestClient.getInstance().getApiSession().mtxAuthenticateByToken(token).getMsisdn());
    }

    @Test
    public void wrongOtpShowsServerMessageAndResendSendsNewCode() {
        VerifyPinActivity screen = otpScreenFor(MASTER);
        String first = SelfcareServer.lastOtp(MASTER);
        ((EditText) screen.findViewById(R.id.edit)).setText(first.equals("000000") ? "111111" : "000000");
        screen.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> latestAlert() != null);
        assertEquals("The code is not correct", latestAlert().getContentText());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // When no token was kept, the token repository holds an empty string, not null.
        assertEquals("", RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken());

        screen.findViewById(R.id.txtResendCode).performClick();
        // The resend shows only as the server's last code differing from the first one; the wait
        // fails if that never happens.
        waitUntil(() -> !first.equals(SelfcareServer.lastOtp(MASTER)));
    }

    @Test
    public void smsRetrieverBroadcastFillsOtpField() {
        VerifyPinActivity screen = otpScreenFor(MASTER);
        Bundle extras = new Bundle();
        extras.putParcelable(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        // The message has the SMS Retriever shape, and the assertion below requires that only the
        // six digits after "Your code is" land in the field.
        extras.putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your code is 482915\nFA+9qCX9VSu");
        screen.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(extras));
        // Idling the main looper delivers the broadcast to the screen's receiver before the field
        // is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals("482915", ((EditText) screen.findViewById(R.id.edit)).getText().toString());
    }
}
