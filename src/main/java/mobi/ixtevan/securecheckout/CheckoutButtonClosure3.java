/*
 * Applies a downloaded button image. The button shows the bitmap, and both the bitmap and its URL
 * are saved, so later buttons can show the image from cache and skip the download when the URL is
 * unchanged.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.android.volley.Response;

class CheckoutButtonClosure3 implements Response.Listener<Bitmap> {

    final CheckoutButton button;
    final Context context;
    final String imageUrl;

    CheckoutButtonClosure3(CheckoutButton button, Context context, String imageUrl) {
        this.button = button;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResponse(Bitmap response) {
        button.setWidth(-2);
        button.setHeight(-2);
        BitmapDrawable drawable = new BitmapDrawable(context.getResources(), response);
        button.setBackground(drawable);
        SCUtils.saveBitmap(context, response, CheckoutButton.access$100(button));
        // The URL is saved after the bitmap, so a stored URL means the matching image was already
        // written for CheckoutButtonClosure2's comparison.
        SCUtils.setButtonImageUrl(context, imageUrl);
    }
}
