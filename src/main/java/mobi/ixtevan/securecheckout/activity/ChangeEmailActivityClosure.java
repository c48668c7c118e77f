/*
 * Handles a click by reading the entered text and choosing one of four outcomes: a message with
 * flag 0, a request through id 5699, a request through id 2941, or a message with flag 1. The
 * checks run in a fixed order, and the first one that decides ends the choice.
 */
package mobi.ixtevan.securecheckout.activity;

import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

class ChangeEmailActivityClosure implements View.OnClickListener {
    final ChangeEmailActivity activity;

    ChangeEmailActivityClosure(ChangeEmailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Id 35 resolves the enclosing activity
        Object charSequence = LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(LibApplication.invokeObject(this,
                35), 1421), 97), 100), 2154);
        // When check 5229 fails on the text, a message built from constant 1220 is shown and no
        // request is made.
        if(!LibApplication.invokeBoolean(charSequence, 5229)) {
            LibApplication.invokeVoid(LibApplication.invokeObjectWithArgAndInt(LibApplication.invokeObject(this, 35),
                    LibApplication.invokeObjectWithInt(LibApplication.invokeObject(LibApplication.invokeObject(this, 35), 567),
                    LibApplication.intConstant(1220), 134), 0, 983), 675);
        }
        else {
            // Check 5598 on the activity picks which request call runs; each receives the text
            // plus its own second object, 3248 or 4403.
            if(LibApplication.invokeBoolean(LibApplication.invokeObject(this, 35), 5598)) {
                LibApplication.invokeVoidWithTwoArgs(LibApplication.invokeObject(this, 35), charSequence, LibApplication.invokeObject(this, 3248), 5699);
            }
            else {
                // Because of short-circuiting, check 24 against the text runs only when check 260
                // is false; this request goes out if 260 is true or 24 fails.
                if(LibApplication.invokeBoolean(LibApplication.invokeObject(LibApplication.invokeObject(this, 35), 542), 260) || !LibApplication.invokeBooleanWithArg(LibApplication.invokeObject(LibApplication.invokeObject(this, 35), 542), charSequence, 24)) {
                    LibApplication.invokeVoidWithTwoArgs(LibApplication.invokeObject(this, 35), charSequence, LibApplication.invokeObject(this, 4403), 2941);
                } else {
                    // Reached only when 260 is false and 24 passes; the message differs from the
                    // first branch by constant 1922 and flag 1.
                    LibApplication.invokeVoid(LibApplication.invokeObjectWithArgAndInt(LibApplication.invokeObject(this, 35),
                            LibApplication.invokeObjectWithInt(LibApplication.invokeObject(LibApplication.invokeObject(this, 35), 567),
                            LibApplication.intConstant(1922), 134), 1, 983), 675);
                }
            }
        }

    }
}
