/*
 * Carries a single FilterModel reference, set at construction; the getter returns that same
 * object, so later changes to it show through.
 */
package qa.ooredoo.matrix.android.events;

import qa.ooredoo.matrix.android.wallet.transhistory.FilterModel;

public class TransactionHistoryFilterEvent {
    private FilterModel filterModel;

    public TransactionHistoryFilterEvent(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public FilterModel getFilterModel() {
        return filterModel;
    }
}
