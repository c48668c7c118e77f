/*
 * Entry point for the three notification requests. Each method builds a new AsyncTask around the
 * caller's listener and starts it with its string arguments, so the listener hears back on the
 * main thread once the request ends.
 */
package qa.ooredoo.matrix.android.notifications;

import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class NotificationFetcher {

    public static NotificationFetcher newInstance() {
        return new NotificationFetcher();
    }

    public void loadMatrixxShowNotifications(String caller, String msisdn, OnFinishedListener<MatrixxNotificationsResponse> onFinishedListener) {
        // A fresh task per call is required because an AsyncTask instance can be executed only
        // once.
        MatrixxShowNotificationsTask task = new MatrixxShowNotificationsTask(onFinishedListener);
        task.execute(caller, msisdn);
    }

    /**
     * Same arguments as the show-notifications call, but runs the inbox request.
     */
    public void loadMatrixxInbox(String caller, String msisdn, OnFinishedListener<MatrixxNotificationsResponse> onFinishedListener) {
        MatrixxInboxTask task = new MatrixxInboxTask(onFinishedListener);
        task.execute(caller, msisdn);
    }

    public void loadMatrixxUpdateNotification(String caller, String msisdn, String id, String status, String subMsisdn,
                                              String type, String value, String externalId, OnFinishedListener<Response> onFinishedListener) {
        MatrixxUpdateNotificationTask task = new MatrixxUpdateNotificationTask(onFinishedListener);
        // The argument order here must match the params indices read in
        // MatrixxUpdateNotificationTask.doInBackground.
        task.execute(caller, msisdn, id, status, subMsisdn, type, value, externalId);
    }
}
