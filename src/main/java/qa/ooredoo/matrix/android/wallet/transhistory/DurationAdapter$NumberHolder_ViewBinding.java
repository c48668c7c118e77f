/*
 * Binds the two view fields of DurationAdapter.NumberHolder by looking up their ids in the row
 * view, and unbind clears them again. findRequiredViewAsType fails if a view is missing or has
 * another type, and the quoted field name goes into its message.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class DurationAdapter$NumberHolder_ViewBinding implements Unbinder {
    private DurationAdapter.NumberHolder target;

    public DurationAdapter$NumberHolder_ViewBinding(DurationAdapter.NumberHolder target, View source) {
        this.target = target;

        target.durationTxt = Utils.findRequiredViewAsType(source, R.id.durationTxt, "field 'durationTxt'", TextView.class);
        target.iconSelect = Utils.findRequiredViewAsType(source, R.id.iconSelect, "field 'iconSelect'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        DurationAdapter.NumberHolder target = this.target;
        // unbind may run only once; a second call throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.durationTxt = null;
        target.iconSelect = null;
    }
}
