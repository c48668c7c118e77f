/*
 * Callback that receives the full text of a retrieved SMS, as SmsReceiver delivers it.
 */
package qa.ooredoo.matrix.android.utils;

public interface SmsListener {

    void messageReceived(String messageText);
}
