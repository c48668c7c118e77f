// Replacement for mehdi.sakout.fancybuttons.FancyButton (FancyButtons library, not served here):
// a clickable LinearLayout showing one centred text; android:text, android:textColor and
// android:textSize are read from the layout.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The styled attributes go to a TextView added as a child, which copies the button's pressed and
 * enabled state; the rounded, state-dependent default background is set only when the layout gives
 * no background, and white text only when no text colour is given as well.
 */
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
        if (getBackground() == null) {
            // a plain button look: blue, darker when pressed, grey when disabled, white text
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{-android.R.attr.state_enabled}, rounded(0xFFBDBDBD));
            background.addState(new int[]{android.R.attr.state_pressed}, rounded(0xFF0D47A1));
            background.addState(new int[0], rounded(0xFF1976D2));
            setBackground(background);
            if (textColor == null) {
                textView.setTextColor(Color.WHITE);
            }
        }
        textView.setText(a.getText(2));
        a.recycle();
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        shape.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        return shape;
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }
}
