/*
 * Binds the five views of a TransactionHistoryAdapter row to the holder's fields and clears them
 * all on unbind. Each lookup fails if its view is missing or has another type, and the field name
 * goes into the message.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class TransactionHistoryAdapter$TransactionHistoryViewHolder_ViewBinding implements Unbinder {
    private TransactionHistoryAdapter.TransactionHistoryViewHolder target;

    public TransactionHistoryAdapter$TransactionHistoryViewHolder_ViewBinding(TransactionHistoryAdapter.TransactionHistoryViewHolder target, View source) {
        this.target = target;

        // The icon id is resolved through the R class imported at the top, while the other four
        // use the app's R written out in full; all five ids must exist in the inflated row layout.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.tv_name, "field 'tvName'", AppCompatTextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.value, "field 'value'", AppCompatTextView.class);
        target.unit = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.unit, "field 'unit'", TextView.class);
    }

    @Override
    public void unbind() {
        TransactionHistoryAdapter.TransactionHistoryViewHolder target = this.target;
        // unbind may run only once; after that the target is null and a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.tvName = null;
        target.tvNumber = null;
        target.value = null;
        target.unit = null;
    }
}
