/*
 * Binds the transfer success fragment's fields to views under the given root, after the base class
 * binds its own, and clears them again in unbind. Every lookup is required, so a missing or
 * wrongly typed view fails at binding time rather than later.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessFragment_ViewBinding;

public class TransferSuccessFragment_ViewBinding extends TerminateSuccessFragment_ViewBinding {
  /**
   * Kept so that unbind can clear the fields. It is null once unbound.
   */
  private TransferSuccessFragment target;

  public TransferSuccessFragment_ViewBinding(TransferSuccessFragment target, View source) {
    // The parent bindings run first. This class only adds the transfer fragment's own fields.
    super(target, source);

    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btnClose'", FancyButton.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.desc1 = Utils.findRequiredViewAsType(source, R.id.desc1, "field 'desc1'", TextView.class);
    target.desc2 = Utils.findRequiredViewAsType(source, R.id.desc2, "field 'desc2'", TextView.class);
    target.desc3 = Utils.findRequiredViewAsType(source, R.id.desc3, "field 'desc3'", TextView.class);
  }

  @Override
  public void unbind() {
    TransferSuccessFragment target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.btnClose = null;
    target.ivBack = null;
    target.toolbar = null;
    target.desc1 = null;
    target.desc2 = null;
    target.desc3 = null;

    // This class's fields are cleared before the parent's unbind runs, the reverse of the order
    // used in the constructor.
    super.unbind();
  }
}
