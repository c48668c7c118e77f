/*
 * Checks the app's Firebase messaging service from both ends, with Robolectric building the
 * service and the test calling its callbacks directly, so FCM itself takes no part. The first test
 * checks that the manifest routes FCM's event action to the service, that a new token is stored in
 * the in-memory push repository, and that the home screen's later load sends it to the test
 * server. The second feeds the service a message bundle and compares the exact log lines it
 * writes.
 */
package qa.ooredoo.matrix.android.services;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import selfcare.server.SelfcareServer;

@RunWith(RobolectricTestRunner.class)
public class PushMessagingTest extends AppTestSupport {

    @Test
    public void newTokenIsKeptAndSentWithTheNextSubscriberUpdate() {
        // FCM delivers its events to the service the manifest registers for them
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveService matches the action and package against the manifest's intent filters; if
        // no service claimed the action it would return null and the next line would throw.
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0);
        assertEquals(MatrixxFirebaseMessagingService.class.getName(), service.serviceInfo.name);

        MatrixxFirebaseMessagingService messaging = Robolectric.buildService(MatrixxFirebaseMessagingService.class).create().get();
        // The service only stores the token; it reaches the server later, when the home screen
        // updates the subscriber.
        messaging.onNewToken("fcm-token-0042");
        assertEquals("fcm-token-0042", RepositoriesInjector.inMemoryPushNotificationRepo().getToken());

        // the home screen's load updates the subscriber with the token kept
        logIn(MASTER);
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class,
                LandingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), MASTER, true)).setup().get();
        TextView renewal = home.findViewById(R.id.txtAllowances);
        // The allowances text fills once the home reply is shown; the server is then polled until
        // it holds the token.
        waitUntil(() -> renewal.getText().length() > 0);
        waitUntil(() -> "fcm-token-0042".equals(SelfcareServer.pushToken(MASTER)));
    }

    @Test
    public void messageWithDataAndNotificationReachesTheService() {
        MatrixxFirebaseMessagingService messaging = Robolectric.buildService(MatrixxFirebaseMessagingService.class).create().get();
        Bundle data = new Bundle();
        data.putString("from", "sender-1");
        data.putString("requestId", "R0001");
        // A "gcm.n.e" value of "1" marks the bundle as carrying a notification, so
        // RemoteMessage.getNotification() returns one built from the gcm.notification.* keys.
        data.putString("gcm.n.e", "1");
        data.putString("gcm.notification.body", "Sara asks for a 2 GB booster");
        messaging.onMessageReceived(new RemoteMessage(data));

        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MyFirebaseMsgService")) {
            log.append(item.msg).append('\n');
        }
        // "from" and the gcm.* keys are kept out of the data payload, so only requestId appears in
        // it; the lines must match in order and in number.
        assertEquals("From: sender-1\nMessage data payload: {requestId=R0001}\nShort lived task is done.\n"
                + "Message Notification Body: Sara asks for a 2 GB booster\n", log.toString());
    }
}
