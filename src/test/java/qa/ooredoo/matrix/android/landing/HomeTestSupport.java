package qa.ooredoo.matrix.android.landing;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;

/** Opens the home screen as the login does, and finds the views the tests click. */
abstract class HomeTestSupport extends AppTestSupport {

    /** Logs in and starts the home screen as VerifyPinFragment does; returns once the line's data is shown. */
    protected static LandingActivity openHome(String msisdn) {
        logIn(msisdn);
        LandingActivity home = Robolectric.buildActivity(LandingActivity.class,
                LandingActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), msisdn, true)).setup().get();
        TextView renewal = home.findViewById(R.id.txtAllowances);
        waitUntil(() -> renewal.getText().length() > 0);
        return home;
    }

    /** Pulls the home screen down as the user does: the layout starts refreshing and tells its listener. */
    protected static SwipeRefreshLayout pullToRefresh(LandingActivity home) throws Exception {
        SwipeRefreshLayout swipe = home.findViewById(R.id.swipeRefresh);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        swipe.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return swipe;
    }

    /** The home screen's fragment. */
    protected static LandingFragment landing(LandingActivity home) {
        return (LandingFragment) home.getSupportFragmentManager().findFragmentByTag(LandingFragment.class.getName());
    }

    /** Waits for the fragment to show a bottom sheet (or dialog) of that class, and returns it. */
    protected static <T extends Fragment> T sheet(Fragment host, Class<T> type) {
        waitUntil(() -> find(host, type) != null && find(host, type).getView() != null);
        return find(host, type);
    }

    private static <T extends Fragment> T find(Fragment host, Class<T> type) {
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Turns the home screen's segment selector to the named segment (Local, Data, International, Wallet) as a tap does. */
    protected static void selectSegment(LandingActivity home, String title) {
        RecyclerView options = home.findViewById(R.id.optionCircleRV);
        View option = null;
        for (int scrolls = 0; option == null && scrolls < 8; scrolls++) {
            for (int i = 0; i < options.getChildCount(); i++) {
                TextView text = options.getChildAt(i).findViewById(R.id.item_text);
                if (title.contentEquals(text.getText())) {
                    option = options.getChildAt(i);
                }
            }
            if (option == null) {
                options.scrollBy(0, options.getHeight() / 2);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        assertNotNull("no segment " + title, option);
        Fragment shown = landing(home).getChildFragmentManager().findFragmentById(R.id.usage_frame);
        option.performClick();
        for (int i = 0; i < 50 && landing(home).getChildFragmentManager().findFragmentById(R.id.usage_frame) == shown; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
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

    /** Waits for a message dialog and presses its confirm button. */
    protected static SweetAlertDialog confirmAlert() {
        waitUntil(() -> latestAlert() != null && latestAlert().isShowing());
        SweetAlertDialog alert = latestAlert();
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        return alert;
    }
}
