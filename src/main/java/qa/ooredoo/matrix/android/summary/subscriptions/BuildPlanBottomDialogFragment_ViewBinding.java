/*
 * Attaches btnChange of BuildPlanBottomDialogFragment, when the layout has one, and routes its
 * clicks to onChangeClick. unbind clears the field and the listener. Any layout without that id
 * still binds, leaving btnChange null.
 */
package qa.ooredoo.matrix.android.summary.subscriptions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class BuildPlanBottomDialogFragment_ViewBinding implements Unbinder {
    private BuildPlanBottomDialogFragment target;

    private View view2131361943;

    @UiThread
    public BuildPlanBottomDialogFragment_ViewBinding(final BuildPlanBottomDialogFragment target, View source) {
        this.target = target;

        View view;
        // The optional lookup returns null when btnChange is absent. castView then passes null
        // through instead of throwing.
        view = Utils.findOptionalViewAsType(source, R.id.btnChange, "field 'btnChange' and method 'onChangeClick'", View.class);
        target.btnChange = Utils.castView(view, R.id.btnChange, "field 'btnChange'", FancyButton.class);
        if (view != null) {
            // The clicked view is kept so unbind can remove its listener later.
            view2131361943 = view;
            // The debouncing listener ignores taps that quickly follow an accepted one, so
            // onChangeClick runs once per burst and the sheet is dismissed only once.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onChangeClick();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        BuildPlanBottomDialogFragment target = this.target;
        if (target == null) {
            // Reached on a second unbind, because target was already nulled.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.btnChange = null;

            // The view is null here when the layout had no btnChange, so the listener reset is
            // skipped.
            if (view2131361943 != null) {
                view2131361943.setOnClickListener(null);
                view2131361943 = null;
            }
        }
    }
}
