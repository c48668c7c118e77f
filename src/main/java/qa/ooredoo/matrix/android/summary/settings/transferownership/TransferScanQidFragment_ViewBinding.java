/*
 * Binds toolbar_title for TransferScanQidFragment and delegates every other view to the
 * UploadQIDFragment binding it extends.
 */
package qa.ooredoo.matrix.android.summary.settings.transferownership;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.steptwo.UploadQIDFragment_ViewBinding;

public class TransferScanQidFragment_ViewBinding extends UploadQIDFragment_ViewBinding {
    private TransferScanQidFragment target;

    public TransferScanQidFragment_ViewBinding(TransferScanQidFragment target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup throws if the layout has no toolbar_title TextView.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    }

    @Override
    public void unbind() {
        TransferScanQidFragment target = this.target;
        if (target == null) {
            // Thrown on a repeated unbind, because target is nulled the first time.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // The own field is released before the parent binding unbinds its views.
            target.toolbar_title = null;
            super.unbind();
        }
    }
}
