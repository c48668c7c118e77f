/*
 * Provides one transaction-list page per event type, titled with that type's description. The
 * first page gets the full history array unfiltered. Every other page gets a new array holding
 * only the transactions whose type matches its tab's type. The page count is the number of tab
 * titles, so the title array decides the pages.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class TransactionHistoryPagerAdapter extends FragmentPagerAdapter {

    private TransactionHistory[] transactionHistories;
    private TransactionEventTypes[] tabTitles;

    public TransactionHistoryPagerAdapter(FragmentManager fm, TransactionEventTypes[] titles, TransactionHistory[] alTransactionHostory) {
        super(fm);
        tabTitles = titles;
        this.transactionHistories = alTransactionHostory;
    }



    @Override
    public Fragment getItem(int position) {

        // Tab 0 shows every transaction, whatever its own type value is.
        if (position == 0)
            return TransactionHistoryListFragment.newInstance(transactionHistories);

        return TransactionHistoryListFragment.newInstance(getTransactionHistories(transactionHistories, tabTitles[position].getType()));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position].getDescription();
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    /**
     * A null input gives an empty array, not null, so a page always receives an array. Matching
     * ignores case, so a type of "Transfer" matches "TRANSFER".
     */
    private TransactionHistory[] getTransactionHistories(TransactionHistory[] historys, String type) {

        List<TransactionHistory> historyList = new ArrayList<>();

        if (historys == null)
            return historyList.toArray(new TransactionHistory[historyList.size()]);

        for (TransactionHistory history: historys) {
            if (history.getType().equalsIgnoreCase(type))
                historyList.add(history);
        }

        return historyList.toArray(new TransactionHistory[historyList.size()]);
    }
}
