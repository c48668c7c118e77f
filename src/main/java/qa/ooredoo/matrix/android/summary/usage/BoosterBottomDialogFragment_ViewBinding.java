/*
 * Binds BoosterBottomDialogFragment's own views on top of the parent binding. The constructor
 * calls super first so the inherited fields are bound, then looks up the date text and both pay
 * buttons. unbind clears these fields before handing over to the parent's unbind.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.subscriptions.BuildPlanBottomDialogFragment_ViewBinding;

public class BoosterBottomDialogFragment_ViewBinding extends BuildPlanBottomDialogFragment_ViewBinding {
  private BoosterBottomDialogFragment target;

  @UiThread
  public BoosterBottomDialogFragment_ViewBinding(BoosterBottomDialogFragment target,
      View source) {
    super(target, source);
    this.target = target;

    // The optional lookups leave a button field null when the layout lacks that id. The date view
    // is required, so a missing id throws.
    target.btnPayWithMasterPass = Utils.findOptionalViewAsType(source, R.id.btnPayWithMasterPass, "field 'btnPayWithMasterPass'", FancyButton.class);
    target.btnPayWithWallet = Utils.findOptionalViewAsType(source, R.id.btnPayWithWallet, "field 'btnPayWithWallet'", FancyButton.class);
    target.bosstAllowancesDate = Utils.findRequiredViewAsType(source, R.id.bosstAllowancesDate, "field 'bosstAllowancesDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BoosterBottomDialogFragment target = this.target;
    // A second unbind call throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPayWithMasterPass = null;
    target.btnPayWithWallet = null;
    target.bosstAllowancesDate = null;

    super.unbind();
  }
}
