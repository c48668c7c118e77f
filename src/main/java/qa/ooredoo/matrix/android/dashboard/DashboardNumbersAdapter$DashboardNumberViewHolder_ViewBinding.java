/*
 * Connects the row holder's icon, number and type views by id and clears them on unbind. The icon
 * id comes from com.libizo.R, imported here; the two text ids are written with the app's own R in
 * full.
 */
package qa.ooredoo.matrix.android.dashboard;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class DashboardNumbersAdapter$DashboardNumberViewHolder_ViewBinding implements Unbinder {

    private DashboardNumbersAdapter.DashboardNumberViewHolder target;

    public DashboardNumbersAdapter$DashboardNumberViewHolder_ViewBinding(DashboardNumbersAdapter.DashboardNumberViewHolder target,
                                                                          View source) {
        this.target = target;

        // The icon id comes from the com.libizo resources, so a row layout without that library id
        // fails to bind.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'",
                AppCompatImageView.class);
        target.mobileNumber = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.mobileNumber, "field 'mobileNumber'",
                TextView.class);
        target.numberType = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.numberType, "field 'numberType'",
                TextView.class);
    }

    @Override
    public void unbind() {
        DashboardNumbersAdapter.DashboardNumberViewHolder target = this.target;
        // Bindings can be released only once; a second unbind throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.icon = null;
        target.mobileNumber = null;
        target.numberType = null;
    }
}
