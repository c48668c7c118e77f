/*
 * Binds the desc3 text view of RequestSimSuccessFragment on top of the bindings made by the parent
 * transfer success binding, and clears it again on unbind before the parent clears its own.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.transfer.TransferSuccessFragment_ViewBinding;

public class RequestSimSuccessFragment_ViewBinding extends TransferSuccessFragment_ViewBinding {
    private RequestSimSuccessFragment target;

    @UiThread
    public RequestSimSuccessFragment_ViewBinding(RequestSimSuccessFragment target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no desc3 view of TextView type, so the fragment's layout must
        // provide it.
        target.desc3 = Utils.findRequiredViewAsType(source, R.id.desc3, "field 'desc3'", TextView.class);
    }

    @Override
    public void unbind() {
        RequestSimSuccessFragment target = this.target;
        // A second unbind throws, since the target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.desc3 = null;

        super.unbind();
    }
}
