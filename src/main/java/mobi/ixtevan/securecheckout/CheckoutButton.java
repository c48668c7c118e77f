/*
 * A button that starts checkout through a PreCheckoutListener and shows an image fetched from a
 * server, falling back to a bundled drawable. Each constructor sets the cache key and then runs
 * init. init installs the internal click handler and shows the cached bitmap if SCUtils has one,
 * or else the bundled image at its natural size. It then asks WalletCheckoutInternal for button
 * details. CheckoutButtonClosure2 receives those details and may call downloadButtonImage through
 * access$000. CheckoutButtonClosure3 then caches the downloaded bitmap under the key read through
 * access$100.
 */
package mobi.ixtevan.securecheckout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;

import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

public class CheckoutButton extends AppCompatButton {

    PreCheckoutListener preCheckoutListener;
    /**
     * Key under which the button bitmap is stored and looked up through SCUtils. Every constructor
     * assigns it before init, because init reads it.
     */
    private String CHECKOUT_BUTTON;

    /**
     * Static bridge that lets CheckoutButtonClosure2 reach the private downloadButtonImage.
     */
    static void access$000(CheckoutButton button, Context context, String imageUrl) {
        button.downloadButtonImage(context, imageUrl);
    }

    static String access$100(CheckoutButton button) {
        return button.CHECKOUT_BUTTON;
    }

    public CheckoutButton(Context context) {
        super(context);
        this.CHECKOUT_BUTTON = Application.decrypt("");
        this.init(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.CHECKOUT_BUTTON = Application.decrypt("");
        this.init(context);
    }

    public CheckoutButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.CHECKOUT_BUTTON = Application.decrypt("");
        this.init(context);
    }

    private void init(Context context) {
        // Goes through super because this class's own setOnClickListener discards its argument.
        super.setOnClickListener(new CheckoutButtonClosure(this));
        Bitmap cachedImage = SCUtils.getBitmap(context, this.CHECKOUT_BUTTON);
        if (cachedImage != null) {
            this.setBackground(new BitmapDrawable(context.getResources(), cachedImage));
        } else {
            // Read the bundled image's size first, then decode it
            BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the first decode only fills outWidth and outHeight and
            // allocates no pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(this.getResources(), R.drawable.express_checkout_button_pay_light, options);
            int width = options.outWidth;
            int height = options.outHeight;
            // The second decode loads the pixels, and the button is then sized to the dimensions
            // read by the first pass.
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.express_checkout_button_pay_light);
            this.setWidth(width);
            this.setHeight(height);
            this.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        }
        // Runs on every construction, even when a cached image was shown, so a newer server image
        // can replace the cached one.
        WalletCheckoutInternal.getButtonDetails(context, new CheckoutButtonClosure2(this, context));
    }

    private void downloadButtonImage(Context context, String imageUrl) {
        // Each download gets a new Volley queue. A maxWidth and maxHeight of 0 leave the image
        // unscaled, and RGB_565 decodes it without alpha.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(new ImageRequest(imageUrl, new CheckoutButtonClosure3(this, context, imageUrl), 0, 0,
                ImageView.ScaleType.CENTER_INSIDE, Bitmap.Config.RGB_565, new CheckoutButtonClosure4(this)));
        requestQueue.start();
    }

    public void setPreCheckoutListener(PreCheckoutListener preCheckoutListener) {
        this.preCheckoutListener = preCheckoutListener;
    }

    // Clicks are handled internally; outside listeners are ignored.
    @Override
    public final void setOnClickListener(View.OnClickListener l) {
    }

}
