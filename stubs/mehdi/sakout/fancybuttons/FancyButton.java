// Replacement for mehdi.sakout.fancybuttons.FancyButton (FancyButtons library, not served here):
// a clickable LinearLayout showing one centred text; android:text, android:textColor and
// android:textSize are read from the layout.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FancyButton extends LinearLayout {

    // sorted by attribute id, as obtainStyledAttributes requires
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor, android.R.attr.text};

    private final TextView textView;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setDuplicateParentStateEnabled(true);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        if (a.hasValue(0)) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimensionPixelSize(0, 0));
        }
        ColorStateList textColor = a.getColorStateList(1);
        if (textColor != null) {
            textView.setTextColor(textColor);
        }
        textView.setText(a.getText(2));
        a.recycle();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
