/*
 * Carries no data; its type alone is the signal.
 */
package qa.ooredoo.matrix.android.events;

public class WalletAllowabcesEvent {
}
