package qa.ooredoo.matrix.android.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.login.VerifyPinActivity;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest extends AppTestSupport {

    @Test
    public void loginScreenTracksItsEventWithAdjustSetUp() {
        // a device grants the manifest's INTERNET permission at install, before the app starts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        RuntimeEnvironment.getApplication().onCreate();
        ShadowLog.clear();
        // the OTP screen as the number screen opens it, after it asked for the code
        RestClient.getInstance().getApiSession().matrixxLogin(MASTER);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyPinActivity.class)
                .putExtra(VerifyPinActivity.EXTRA_MOBILE_NUMBER, MASTER);
        VerifyPinActivity screen = Robolectric.buildActivity(VerifyPinActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edit)).setText(SelfcareServer.lastOtp(MASTER));
        screen.findViewById(R.id.btnNext).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // the log-in event was tracked on the way home
        assertEquals(LandingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // without the set-up Adjust answers the screen's event with "Adjust not initialized correctly"
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Adjust")) {
            assertFalse(item.msg, item.msg.contains("not initialized"));
        }
    }
}
