package qa.ooredoo.matrix.android.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;

public class MatrixxFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            handleNow();
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * Called if the FCM registration token is updated.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token received");

        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * Stores the new token in the in-memory push notification repository.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
        RepositoriesInjector.inMemoryPushNotificationRepo().saveToken(token);
    }

    private void sendNotification(String messageBody) {

    }
}
