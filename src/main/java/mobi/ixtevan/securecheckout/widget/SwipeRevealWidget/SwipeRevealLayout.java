package mobi.ixtevan.securecheckout.widget.SwipeRevealWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card or merchant row that swipes aside to reveal its actions (see adapter.ChangeCardAdapter, adapter.LinkedMerchantsAdapter).
 */
public class SwipeRevealLayout extends FrameLayout {

    public SwipeRevealLayout(Context context) {
        super(context);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
