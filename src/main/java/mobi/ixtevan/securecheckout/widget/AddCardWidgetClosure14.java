/*
 * Watches a text field and acts once the ii_5 result for the text equals a limit obtained through
 * ii_5 with 1003. At that limit the flow goes to ii_48 with 4188 when another ii_5 check gives 0,
 * and to ii_25 otherwise. onTextChanged may set 4 or 3 through ii_27 after an ii_51 match on the
 * decrypted string.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

class AddCardWidgetClosure14 implements TextWatcher {
    final AddCardWidget this$0;
    final Context val$context;

    AddCardWidgetClosure14(AddCardWidget addCardWidget, Context context) {
        this.this$0 = addCardWidget;
        this.val$context = context;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (LibApplication.ii_51(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 297), 1038), 4491),
                Application.decrypt(""), 821)) {
            // The default 4 is replaced by 3 only when the ii_5 result is positive.
            int editTextVisibility = 4;
            if (LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(LibApplication.ii_14(this, 297), 350), 97),
                    85) > 0) {
                editTextVisibility = 3;
            }
            LibApplication.ii_27(LibApplication.ii_14(LibApplication.ii_14(this, 297), 350), editTextVisibility, 3414);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Below or above the limit nothing happens, so only a callback at exactly the limit
        // triggers one of the two calls.
        if (LibApplication.ii_5(s, 85)
                == LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 297), 350), 1003)
                && LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 297), 2815), 375) == 0) {
            LibApplication.ii_48(LibApplication.ii_14(LibApplication.ii_14(this, 297), 146), 4188);
        } else if (LibApplication.ii_5(s, 85)
                == LibApplication.ii_5(LibApplication.ii_14(LibApplication.ii_14(this, 297), 350), 1003)) {
            LibApplication.ii_25(LibApplication.ii_14(this, 1891), 4724);
        }
    }

    /**
     * Left empty because only the text after each change matters here.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
