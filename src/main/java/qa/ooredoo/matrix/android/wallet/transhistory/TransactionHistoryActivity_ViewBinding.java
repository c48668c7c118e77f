/*
 * Connects the header views of TransactionHistoryActivity to its fields and click handlers. The
 * two-argument constructor looks up each required view in the given root, stores it in the
 * activity's field, keeps its own reference and attaches a debouncing click listener. unbind
 * reverses this by clearing the fields and detaching the listeners. The one-argument constructor
 * uses the window's decor view as the root.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class TransactionHistoryActivity_ViewBinding implements Unbinder {
    private TransactionHistoryActivity target;

    /**
     * Kept so unbind can detach the listener even after the activity's fields are nulled.
     */
    private View view2131362353;
    private View view2131362357;

    public TransactionHistoryActivity_ViewBinding(TransactionHistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TransactionHistoryActivity_ViewBinding(final TransactionHistoryActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack', method 'onViewClicked', and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
        view2131362353 = view;
        // A tap on ivBack calls both onViewClicked overloads, first the one taking the view and
        // then the one without arguments.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivFilter, "field 'ivFilter' and method 'onViewClicked'");
        target.ivFilter = Utils.castView(view, R.id.ivFilter, "field 'ivFilter'", AppCompatImageView.class);
        view2131362357 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransactionHistoryActivity target = this.target;
        // A second unbind throws instead of detaching the listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivFilter = null;

        view2131362353.setOnClickListener(null);
        view2131362353 = null;
        view2131362357.setOnClickListener(null);
        view2131362357 = null;
    }
}
