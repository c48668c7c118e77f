/*
 * A button that serves as its own click listener and also keeps a separate listener and an int
 * delay for blocking repeated clicks. Each constructor runs the superclass constructor first and
 * then the same LibApplication call with the context, so every way of building the view goes
 * through one shared step. On a click it hands the view to the stored listener value and then
 * passes the delay, widened to long, on to LibApplication.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassButton extends androidx.appcompat.widget.AppCompatButton implements View.OnClickListener {

    /**
     * Delay in milliseconds; the one-argument setOnBlockingClickListener passes 200 in its place.
     */
    private int blockingDelayInMillis;

    private View.OnClickListener onBlockingClickListener;

    /**
     * All three constructors end with the same call, so a change to setup must be made in each of
     * them.
     */
    public MasterpassButton(Context context) {
        super(context);
        LibApplication.ii_32(this, context, 4427);
    }

    public MasterpassButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        LibApplication.ii_32(this, context, 4427);
    }

    public MasterpassButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LibApplication.ii_32(this, context, 4427);
    }

    private void init(Context context) {
        LibApplication.ii_32(this, this, 3994);
        // The setup below runs only when this boolean check on the view returns false; otherwise
        // the view is left as built.
        if (!LibApplication.ii_48(this, 1539)) {
            LibApplication.ii_36(this, context, LibApplication.ii_15(context, LibApplication.i_4(4239), 631), 5919);
            LibApplication.ii_44(this, false, 5754);
        }
    }

    /**
     * Uses 200 as the delay when none is given, in one combined call rather than the two separate
     * calls of the overload below.
     */
    public void setOnBlockingClickListener(View.OnClickListener listener) {
        LibApplication.ii_33(this, listener, 200, 1325);
    }

    public void setOnBlockingClickListener(View.OnClickListener listener, int delayInMillis) {
        LibApplication.ii_32(this, listener, 3156);
        LibApplication.ii_27(this, delayInMillis, 4562);
    }

    @Override
    public void onClick(View v) {
        // A click does nothing further when no blocking listener value is present.
        if (LibApplication.ii_14(this, 712) != null) {
            LibApplication.ii_32(LibApplication.ii_14(this, 712), v, 5162);
            // Blocks further clicks until the delay has passed
            LibApplication.ii_44(this, false, 3416);
            // The int delay read from this view is cast to long for this call.
            LibApplication.ii(LibApplication.i_12(2120), LibApplication.ii_14(this, 4805),
                    (long) LibApplication.ii_5(this, 5526), 2030);
        }
    }

    /**
     * Passes the context ahead of this view, the same call MasterpassEditText.updateTypeFace
     * makes.
     */
    public void updateTypeFace(Context context, String typeFaceNative) {
        LibApplication.ii_36(context, this, typeFaceNative, 2326);
    }
}
