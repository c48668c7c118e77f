package qa.ooredoo.matrix.android.wallet.transhistory;

/**
 * Unit that a Duration value counts in: days, months or years.
 */
public enum DurationMode {
    DAY, MONTH, YEAR
}
