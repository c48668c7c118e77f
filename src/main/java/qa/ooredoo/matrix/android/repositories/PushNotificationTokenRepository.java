/*
 * Contract for saving and reading one push-notification token string.
 */
package qa.ooredoo.matrix.android.repositories;

public interface PushNotificationTokenRepository {
    void saveToken(String token);
    String getToken();
}
