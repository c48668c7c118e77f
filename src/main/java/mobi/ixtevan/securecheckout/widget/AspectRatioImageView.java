/*
 * Declares an AppCompatImageView subclass with the three standard view constructors, each passing
 * its arguments straight to the superclass. It therefore draws and measures as a plain
 * AppCompatImageView, whether it is inflated from a layout or created in code.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the SDK's footer artwork (see activity.BaseActivity).
 */
public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
