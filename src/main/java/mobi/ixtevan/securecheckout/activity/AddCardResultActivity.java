/*
 * An activity whose onCreate runs a fixed sequence of LibApplication calls. It forwards the saved
 * state, sets a title from string lookup 4462, and stores two values read from itself by name. It
 * then links the object at 3711 to the one at 4802 and ends with one call on itself. updateFonts
 * applies the font from a decrypted name to the objects at 4718 and 4802.
 */
package mobi.ixtevan.securecheckout.activity;

import android.os.Bundle;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.MasterpassTextView;

public class AddCardResultActivity extends BaseActivity
{

    private MasterpassTextView doneButton;
    private MasterpassTextView resultTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The saved state is passed on first, so the reads by name below run after it.
        LibApplication.invokeNativeSet(this, savedInstanceState, 2942);

        LibApplication.invokeNativeSetTitle(this,
                LibApplication.invokeNativeString(4462),
                4796);

        // Each line reads a value named by a string lookup (2135, then 2751) and stores it back on
        // this activity, using a different setter number each time.
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeGetField(this, LibApplication.invokeNativeString(2135), 994), 3368);
        LibApplication.invokeNativeSet(this, LibApplication.invokeNativeGetField(this, LibApplication.invokeNativeString(2751), 994), 5806);

        // Runs after both stored reads above, so both objects it connects already exist.
        LibApplication.invokeNativeSet(
                LibApplication.invokeNativeObject(this, 4802),
                LibApplication.invokeNativeObject(this, 3711),
                423);

        LibApplication.invokeNativeVoid(this, 6065);
    }

    private void updateFonts()
    {
        // Both calls use the activity as context, a decrypted font name and 179. Only the target
        // object differs.
        LibApplication.invokeNativeApplyFont(
        LibApplication.invokeNativeObject(this, 4718),
                this,
                Application.decrypt(""),
                179);

        LibApplication.invokeNativeApplyFont(
                LibApplication.invokeNativeObject(this, 4802),
                this,
                Application.decrypt(""),
                179);
    }
}
