/*
 * Supplies the two wallet pages, allowances at position 0 and transactions at position 1, with
 * titles taken from tabTitles by position. Page fragments get the latest arrays the adapter holds.
 * Later data is also broadcast through the shared Observable, because the pager keeps existing
 * page fragments rather than asking for them again.
 */
package qa.ooredoo.matrix.android.wallet.details;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Observable;

import qa.ooredoo.matrix.android.wallet.transhistory.TransactionItemFragment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.TransactionHistory;

public class WalletPagerAdapter extends FragmentPagerAdapter {

    private String tabTitles[];
    private Observable mObservers;
    private MatrixxSubscriber[] matrixxSubscribers;

    private TransactionHistory[] transactionHistories;

    public WalletPagerAdapter(FragmentManager fragmentManager, String[] tabTitles, MatrixxSubscriber[] subscribers, TransactionHistory[] transactionHistories, Observable mObservers) {
        super(fragmentManager);
        this.tabTitles = tabTitles;
        matrixxSubscribers = subscribers;
        this.mObservers = mObservers;
        this.transactionHistories = transactionHistories;
    }

    @Override
    public int getCount() {
        // Fixed at two, so tabTitles needs at least two entries and the pager never reaches
        // getItem's null branch.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return WalletAllowancesFragment.newInstance(matrixxSubscribers);
        } else if (position == 1) {
            return TransactionItemFragment.newInstance(transactionHistories);
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    public void updateFragments(MatrixxSubscriber[] value) {
        matrixxSubscribers = value;

        // With no Observable only pages made later get the data; the TransactionHistory overload
        // below behaves the same way.
        if (mObservers == null)
            return;
        mObservers.notifyObservers(value);
    }

    public void updateFragments(TransactionHistory[] value) {
        transactionHistories = value;

        if (mObservers == null)
            return;
        mObservers.notifyObservers(value);
    }
}
