/*
 * AppCompatTextView that applies a default font during construction unless a flag on the view is
 * already set. All three constructors hand the context to one shared setup call. updateTypeFace
 * lets callers switch to an explicit font path later. Five public font-name constants come from
 * Application.decrypt.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassTextView extends AppCompatTextView {
    /**
     * Static finals, so Application.decrypt runs once per constant, when the class is first
     * initialised.
     */
    public static final String AVENIR = Application.decrypt("");
    public static final String REGULAR = Application.decrypt("");
    public static final String HEAVY = Application.decrypt("");
    public static final String AVENIR_BOLD = Application.decrypt("");
    public static final String LIGHT = Application.decrypt("");

    public MasterpassTextView(Context context) {
        super(context);
	    LibApplication.setProperty(this, context, 2034);
    }

    public MasterpassTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
	    LibApplication.setProperty(this, context, 2034);
    }

    public MasterpassTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
	    LibApplication.setProperty(this, context, 2034);
    }

    /**
     * Guarded by isFlagSet, so a view whose flag is already set keeps its current font. Otherwise
     * the font name is resolved by name through the context, and a boolean is then set on this
     * view under 3681.
     */
    private void init(Context context) {
        if (!LibApplication.isFlagSet(this, 6217)) {
		    LibApplication.applyFont(this, context,
				    LibApplication.findChild(context, LibApplication.getString(1932), 631), 179);
		    LibApplication.setBoolean(this, false, 3681);
        }
    }

	/**
	 * Argument order here is context then view, unlike the view-first applyFont calls elsewhere,
	 * and it uses its own id 2326.
	 */
	public void updateTypeFace(Context context, String fontPath) {
		LibApplication.applyFont(context, this, fontPath, 2326);
    }
}
