/*
 * Attaches a debouncing click listener to the filter screen's back icon that calls onViewClicked,
 * and keeps the view so unbind can detach it. The activity has no bound fields, so only this
 * listener is set and cleared.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class TransactionHistoryFilterActivity_ViewBinding implements Unbinder {
    private TransactionHistoryFilterActivity target;

    private View view2131362353;

    public TransactionHistoryFilterActivity_ViewBinding(TransactionHistoryFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransactionHistoryFilterActivity_ViewBinding(final TransactionHistoryFilterActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no ivBack view, with the handler method named in the message.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view2131362353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TransactionHistoryFilterActivity target = this.target;
        // unbind may run only once; a repeat call throws before touching the view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131362353.setOnClickListener(null);
        view2131362353 = null;
    }
}
