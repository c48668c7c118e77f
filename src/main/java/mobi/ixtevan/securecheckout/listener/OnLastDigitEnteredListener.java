package mobi.ixtevan.securecheckout.listener;

/**
 * Callbacks for staged card-number entry: each of the four four-digit groups reports its digits
 * and validity; the last digit reports its digits only.
 */
public interface OnLastDigitEnteredListener {
    void onFirst4DigitsEntered(String digits, boolean valid);

    void onFourth4DigitsEntered(String digits, boolean valid);

    void onLastDigitEntered(String digits);

    void onSecond4DigitsEntered(String digits, boolean valid);

    void onThird4DigitsEntered(String digits, boolean valid);
}
