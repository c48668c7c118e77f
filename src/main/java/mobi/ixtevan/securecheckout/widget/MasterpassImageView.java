/*
 * NetworkImageView subclass from Volley whose one-argument setImageUrl takes only the URL. It
 * supplies the second argument itself, read through three chained LibApplication field lookups
 * that start from this view.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

import mobi.ixtevan.securecheckout.LibApplication;

public class MasterpassImageView extends NetworkImageView{

	public MasterpassImageView(Context context) {
		super(context);
	}

	public MasterpassImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MasterpassImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Overloads rather than overrides Volley's two-argument setImageUrl, so callers may still use
	 * either form.
	 */
	public void setImageUrl(String url){
		LibApplication.applyFont(this, url, LibApplication.getField(LibApplication.getField(LibApplication.getField(this, 1700), 2967), 4696), 6045);
	}
}
