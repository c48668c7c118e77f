/*
 * Assigns the fragment's four bound views from its inflated root view and nulls them again on
 * unbind, tying the fields' lifetime to the fragment's view.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.matrix.android.R;

public class WalletTopUpFragment_ViewBinding implements Unbinder {
  private WalletTopUpFragment target;

  /**
   * The source is the root view returned by the inflater, so lookups cover only the fragment's own
   * layout.
   */
  public WalletTopUpFragment_ViewBinding(WalletTopUpFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has a different type, so the layout must contain
    // all four views.
    target.edtAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'edtAmount'", AppCompatEditText.class);
    target.rvAllowances = Utils.findRequiredViewAsType(source, R.id.rvAllowances, "field 'rvAllowances'", RecyclerView.class);
    target.btnProceedToPay = Utils.findRequiredViewAsType(source, R.id.btnProceedToPay, "field 'btnProceedToPay'", FancyButton.class);
    target.masterPassButton = Utils.findRequiredViewAsType(source, R.id.mp_checkout_button, "field 'masterPassButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    WalletTopUpFragment target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference keeps this binder from holding the fragment alive.
    this.target = null;

    target.edtAmount = null;
    target.rvAllowances = null;
    target.btnProceedToPay = null;
    target.masterPassButton = null;
  }
}
