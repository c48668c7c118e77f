/*
 * A click handler that derives an expiry value from text reached through the chain 39, 95, 311,
 * 369. It tests that text for a '/' with two different calls and picks a string field, or the
 * empty string, depending on which test fails first. The 260 test on that value then decides the
 * path. One path reports the value with one call, clears a field and returns. The other passes the
 * text to a single binding call.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class AddCardActivityClosure8 implements View.OnClickListener
{

    final AddCardActivity activity;

    AddCardActivityClosure8(AddCardActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        Object expDate;


        // The same lookup chain is rebuilt for each test and again in the binding call. So every
        // step reads the text as it is at that moment.
        if (!LibApplication.invokeNativeHasChar(
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(
                                        LibApplication.invokeNativeObject(this, 39),
                                        95
                                        ),
                                311),
                        369),
                '/', 2391) )

        {
            // Reached when the 2391 test for '/' returns false. The value comes from a field on
            // the object at 39, named by string lookup 1796.
            expDate = LibApplication.invokeNativeGetField(
                    LibApplication.invokeNativeObject(this, 39),
                    LibApplication.invokeNativeString(1796),
                    302
            );
        }
        else if ( !LibApplication.invokeNativeHasChar(
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(
                                        LibApplication.invokeNativeObject(this, 39),
                                        95),
                                311),
                        369),
                '/', 3282) )
        {
            expDate = LibApplication.invokeNativeGetField(
                    LibApplication.invokeNativeObject(this, 39),
                    LibApplication.invokeNativeString(5064),
                    302
            );
        }
        else
        {
            // When both tests return true, the value is the literal empty string. It then goes
            // through the same 260 test as the two field values.
            expDate = "";
        }

        // When the 260 test fails, the handler calls 2525 with the value and the field named by
        // 4555. It then sets the object at 95 to an empty string and returns before the binding
        // call.
        if(!LibApplication.invokeNativeIsSet(expDate, 260))
        {
            LibApplication.invokeNative(
                    LibApplication.invokeNativeObject(this, 39),
                    null, expDate,
                    LibApplication.invokeNativeGetField(
                            LibApplication.invokeNativeObject(this, 39),
                            LibApplication.invokeNativeString(4555),
                            302),
                    null, null, 2525);
            LibApplication.invokeNativeSet(
                    LibApplication.invokeNativeObject(
                            LibApplication.invokeNativeObject(this, 39),
                            95),
                    "",
                    872
            );

            return;
        }

        // Reached only when the 260 test succeeds. It passes the text from the lookup chain, the
        // object at 6265 and the value at 1606 to one binding call.
        LibApplication.invokeNativeBindFields(
                LibApplication.invokeNativeObject(this, 39),
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(
                                LibApplication.invokeNativeObject(
                                        LibApplication.invokeNativeObject(this, 39),
                                        95),
                                311),
                        369),
                LibApplication.invokeNativeObject(
                        LibApplication.invokeNativeObject(this, 39),
                        6265),
                LibApplication.invokeNativeObject(this, 1606),
                3019
        );
    }
}
