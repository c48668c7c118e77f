/*
 * Immutable value for one duration choice in the transaction history filter. It holds the text to
 * display, a numeric amount and the DurationMode unit that amount counts in, all set once in the
 * constructor.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

public class Duration {
    private String dirationTxt;
    private int durationValue;
    private DurationMode durationMode;

    public Duration(String dirationTxt, int durationValue, DurationMode durationMode) {
        this.dirationTxt = dirationTxt;
        this.durationValue = durationValue;
        this.durationMode = durationMode;
    }

    public String getDirationTxt() {
        return dirationTxt;
    }

    public int getDurationValue() {
        return durationValue;
    }

    public DurationMode getDurationMode() {
        return durationMode;
    }
}
