/*
 * Text watcher bound to one Field; only onTextChanged does work, and the before and after hooks
 * are empty. Each change turns the new text into a value, rewrites it when a value read from the
 * field passes a test against a decrypted string, then passes the same result to two separate
 * calls on the field.
 */
package mobi.ixtevan.securecheckout.menutemplate;

import android.text.Editable;
import android.text.TextWatcher;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.menutemplate.com.Field;

final class FormHelperClosure
    implements TextWatcher
{

	final Field field;
    FormHelperClosure(Field field1)
    {
        field = field1;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int i, int k, int l)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int k, int l)
    {
        Object s = LibApplication.invokeNoArgs(charsequence, 369);
        // The rewrite starts again from the text rather than from s, with a decrypted string and
        // an empty string as its arguments; when the test fails, the first value goes on
        // unchanged.
        if(LibApplication.testWithArg(LibApplication.invokeNoArgs(LibApplication.invokeNoArgs(this, 377), 1027),
                Application.decrypt(""), 24))
            s = LibApplication.invokeWithArgs(LibApplication.invokeNoArgs(charsequence, 369), Application.decrypt(""),
                    "", 5043);
        LibApplication.runWithArg(LibApplication.invokeNoArgs(this, 377), s, 2565);
        LibApplication.runWithArg(LibApplication.invokeNoArgs(this, 377), s, 4677);
    }
}
