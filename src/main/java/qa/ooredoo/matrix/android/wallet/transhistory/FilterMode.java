/*
 * Kinds of transaction history filter: by number, by date range or by duration.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

public enum FilterMode {
    NUMBER, DATE, DURATION
}
