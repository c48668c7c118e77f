/*
 * Connects TransactionHistoryFilterFragment to its inflated layout for ButterKnife. The
 * constructor looks up the two lists and three buttons by id, assigns them to the fragment's
 * fields and routes each button's clicks to onViewClicked through a debouncing listener. The
 * button views are kept in their own fields so unbind can detach the listeners later. unbind
 * clears every field it set and may run only once, since a second call finds target null and
 * throws.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class TransactionHistoryFilterFragment_ViewBinding implements Unbinder {
    private TransactionHistoryFilterFragment target;

    private View view7f0a00a4;

    private View view7f0a00cf;

    private View view7f0a0092;

    @UiThread
    public TransactionHistoryFilterFragment_ViewBinding(final TransactionHistoryFilterFragment target, View source) {
        this.target = target;

        View view;
        // The required lookups fail at bind time if an id is missing from the layout or, for the
        // typed ones, has the wrong class. A layout change therefore breaks binding immediately
        // rather than at first use.
        target.numbersRV = Utils.findRequiredViewAsType(source, R.id.numbersRV, "field 'numbersRV'", RecyclerView.class);
        target.durationRV = Utils.findRequiredViewAsType(source, R.id.durationRV, "field 'durationRV'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnFrom, "field 'btnFrom' and method 'onViewClicked'");
        target.btnFrom = Utils.castView(view, R.id.btnFrom, "field 'btnFrom'", FancyButton.class);
        view7f0a00a4 = view;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so rapid double taps collapse into one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnTo, "field 'btnTo' and method 'onViewClicked'");
        target.btnTo = Utils.castView(view, R.id.btnTo, "field 'btnTo'", FancyButton.class);
        view7f0a00cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", FancyButton.class);
        view7f0a0092 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TransactionHistoryFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numbersRV = null;
        target.durationRV = null;
        target.btnFrom = null;
        target.btnTo = null;
        target.btnApply = null;

        // Detaching the listeners lets the button views stop referring back to the fragment after
        // unbind.
        view7f0a00a4.setOnClickListener(null);
        view7f0a00a4 = null;
        view7f0a00cf.setOnClickListener(null);
        view7f0a00cf = null;
        view7f0a0092.setOnClickListener(null);
        view7f0a0092 = null;
    }
}
