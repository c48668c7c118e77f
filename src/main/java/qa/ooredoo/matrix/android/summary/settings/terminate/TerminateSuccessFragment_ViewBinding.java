/*
 * ButterKnife view binding for TerminateSuccessFragment. The constructor looks up and assigns the
 * close button and toolbar title, and unbind nulls them and detaches the target.
 */
package qa.ooredoo.matrix.android.summary.settings.terminate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class TerminateSuccessFragment_ViewBinding implements Unbinder {
  private TerminateSuccessFragment target;

  public TerminateSuccessFragment_ViewBinding(TerminateSuccessFragment target, View source) {
    this.target = target;

    // A required-view lookup throws if the layout lacks the id or the view has another type; the
    // quoted field name goes into that error.
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", FancyButton.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
  }

  @Override
  public void unbind() {
    TerminateSuccessFragment target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.toolbar_title = null;
  }
}
