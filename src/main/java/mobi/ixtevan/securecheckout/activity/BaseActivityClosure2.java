/*
 * Volley success listener that keeps the activity, context, target view and storage key it was
 * built with, so a downloaded image can be applied to that view later.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.Response;

import mobi.ixtevan.securecheckout.LibApplication;
import mobi.ixtevan.securecheckout.widget.AspectRatioImageView;

class BaseActivityClosure2 implements Response.Listener {
    final BaseActivity activity;
    final Context context;
    final AspectRatioImageView view;
    final String storageKey;

    BaseActivityClosure2(BaseActivity activity, Context context, AspectRatioImageView view, String storageKey) {
        super();
        this.activity = activity;
        this.context = context;
        this.view = view;
        this.storageKey = storageKey;
    }

    @Override
    public void onResponse(Object object) {
        // The untyped Volley callback goes through a LibApplication routine instead of being cast
        // here.
        LibApplication.ii_32(this, object, 5182);
    }

    /**
     * An object built from the bitmap is set on a target reached from this listener; the bitmap is
     * then passed, with another field-derived value, to one more routine.
     */
    public void onResponse(Bitmap response) {
        Object drawable = LibApplication.ii_18(LibApplication.ii_14(LibApplication.ii_14(this, 709), 471), response, 475);
        LibApplication.ii_32(LibApplication.ii_14(this, 4895), drawable, 963);
        LibApplication.ii(LibApplication.ii_14(this, 709), response, LibApplication.ii_14(this, 5264), 3927);
    }
}
