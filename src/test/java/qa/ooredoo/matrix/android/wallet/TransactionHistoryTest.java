/*
 * Robolectric tests of the transaction history screen that the wallet details screen opens from
 * its "more" button. Each test logs in, adds one top-up through the API session, builds the wallet
 * screen from the home screen's wallet intent, then builds the history from the intent the wallet
 * records. historyFrom, filterOf and page carry out the click-to-intent hops and the page lookups.
 * The history is paused and stopped before the filter screen is built, and restarted and resumed
 * after Apply. The tests expect the chosen filter to show only after that restart, and they poll
 * with waitUntil because the lists fill asynchronously.
 */
package qa.ooredoo.matrix.android.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import qa.ooredoo.matrix.android.AppTestSupport;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.wallet.details.WalletDetailsActivity;
import qa.ooredoo.matrix.android.wallet.transhistory.TransactionHistoryActivity;
import qa.ooredoo.matrix.android.wallet.transhistory.TransactionHistoryFilterActivity;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest extends AppTestSupport {

    @Test
    public void fullHistoryByTypeThenFilteredToTheLastMonth() {
        logIn(MASTER);
        // a top-up today: the only entry of the last month, the seeded ones being older
        RestClient.getInstance().getApiSession().matrixxTopup(MASTER, MASTER, "", "", "", "5555666677778888");
        WalletDetailsActivity wallet = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsTest.walletFromHome(MASTER)).setup().get();
        ((TabLayout) wallet.findViewById(R.id.sliding_tabs)).getTabAt(1).select();
        RecyclerView lastEntries = wallet.findViewById(R.id.rvTransactions);
        // Three entries: the master's two seeded ones (WalletDetailsTest sees two without a
        // top-up) plus today's top-up.
        waitUntil(() -> lastEntries.getAdapter().getItemCount() == 3);
        ActivityController<TransactionHistoryActivity> historyController = historyFrom(wallet);
        TransactionHistoryActivity history = historyController.get();
        ViewPager pager = history.findViewById(R.id.viewpager);
        // "All" and one tab per transaction type of the server
        assertEquals(6, pager.getAdapter().getCount());
        // Index 4 is the fifth page, counting "All" at index 0.
        assertEquals("Plan", pager.getAdapter().getPageTitle(4).toString());
        RecyclerView all = page(history, pager, 0).findViewById(R.id.rvTransactions);
        assertEquals(3, all.getAdapter().getItemCount());
        // Page 4's fragment is looked up only after the pager has moved there and the main looper
        // has run, so that the fragment has been made and filled.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((RecyclerView) page(history, pager, 4).findViewById(R.id.rvTransactions)).getAdapter().getItemCount());

        TransactionHistoryFilterActivity filter = filterOf(historyController);
        RecyclerView durations = filter.findViewById(R.id.durationRV);
        assertEquals(5, durations.getChildCount());
        durations.getChildAt(2).performClick();   // "Last month"
        filter.findViewById(R.id.btnApply).performClick();
        // Apply closes the filter screen, and the history behind it then has to come back to the
        // foreground.
        assertEquals(true, filter.isFinishing());

        // The history is still in the stopped state that filterOf left it in, so it is restarted
        // and resumed rather than rebuilt, and `all` still points at page 0's list.
        historyController.restart().resume();
        // With "Last month" chosen, only the top-up made today stays, so the count drops from 3 to
        // 1.
        waitUntil(() -> all.getAdapter().getItemCount() == 1);
        // The chip group sits beside the list in the page layout, so it is reached through the
        // list's parent; its first chip names the applied duration.
        ChipGroup chips = (ChipGroup) ((android.view.View) all.getParent()).findViewById(R.id.chipGroup);
        assertEquals("Last 1 months", ((Chip) chips.getChildAt(0)).getText().toString());
    }

    @Test
    public void filteredToOneNumberListsThatNumbersEntriesOnly() {
        logIn(MASTER);
        // CHILD is passed as the second number, so this top-up counts among the entries that the
        // one-number filter keeps.
        RestClient.getInstance().getApiSession().matrixxTopup(MASTER, CHILD, "", "", "", "5555666677778888");
        // the account's lines, as the last home screen load (My numbers) keeps them for the filter
        RepositoriesInjector.inMemoryMatrixxHomeRepository().save(RestClient.getInstance().getApiSession().matrixxHomeScreen(MASTER, MASTER));
        WalletDetailsActivity wallet = Robolectric.buildActivity(WalletDetailsActivity.class,
                WalletDetailsTest.walletFromHome(MASTER)).setup().get();
        ActivityController<TransactionHistoryActivity> historyController = historyFrom(wallet);
        TransactionHistoryActivity history = historyController.get();
        ViewPager pager = history.findViewById(R.id.viewpager);
        RecyclerView all = page(history, pager, 0).findViewById(R.id.rvTransactions);
        // Before filtering, "All" holds the master's two entries plus the child's top-up.
        assertEquals(3, all.getAdapter().getItemCount());

        TransactionHistoryFilterActivity filter = filterOf(historyController);
        // Row 1 of the numbers list must be CHILD, which the next line checks before the row is
        // clicked.
        android.view.View childRow = row(filter.findViewById(R.id.numbersRV), 1);
        assertEquals(CHILD, ((android.widget.TextView) childRow.findViewById(R.id.mobileNumber)).getText().toString());
        childRow.performClick();
        filter.findViewById(R.id.btnApply).performClick();

        historyController.restart().resume();
        waitUntil(() -> all.getAdapter().getItemCount() == 1);   // the child's top-up, not the master's two entries
    }

    /** The full history as the wallet's "more" opens it, with its pages made. */
    private static ActivityController<TransactionHistoryActivity> historyFrom(WalletDetailsActivity wallet) {
        wallet.findViewById(R.id.ivMore).performClick();
        // Robolectric only records the started intent and does not launch the activity, so the
        // test builds the history from that intent itself.
        Intent intent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransactionHistoryActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<TransactionHistoryActivity> history = Robolectric.buildActivity(TransactionHistoryActivity.class, intent).setup();
        ViewPager pager = history.get().findViewById(R.id.viewpager);
        // The pager's adapter is set asynchronously; idling afterwards lets its first pages'
        // fragments attach before page() looks them up.
        waitUntil(() -> pager.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    /** The filter screen as the history's filter button opens it, with the history stopped behind it. */
    private static TransactionHistoryFilterActivity filterOf(ActivityController<TransactionHistoryActivity> history) {
        history.get().findViewById(R.id.ivFilter).performClick();
        Intent intent = shadowOf(history.get()).getNextStartedActivity();
        // Pausing and stopping the history is what allows the later restart() on this controller
        // in the tests.
        history.pause().stop();
        return Robolectric.buildActivity(TransactionHistoryFilterActivity.class, intent).setup().get();
    }

    private static android.view.View page(TransactionHistoryActivity history, ViewPager pager, int position) {
        // The tag follows FragmentPagerAdapter's naming of page fragments, which combines the
        // pager id and the position; requireView throws if the fragment has no view yet.
        return fragment(history, "android:switcher:" + pager.getId() + ":" + position).requireView();
    }
}
