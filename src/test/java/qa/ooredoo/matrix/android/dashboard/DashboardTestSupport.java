package qa.ooredoo.matrix.android.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.warkiz.widget.IndicatorSeekBar;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


import qa.ooredoo.matrix.android.AppTestSupport;

/** Opens the dashboard as the host starts it, and finds what the screens after it show. */
public abstract class DashboardTestSupport extends AppTestSupport {

    /** Logs in and starts the dashboard for that number; returns once the home screen data is shown. */
    protected static DashBoardNewActivity openDashboard(String msisdn) {
        logIn(msisdn);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashBoardNewActivity.class)
                .putExtra("extraMobileNumber", msisdn);
        DashBoardNewActivity dashboard = Robolectric.buildActivity(DashBoardNewActivity.class, intent).setup().get();
        waitUntil(() -> dashboard.getSupportFragmentManager()
                .findFragmentByTag(DashBoardUsageProgressFragment.class.getName()) != null);
        idle();
        return dashboard;
    }

    /** The screen the activity started last, checked to be of the given class. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null) {
            intent = shadowOf(from).getNextStartedActivity(); // a permission request, not a screen
        }
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits for a message dialog showing and returns its text. */
    protected static String alertText() {
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        return ((TextView) latestAlert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    /** Waits for a message dialog and presses its confirm button. */
    protected static void confirmAlert() {
        alertText();
        latestAlert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
    }

    /** The item view at a position of a list, laid out first when needed. */
    protected static View itemAt(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no item at " + position, holder);
        return holder.itemView;
    }

    /** The slider the screen built into that container. */
    protected static IndicatorSeekBar sliderIn(View container) {
        ViewGroup stay = (ViewGroup) ((ViewGroup) container).getChildAt(0);
        return (IndicatorSeekBar) stay.getChildAt(stay.getChildCount() - 1);
    }

    /** Drags the slider's thumb to its far end, as a finger does. */
    protected static void dragToEnd(IndicatorSeekBar slider) {
        long now = SystemClock.uptimeMillis();
        float x = slider.getWidth() - 1;
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }
}
