/*
 * Key-pair generation callback that holds a context, a value map, a finish flag, a path and a
 * Volley response listener until the key exists. Both callbacks act on the same object, looked up
 * from this with code 4058. The first passes a hard false, and the second passes four more values
 * taken from this instance.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.android.volley.Response;

import java.util.HashMap;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.listener.GenerateKeyPairListener;

// Work is routed through LibApplication's numbered dispatch methods.
final class UtilsClosure11 implements GenerateKeyPairListener {
    final Context context;
    /**
     * Raw HashMap, so neither keys nor values are type-checked at compile time when it is passed
     * along.
     */
    final HashMap valuesHashMap;
    final boolean shouldFinishAfter;
    final String blurPath;
    final Response.Listener listener;

    UtilsClosure11(Context context, HashMap valuesHashMap, boolean shouldFinishAfter, String blurPath, Response.Listener listener) {
        this.context = context;
        this.valuesHashMap = valuesHashMap;
        this.shouldFinishAfter = shouldFinishAfter;
        this.blurPath = blurPath;
        this.listener = listener;
    }

    @Override
    public void OnPreExecute() {
        LibApplication.ii_44(LibApplication.ii_14(this, 4058), false, 3896);
    }

    @Override
    public void OnKeyGenerated() {
        // Combines three lookups (1976, 1725, 3284) and the 4388 boolean in one call; the class
        // holds no mutable state, so each lookup is made fresh at call time.
        LibApplication.ii_43(LibApplication.ii_14(this, 4058), LibApplication.ii_14(this, 1976),
                LibApplication.ii_48(this, 4388), LibApplication.ii_14(this, 1725), LibApplication.ii_14(this, 3284),
                5104);
    }
}
