/*
 * Reformats a MasterpassEditText as it is edited. Before each change it records an integer read
 * from the field's object. After the change it skips work for an empty-looking or unchanged text,
 * rewrites the text through selector 5043 with a decrypted string and an empty string, and sets
 * the field using its new content's length.
 */
package mobi.ixtevan.securecheckout.util;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;

public class NumberFormatterTextWatcher implements TextWatcher {

    MasterpassEditText editText;
    private int previousLength;

    public NumberFormatterTextWatcher(MasterpassEditText editText) {
        // The field is stored through the dispatcher with selector 4274, not assigned directly.
        LibApplication.invokeVoidWithArg(this, editText, 4274);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The value recorded here is the one afterTextChanged later compares against through
        // selector 2814.
        LibApplication.invokeVoidWithInt(this, LibApplication.invokeForInt(LibApplication.invoke(this, 269), 1857), 3148);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        Object text = LibApplication.invoke(LibApplication.invoke(LibApplication.invoke(this, 269), 97), 100);
        // Stops at once when check 260 on the field's current text is true.
        if (LibApplication.invokeForBoolean(text, 260)) return;
        // The rewrite is skipped when the value recorded before the change equals s's 85 value.
        if (LibApplication.invokeForInt(this, 2814) == LibApplication.invokeForInt(s, 85)) return;
        Object formatString = LibApplication.invokeWithTwoArgs(text, Application.decrypt(""), "", 5043);
        LibApplication.invokeVoidWithArg(LibApplication.invoke(this, 269), LibApplication.invoke(formatString, 3677), 979);
        // The length is read from the field after the rewrite, not from s, so it reflects the
        // reformatted text.
        LibApplication.invokeVoidWithInt(LibApplication.invoke(this, 269),
                LibApplication.invokeForInt(LibApplication.invoke(LibApplication.invoke(this, 269), 97), 85), 353);
    }
}
