/*
 * A Toast subclass and static helpers that pass showing, styling and creation to LibApplication
 * methods. Each call takes the toast, its view or a context, together with a numeric argument.
 * Both makeText variants cast the returned object to Toast.
 */
package mobi.ixtevan.securecheckout.widget;

import android.content.Context;
import android.widget.Toast;

import mobi.ixtevan.securecheckout.LibApplication;

public class SCToast extends Toast {
	Context mContext;

	public SCToast(Context context) {
		super(context);
	}
	
	// Showing is handled by the native layer
	@Override
	public void show() {
		LibApplication.ii_25(this, 2568);
	}
	
	public static void setToastBackgroundTint(Context con, Toast toast, int resId) {
		Object view = LibApplication.ii_14(toast, 5753);
		// Two calls are made on the same view object, one with a value from i_12 and one with a
		// value resolved from the context and resId.
		LibApplication.ii_32(view, LibApplication.i_12(1829), 1680);
		LibApplication.ii_32(view, LibApplication.ii_15(con, resId, 2171), 2127);
	}
	
	public static void setToastTextColor(Context con, Toast toast, int resId) {
		Object view = LibApplication.ii_14(toast, 5753);
		Object text = LibApplication.ii_15(view, android.R.id.message, 22);
		LibApplication.ii_27(text, LibApplication.ii_6(con, resId, 1029), 3754);
	}

	public static Toast makeText (Context context, CharSequence text, int duration)
	{
		Object lToast;
		lToast = LibApplication.ii(context, text, duration, LibApplication.i_4(5632), LibApplication.i_4(2528), 4624);
		// The cast throws ClassCastException if the returned object is not a Toast.
		return (Toast) lToast;
	}

	public static Toast makeText (Context context, CharSequence text, int duration, final int gravity, final int drawable)
		{
		Object object;
		object = LibApplication.ii_19(context, text, duration, 1584);
		// Only applied on SDK 21 and above
		if (LibApplication.i_4(924) >= 21) {
			LibApplication.ii_33(context, object, drawable, 4433);
		}
		// The gravity call runs whatever the i_4 check result, unlike the drawable call above.
		LibApplication.ii_33(context, object, gravity, 3803);
		return (Toast) object;
	}
}
