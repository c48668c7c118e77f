/*
 * Header widget built on RelativeLayout that declares text views and an image view for a title, a
 * back control and an end control. Every read and write of those parts goes through
 * LibApplication, which addresses fields and properties by numeric id instead of touching the
 * declared fields. All three constructors funnel into one shared setup call, after which callers
 * configure the header through setters for the title, back and end controls, fonts and colours.
 * enableAddCard attaches an object built from this header and an Activity to either the start or
 * end control, and updateTheme recolours the parts only when a theme check passes.
 */
package mobi.ixtevan.securecheckout.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassHeader extends RelativeLayout {
    /**
     * Public so other classes can reach the title view directly; the methods in this class read
     * their views through LibApplication.getField rather than through the declared fields.
     */
    public MasterpassTextView title;

    private RelativeLayout mainLayout;
    private MasterpassTextView invisibleBackTextView;
    private ImageView endIconImageView;
    private MasterpassTextView backTextView;
    private MasterpassTextView endTextView;
    private OnClickListener backListener;
    private OnClickListener endIconListener;

	/**
	 * Position codes for enableAddCard; any other value, such as 0, makes that call do nothing.
	 */
	public static final int START = 1;
	public static final int END = 2;

    /**
     * Returns the object LibApplication reads from this header under id 197, cast to ImageView;
     * enableAddCard's END branch and setOnEndButtonListener configure the same id.
     */
    static ImageView access$000(MasterpassHeader header) {
        return (ImageView) LibApplication.getField(header, 197);
    }

    /**
     * Returns the object read under id 220, cast to MasterpassTextView; setBackListener,
     * setBackText and enableAddCard's START branch work on the same id.
     */
    static MasterpassTextView access$100(MasterpassHeader header) {
        return (MasterpassTextView) LibApplication.getField(header, 220);
    }

    /**
     * Each constructor lets the superclass build the layout first, then hands the context to the
     * same setProperty call with the same id, so all three construction paths share one setup
     * step.
     */
    public MasterpassHeader(Context context) {
        super(context);
	    LibApplication.setProperty(this, context, 4711);
    }

    public MasterpassHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
	    LibApplication.setProperty(this, context, 4711);
    }

    public MasterpassHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
	    LibApplication.setProperty(this, context, 4711);
    }

    /**
     * Calls a method on an object read from the context, passing this header. Then it looks up
     * five children by name and stores each one under its own id, and only after that sets text
     * and fonts.
     */
    private void init(Context context) {
		LibApplication.invokeNativeMethod(LibApplication.getField(context, 5475), LibApplication.getString(5252), this, 718);

	    LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(3898), 166), 6160);
	    LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(4258), 166), 2362);
	    LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(5550), 166), 5467);
	    LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(3563), 166), 1614);
	    LibApplication.setProperty(this, LibApplication.findChild(this, LibApplication.getString(3637), 166), 6040);

	    LibApplication.setProperty(LibApplication.getField(this, 220), "", 133);
	    LibApplication.setProperty(LibApplication.getField(this, 4243), "", 133);
	    LibApplication.applyFont(LibApplication.getField(this, 220), context, Application.decrypt(""), 179);
	    LibApplication.applyFont(this, context, Application.decrypt(""), 1516);
    }

    /**
     * Configures the control under id 203 in order: text, click listener, font, then visibility,
     * so it is shown only once it is fully set up.
     */
    public void setEndButton(Context context, String text, OnClickListener listener) {
		LibApplication.setProperty(LibApplication.getField(this, 203), text, 133);
	    LibApplication.setProperty(LibApplication.getField(this, 203), listener, 423);
	    LibApplication.applyFont(LibApplication.getField(this, 203), context, Application.decrypt(""), 179);
	    LibApplication.setInt(LibApplication.getField(this, 203), VISIBLE, 923);
    }

    /**
     * GONE, unlike INVISIBLE, also stops the control taking space in the layout; text and listener
     * stay in place until the next setEndButton call replaces them.
     */
    public void hideEndButton(){
	    LibApplication.setInt(LibApplication.getField(this, 203), GONE, 923);
    }

	/**
	 * Applies fontName only to the control under id 2450, the same one setTitle, setTitleSize and
	 * setTextColor target.
	 */
	public void updateFonts(Context context, String fontName) {
        LibApplication.applyFont(LibApplication.getField(this, 2450), context, fontName, 179);
    }

    /**
     * Both overloads pass their argument through the same call and id 133, so plain and styled
     * titles replace each other.
     */
    public void setTitle(String text) {
	    LibApplication.setProperty(LibApplication.getField(this, 2450), text, 133);
    }

    public void setTitle(SpannableString s) {
	    LibApplication.setProperty(LibApplication.getField(this, 2450), s, 133);
    }

	/**
	 * END configures the image control under 197 and stores the built object under 981, the id
	 * setOnEndButtonListener uses for its listener. START configures the text control under 220
	 * with a drawable instead and stores it under 423, the id setBackListener uses.
	 */
	public void enableAddCard(final Activity activity, int position) {
		if (position == END) {
			LibApplication.setBoolean(LibApplication.getField(this, 197), true, 4821);
			LibApplication.setInt(LibApplication.getField(this, 197), LibApplication.getString(523), 676);
			LibApplication.setInt(LibApplication.getField(this, 197), VISIBLE, 890);
			LibApplication.setProperty(LibApplication.getField(this, 197), LibApplication.createIntent(this, activity, 4225), 981);
		} else  if (position == START) {
			// Unlike the END branch, no visibility call is made here; setBackListener makes the
			// same 3274 boolean call on this control.
			LibApplication.setBoolean(LibApplication.getField(this, 220), true, 3274);
			LibApplication.setDrawable(LibApplication.getField(this, 220), LibApplication.getString(523), 0, 0, 0, 4901);
			LibApplication.setProperty(LibApplication.getField(this, 220), "", 133);
			LibApplication.setProperty(LibApplication.getField(this, 220), LibApplication.createIntent(this, activity, 5050), 423);
		}
	}

    /**
     * Stores the listener on the header itself and on the control under 220, after the same
     * boolean call enableAddCard's START branch makes.
     */
    public void setBackListener(OnClickListener listener) {
        LibApplication.setBoolean(LibApplication.getField(this, 220), true, 3274);
        LibApplication.setProperty(this, listener, 3632);
        LibApplication.setProperty(LibApplication.getField(this, 220), listener, 423);
    }

    /**
     * Mirrors setBackListener for the image control under 197, but also makes it VISIBLE, so
     * setting a listener is enough to show the control.
     */
    public void setOnEndButtonListener(OnClickListener listener) {
        LibApplication.setBoolean(LibApplication.getField(this, 197), true, 4821);
        LibApplication.setInt(LibApplication.getField(this, 197), VISIBLE, 890);
        LibApplication.setProperty(this, listener, 3037);
        LibApplication.setProperty(LibApplication.getField(this, 197), listener, 981);
    }

    public void setTitleSize(float size) {
        LibApplication.setFloat(LibApplication.getField(this, 2450), 0, size, 5671);
    }

    public void setBackText(String text) {
	    LibApplication.setProperty(LibApplication.getField(this, 220), text, 133);
    }

	/**
	 * Colours only the title control; updateTheme sets this one and two others.
	 */
	public void setTextColor(int color) {
        LibApplication.setInt(LibApplication.getField(this, 2450), color, 105);
    }

	/**
	 * Does nothing unless the matches check on a value read from a root object passes. When it
	 * does, the title, back and end text controls turn black, and the back and end controls get
	 * the same kinds of resource calls enableAddCard makes, with different names. A header
	 * property is then set to null, and an integer resolved from a field is applied to the header.
	 */
	public void updateTheme() {
		if (LibApplication.matches(Application.decrypt(""),
				LibApplication.getField(LibApplication.getRoot(126), 2453), 24)) {
            LibApplication.setInt(LibApplication.getField(this, 2450), Color.BLACK, 105);
            LibApplication.setInt(LibApplication.getField(this, 220), Color.BLACK, 105);
            LibApplication.setInt(LibApplication.getField(this, 203), Color.BLACK, 105);
			LibApplication.setDrawable(LibApplication.getField(this, 220), LibApplication.getString(4123), 0, 0, 0, 4901);
			LibApplication.setInt(LibApplication.getField(this, 197), LibApplication.getString(5987), 676);
			LibApplication.setProperty(this, null, 4266);
			LibApplication.setInt(this, LibApplication.resolveInt(LibApplication.getField(this, 1926),
					LibApplication.getString(1166), 1029), 4564);
        }
	}
}
