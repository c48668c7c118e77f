/*
 * Base Android activity whose constructor, context attachment, lifecycle callbacks and footer
 * setup each pass the activity, its context or the callback argument to static LibApplication
 * routines chosen by a numeric code. The footer setup finds two views and two values by key and
 * builds a request for each view only when both values exist. It then hands each view, with its
 * own key, to another routine. downloadImage builds a request from a URL and a
 * BaseActivityClosure2 listener bound to the view and storage key, then passes it to an object
 * obtained from the context.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AspectRatioImageView;

public class BaseActivity extends AppCompatActivity {
    /**
     * Like every string constant in this class, this value is resolved once, when the class loads,
     * through Application.decrypt.
     */
    public static final String FIRST_FOOTER_BITMAP = Application.decrypt("");

    private static final String ACTION_FINISH_ALL_ACTIVITIES = Application.decrypt("");

    public static final String SECOND_FOOTER_BITMAP = Application.decrypt("");

    BroadcastReceiver receiver;

    /**
     * The constructor does no setup of its own; it passes the activity and a value derived from it
     * to a LibApplication routine.
     */
    public BaseActivity() {
        LibApplication.ii_32(this, LibApplication.ii_14(this, 2095), 1494);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        LibApplication.ii_32(this, LibApplication.ii_14(newBase, 3408), 1129);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state, which is null on a fresh start, is forwarded before any of the setup
        // calls below.
        LibApplication.ii_32(this, savedInstanceState, 3664);
        LibApplication.ii_25(LibApplication.ii_14(LibApplication.ii_18(LibApplication.ii_18(LibApplication.i_12(45),
                Application.decrypt(""),
                5), LibApplication.ii_14(this, 1732), 5), 46), 946);
        // The value is computed once and reused as the third argument of the next call.
        Object str = LibApplication.ii_14(Application.decrypt(""),
                4494);
        LibApplication.ii_36(LibApplication.ii_14(LibApplication.ii_14(this, 1882), 3531),
                LibApplication.ii_14(this, 2332), str, 1426);
        // The extra call on the activity runs only when this lookup returns null.
        if (LibApplication.i_12(126) == null) {
            LibApplication.ii_25(this, 719);
        }

    }

    @Override
    protected void onStart() {
        LibApplication.ii_25(this, 4984);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The new configuration is forwarded first; the second call's return value is discarded.
        LibApplication.ii_32(this, newConfig, 1362);
        LibApplication.ii_14(this, 3408);
    }

    protected void setUpFooter() {

        // Both views come from the same routine and differ only in the id value passed in.
        Object imageView2 = LibApplication.ii_15(this, LibApplication.i_4(5750), 543);
        Object imageView1 = LibApplication.ii_15(this, LibApplication.i_4(4294), 543);
        Object url1 = LibApplication.ii_18(this,
                Application.decrypt(""),
                613);
        Object url2 = LibApplication.ii_18(this,
                Application.decrypt(""),
                613);
            // Requests are built only when both values are present; if either is null, neither
            // view gets one, yet the two calls below still run for both views.
            if (url1 != null && url2 != null){
                Object rq = LibApplication.ii_18(LibApplication.ii_14(this, 514), url1, 475);
                Object rq1 = LibApplication.ii_18(LibApplication.ii_14(this, 514), url2, 475);
                LibApplication.ii_32(imageView2, rq, 963);
                LibApplication.ii_32(imageView1, rq1, 963);
            }


        LibApplication.ii_38(this, this, LibApplication.ii_14(this, 5062), imageView2,
                Application.decrypt(""),
                1009);
        LibApplication.ii_38(this, this, LibApplication.ii_14(this, 1859), imageView1,
                Application.decrypt(""),
                1009);


    }

    private void downloadImage(final Context context, String url, final AspectRatioImageView view, final String storageKey) {
        // A URL that fails this check ends the method before any request is built.
        if (LibApplication.ii_48(url, 260)) {
            return;
        }
        Object vs = LibApplication.ii_14(context, 4336);

        // The listener built here keeps the context, view and storage key, so the result can be
        // applied to that view later.
        LibApplication.ii_18(vs,
                LibApplication.ii(url, LibApplication.ii(this, context, view, storageKey, 6120), 0, 0, LibApplication.i_12(3860),
                        LibApplication.i_12(1536), LibApplication.ii_14(this, 5401), 5634), 1890);
        LibApplication.ii_25(vs, 2359);
    }

    @Override
    protected void onPause() {
        // The two pause routines run in this order.
        LibApplication.ii_25(this, 4654);
        LibApplication.ii_25(this, 4724);
    }

    @Override
    protected void onDestroy() {
        LibApplication.ii_25(this, 4041);
    }


}
