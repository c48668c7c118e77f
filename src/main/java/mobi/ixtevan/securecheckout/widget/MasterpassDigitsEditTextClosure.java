/*
 * A text watcher, built with the digits view, the first dot and the theme flag, that keeps the dot
 * images in step with the typed text. On each change it sets each dot below the text length to one
 * image and each dot from the length up to the count to another, and a flag picks between two
 * versions of each image. When the length equals the digit count, it builds a task that holds the
 * text as a string and passes it on together with 100L.
 */
package mobi.ixtevan.securecheckout.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;

import mobi.ixtevan.securecheckout.LibApplication;

/**
 * Updates the dot images while digits are typed and posts the PIN once all digits are entered.
 */
class MasterpassDigitsEditTextClosure implements TextWatcher {

    final MasterpassDigitsEditText digitsEditText;
    final ImageView imageView;
    final boolean lightTheme;

    MasterpassDigitsEditTextClosure(MasterpassDigitsEditText digitsEditText, ImageView imageView, boolean lightTheme) {
        this.digitsEditText = digitsEditText;
        this.imageView = imageView;
        this.lightTheme = lightTheme;
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
            int before, int count) {
        // Example: with 4 digits and 2 typed, the dots at base + 0 and base + 1 get the first
        // image choice; the base is read through LibApplication, not fixed here.
        for (int i = 0; i < LibApplication.ii_5(s, 185); i++) {
            LibApplication.ii_27(LibApplication.ii_15(LibApplication.ii_14(this, 119),
                    LibApplication.ii_5(LibApplication.ii_14(this, 492), 914) + i, 1053),
                    LibApplication.i_4(LibApplication.ii_48(this, 664) ? 2695 : 3241), 676);

        }
        // Runs only while the text is shorter than the count; it walks down from count - 1 to the
        // text length, so with 4 digits and 2 typed it resets indices 3 and 2.
        if (LibApplication.ii_5(s, 185) < LibApplication.ii_5(LibApplication.ii_14(this, 119), 363)) {
            for (int i = LibApplication.ii_5(LibApplication.ii_14(this, 119), 363) - 1; i
                    >= LibApplication.ii_5(s, 185); i--) {
                LibApplication.ii_27(LibApplication.ii_15(LibApplication.ii_14(this, 119),
                        LibApplication.ii_5(LibApplication.ii_14(this, 492), 914) + i, 1053),
                        LibApplication.i_4(LibApplication.ii_48(this, 664) ? 5547 : 4646), 676);

            }
        }
        // Fires only when the length equals the count exactly, so a shorter text never builds the
        // task.
        if (LibApplication.ii_5(s, 185) == LibApplication.ii_5(LibApplication.ii_14(this, 119), 363)) {
            Object task = LibApplication.ii_18(this, LibApplication.ii_14(s, 369), 5092);
            LibApplication.ii(LibApplication.ii_14(LibApplication.ii_14(this, 119), 3593), task, 100L, 2030);
        }

    }


    /**
     * Required by TextWatcher but left empty; all updates happen in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start,
            int count, int after) {
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
