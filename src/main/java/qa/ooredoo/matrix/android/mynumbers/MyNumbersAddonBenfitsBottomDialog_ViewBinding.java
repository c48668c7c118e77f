/*
 * Connects the dialog's two payment-button fields to the views with matching ids in the given
 * layout, and clears both fields again on unbind. Both lookups are optional, so a layout without
 * one of the ids leaves that field null instead of failing here.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class MyNumbersAddonBenfitsBottomDialog_ViewBinding implements Unbinder {
  private MyNumbersAddonBenfitsBottomDialog target;

  @UiThread
  public MyNumbersAddonBenfitsBottomDialog_ViewBinding(
      MyNumbersAddonBenfitsBottomDialog target, View source) {
    this.target = target;

    target.btnPayWithMasterPass = Utils.findOptionalViewAsType(source, R.id.btnPayWithMasterPass, "field 'btnPayWithMasterPass'", FancyButton.class);
    target.btnPayWithWallet = Utils.findOptionalViewAsType(source, R.id.btnPayWithWallet, "field 'btnPayWithWallet'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNumbersAddonBenfitsBottomDialog target = this.target;
    // Unbinding works once: the target is cleared first, so a second call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnPayWithMasterPass = null;
    target.btnPayWithWallet = null;
  }
}
