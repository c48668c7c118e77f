/*
 * A single Robolectric test drives the master's wallet allowance flow from start to end. The
 * master opens manage allowances from wallet details, turns the carousel to the child's card and
 * enables allocation. It then taps the seek bar at mid-width and saves. The test checks that the
 * wallet screen's child row and the server's record of the child's wallet both show the chosen
 * amount. childValue forces a layout so that the list's rows exist, and findSeekBar searches the
 * view tree for the bar.
 */
package qa.ooredoo.matrix.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.warkiz.widget.IndicatorSeekBar;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.wallet.details.WalletDetailsActivity;
import qa.ooredoo.matrix.android.wallet.manageallowances.WalletManageAllowancesActivity;

@RunWith(RobolectricTestRunner.class)
public class WalletAllowancesTest extends AppTestSupport {

    @Test
    public void masterGivesChildAWalletAllowance() {
        logIn(MASTER);
        WalletDetailsActivity wallet = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsTest.walletFromHome(MASTER)).setup().get();
        RecyclerView children = wallet.findViewById(R.id.childsRv);
        // One row: the master has a single child line.
        waitUntil(() -> children.getAdapter().getItemCount() == 1);
        wallet.findViewById(R.id.btnManageAllownces).performClick();
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WalletManageAllowancesActivity.class.getName(), intent.getComponent().getClassName());
        WalletManageAllowancesActivity manage = Robolectric.buildActivity(WalletManageAllowancesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 85.50 QR is the master's starting balance in these tests.
        assertEquals("85.50 QR", ((TextView) manage.findViewById(R.id.tv_amount)).getText().toString());

        // the child's card in the numbers carousel; its wallet is shared, so it asks to set a limit first
        DiscreteScrollView numbers = manage.findViewById(R.id.numbersRv);
        numbers.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) manage.findViewById(R.id.txtDesc)).getText().toString().contains(CHILD));
        manage.findViewById(R.id.enableAllocation).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The limit offered for the child is the whole wallet balance.
        assertEquals("85.50 QR", ((TextView) manage.findViewById(R.id.max)).getText().toString());

        IndicatorSeekBar bar = findSeekBar(manage.findViewById(R.id.dataSeekBarContent));
        long now = SystemClock.uptimeMillis();
        // A down and an up at half the width make a tap at the bar's middle. The exact progress
        // depends on layout, so the test keeps whatever value results and checks only that it lies
        // strictly between 0 and 85.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, 1, 0));
        int chosen = bar.getProgress();
        assertTrue(String.valueOf(chosen), chosen > 0 && chosen < 85);
        manage.findViewById(R.id.btnSave).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        assertEquals(SweetAlertDialog.SUCCESS_TYPE, ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType());
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // the wallet screen below reloads and lists the child's allowance
        waitUntil(() -> childValue(children).equals("Allocated " + chosen + " QR"));
        // The server stores the allocation as the child wallet's available amount, as a string
        // equal to the chosen progress; for example, 42 is shown as "Allocated 42 QR" and stored
        // as "42".
        assertEquals(String.valueOf(chosen), RestClient.getInstance().getApiSession().matrixxSubscriptions(MASTER, CHILD)
                .getMatrixxSubscriber().getMatrixxMainPlan().getMatrixxWallet().getAvailableAmount());
    }

    /**
     * Measuring and laying out at 1000×1000 makes the RecyclerView bind its rows, so getChildAt(0)
     * has a view to read. Each call lays the list out again, which lets the polling in waitUntil
     * pick up reloaded data.
     */
    private static String childValue(RecyclerView children) {
        children.measure(0, 0);
        children.layout(0, 0, 1000, 1000);
        return ((TextView) children.getChildAt(0).findViewById(R.id.value)).getText().toString();
    }

    /**
     * Searches depth-first and returns the first IndicatorSeekBar in child order, or null when the
     * subtree has none.
     */
    private static IndicatorSeekBar findSeekBar(View view) {
        if (view instanceof IndicatorSeekBar) {
            return (IndicatorSeekBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                IndicatorSeekBar found = findSeekBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
