/*
 * Text watcher for the expiry field that inserts or removes the '/' separator and sets or clears
 * the field's error message, using a one-element array to keep the expected length from the
 * previous change.
 */
package mobi.ixtevan.securecheckout.activity;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure11 implements TextWatcher {
    final AddCardActivity activity;
    final int[] previousLength;

    AddCardActivityClosure11(AddCardActivity activity, int[] previousLength) {
        this.activity = activity;
        this.previousLength = previousLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only when the activity check passes, it sets 3 on the layout when the length read from
        // its text is above 0, and 4 otherwise.
        if (LibApplication.ii_48(LibApplication.ii_14(this, 42), 3410)) {
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95),
                    LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95),
                    311), 185) > 0 ? 3 : 4, 3815);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Object text = LibApplication.ii_14(s, 100);
        int length = LibApplication.ii_5(text, 293);
        int errorShown = 1;
        Object newText;
        int textHasTwoDigitsAndTheSeparator;
        // Two characters after a stored length of 1 means a second digit was just typed, so '/' is
        // appended and the adjustment is +1; for example "1" becomes "12" and then "12/".
        if (length == 2 && ((int[]) LibApplication.ii_63(this, 241))[0] == 1) {
            newText = LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45), text, 5), '/', 812),
                    46);
            textHasTwoDigitsAndTheSeparator = 1;
        } else if (length != 3 || ((int[]) LibApplication.ii_63(this, 241))[0] != 2
                || LibApplication.ii_6(text, 47, 2194) != -1) {
            // Two characters after a stored 3 means the separator was just deleted from something
            // like "12/", so the digit before it is removed too, leaving "1", with an adjustment
            // of -1.
            if (length == 2 && ((int[]) LibApplication.ii_63(this, 241))[0] == 3) {
                newText = LibApplication.ii_16(text, 0, length - 1, 279);
                textHasTwoDigitsAndTheSeparator = -1;
            } else {
                newText = text;
                textHasTwoDigitsAndTheSeparator = 0;
            }
        } else {
            newText = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45),
                    LibApplication.ii_16(text, 0, 2, 279), 5), '/', 812), LibApplication.ii_15(text, 2, 331), 5), 46);
            textHasTwoDigitsAndTheSeparator = 1;
        }
        try {
            // A first-two-character month outside 1 to 12 shows one error, and a full
            // five-character entry that fails the activity check shows another; neither replaces
            // an error that is already set.
            if (length > 1 && (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_16(text, 0, 2, 279), 518), 738)
                    > 12 || LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_16(text, 0, 2, 279), 518), 738) < 1)) {
                if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95), 266) == null) {
                    LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95),
                            LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 42), 1010),
                            LibApplication.i_4(4823), 134), 396);
                }
            } else if (length == 5 && !LibApplication.ii_48(LibApplication.ii_14(this, 42), 5002)) {
                if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95), 266) == null) {
                    LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95),
                            LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 42), 1010),
                            LibApplication.i_4(2728), 134), 396);
                }
            } else {
                errorShown = 0;
            }
            // The error is cleared only when neither error case matched.
            if (errorShown == 0) {
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95), null, 396);
            }
        } catch (NumberFormatException e) {
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.Hk(""),
                    5), LibApplication.ii_14(e, 5327), 5), 46), 290);
        }
        // New text is written only when it differs from what is already in the field.
        if (!LibApplication.ii_51(newText, text, 24)) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 42), 95), newText, 872);
        }

        ((int[]) LibApplication.ii_63(this, 241))[0] = LibApplication.ii_5(text, 293) + textHasTwoDigitsAndTheSeparator;

        // Five characters means a full MM/YY entry, which triggers the activity call.
        if (length == 5) {
            LibApplication.ii_25(LibApplication.ii_14(this, 42), 4724);
        }
    }
}
