/*
 * Process-wide holder for a Volley RequestQueue and ImageLoader, reached through getInstance. The
 * constructor stores two values on this instance, the second built from the 2997 and 5834 lookups.
 * The getters cast whatever the 5171 and 2997 lookups return.
 */
package mobi.ixtevan.securecheckout.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;

import mobi.ixtevan.securecheckout.LibApplication;

// Fields are read and written through LibApplication's numbered dispatch methods.
public class VolleyController {
    private static VolleyController mInstance;
    private ImageLoader mImageLoader;
    private RequestQueue mRequestQueue;

    private VolleyController(Context context) {
        LibApplication.ii_32(this, LibApplication.ii_14(context, 4336), 5881);
        // Reads the 2997 lookup, which getRequestQueue also returns, together with the 5834
        // lookup, and stores the 5483 result back on this with 5263.
        LibApplication.ii_32(this,
                LibApplication.ii_18(LibApplication.ii_14(this, 2997), LibApplication.ii_14(this, 5834), 5483), 5263);
    }

    public static VolleyController getInstance(Context context) {
        // Checks the static 808 lookup and runs the 4411 call on the context's 1158 lookup only
        // when it is null. The lookup is read again for the return, so if it is still null, null
        // is returned.
        if (LibApplication.i_12(808) == null) {
            LibApplication.ii_25(LibApplication.ii_14(context, 1158), 4411);
        }

        return (VolleyController) LibApplication.i_12(808);
    }

    public ImageLoader getImageLoader() {
        // Throws ClassCastException if the lookup yields anything other than an ImageLoader.
        return (ImageLoader) LibApplication.ii_14(this, 5171);
    }

    public RequestQueue getRequestQueue() {
        return (RequestQueue) LibApplication.ii_14(this, 2997);
    }
}
