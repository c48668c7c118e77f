/*
 * Formats a field as the user types, inserting or removing a '/' after two characters, checks that
 * the first two characters form a value from 1 to 12, and sets or clears an error through ii_32.
 * afterTextChanged compares currentLength with a count held in a one-element int array read
 * through ii_63, rebuilds the text, and stores currentLength plus an adjustment for the next call.
 * A five-character entry then leads on to ii_48 or ii_25. onTextChanged separately picks 3 or 4
 * for an ii_27 call.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure11 implements TextWatcher {
    final AddCardWidget this$0;
    /**
     * A one-element array lets the count change between callbacks while the field itself stays
     * final.
     */
    final int[] val$previousLength;
    final Context val$context;

    AddCardWidgetClosure11(AddCardWidget addCardWidget, int[] previousLength, Context context) {
        this.this$0 = addCardWidget;
        this.val$previousLength = previousLength;
        this.val$context = context;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ii_27 is reached only when ii_51 matches the value behind ii_14 with 4491 against the
        // decrypted string; otherwise typing changes nothing in this method.
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 26), 1038), 4491),
                Application.decrypt(""), 821)) {
            // 4 stays when the ii_5 result is zero or negative; any positive result switches it to
            // 3.
            int editTextVisibility = 4;
            if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), 311),
                    185) > 0) {
                editTextVisibility = 3;
            }
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), editTextVisibility, 3815);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        Object str = LibApplication.ii_14(s, 100);
        int currentLength = LibApplication.ii_5(str, 293);
        // Starts as 1 and becomes 0 only in the final else below, so a NumberFormatException
        // leaves it at 1 and the clearing call is skipped.
        int invalid = 1;
        Object formatted;
        int computeRN;
        // Insert or remove the '/' separator depending on the previous length
        if (currentLength == 2 && ((int[]) LibApplication.ii_63(this, 236))[0] == 1) {
            formatted = LibApplication.ii_14(LibApplication.ii(LibApplication.ii_18(LibApplication.i_12(45), str, 5), '/',
                    812), 46);
            computeRN = 1;
        } else if (currentLength != 3 || ((int[]) LibApplication.ii_63(this, 236))[0] != 2
                || LibApplication.ii_6(str, 47, 2194) != -1) {
            // A stored count of 3 with currentLength 2 trims the last character through ii_16 from
            // 0 to currentLength - 1, and computeRN -1 leaves the stored count at 1, so the first
            // branch fires again once another character is added.
            if (currentLength == 2 && ((int[]) LibApplication.ii_63(this, 236))[0] == 3) {
                formatted = LibApplication.ii_16(str, 0, currentLength - 1, 279);
                computeRN = -1;
            } else {
                // Every other case keeps str itself and stores currentLength unchanged.
                formatted = str;
                computeRN = 0;
            }
        } else {
            formatted = LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii(LibApplication.ii_18(
                    LibApplication.i_12(45), LibApplication.ii_16(str, 0, 2, 279), 5), '/', 812),
                    LibApplication.ii_15(str, 2, 331), 5), 46);
            computeRN = 1;
        }
        try {
            // The month part must lie between 1 and 12
            if (currentLength > 1 && (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_16(str, 0, 2, 279), 518),
                    738) > 12 || LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_16(str, 0, 2, 279), 518), 738)
                    < 1)) {
                // The error goes through ii_32 only when ii_14 with 266 yields null, so an error
                // already present is not replaced.
                if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), 266) == null) {
                    LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52),
                            LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 26), 271),
                            LibApplication.i_4(4823), 134), 396);
                }
            } else if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), 266) == null
                    && currentLength == 5
                    && !LibApplication.ii_47(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(
                    LibApplication.ii_14(this, 26), 52), 311), 369), '/', 3282)) {
                // Reached for a five-character entry whose text, read through ii_14 with 311 and
                // 369 rather than from str, fails the ii_47 check against '/' while no error is
                // set.
                if (LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), 266) == null) {
                    LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52),
                            LibApplication.ii_15(LibApplication.ii_14(LibApplication.ii_14(this, 26), 271),
                            LibApplication.i_4(2728), 134), 396);
                }
            } else {
                invalid = 0;
            }
            // Clearing with null happens only after both the range check and the five-character
            // check have passed.
            if (invalid == 0) {
                LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), null, 396);
            }
        } catch (NumberFormatException e) {
            // When reading the first two characters throws NumberFormatException, the exception
            // text is joined to the decrypted string and passed to ii_25, and the error state is
            // left as it was.
            LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                    Application.decrypt(""), 5), LibApplication.ii_14(e, 5327), 5), 46), 290);
        }
        // formatted is written back only when ii_51 reports false against str; in the computeRN 0
        // branch formatted is str itself.
        if (!LibApplication.ii_51(formatted, str, 24)) {
            LibApplication.ii_32(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), formatted, 872);
        }
        ((int[]) LibApplication.ii_63(this, 236))[0] = LibApplication.ii_5(str, 293) + computeRN;
        // A five-character entry goes to ii_48 with 4188 when the ii_5 check on ii_14 with 350
        // gives 0, otherwise to ii_25 with 4724 if no error is set.
        if (currentLength == 5 && LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 26), 350), 596)
                == 0) {
            LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 26), 350), 4188);
        } else if (currentLength == 5
                && LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 26), 52), 266) == null) {
            LibApplication.ii_25(LibApplication.ii_14(this, 2414), 4724);
        }
    }

    /**
     * Left empty because all the work happens after the text changes.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
