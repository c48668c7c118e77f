/*
 * Butter Knife binding for the PIN sheet. It assigns the PIN field and two text views, and routes
 * clicks on the Next and Resend buttons to the sheet's onViewClicked. Both button views are kept
 * so that unbind can remove their listeners and drop every reference.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import qa.ooredoo.matrix.android.R;

public class VerifyPinBottomDialogFragment_ViewBinding implements Unbinder {
  private VerifyPinBottomDialogFragment target;

  /**
   * Kept only so unbind can clear the Next button's listener.
   */
  private View view7f0a00ae;

  /**
   * Kept only so unbind can clear the Resend button's listener.
   */
  private View view7f0a0488;

  public VerifyPinBottomDialogFragment_ViewBinding(final VerifyPinBottomDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.editPin = Utils.findRequiredViewAsType(source, R.id.editPin, "field 'editPin'", CustomEditText.class);
    target.txtDesc = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtDesc'", TextView.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", TextView.class);
    // This is a required lookup: a layout without btnNext throws, and the error message names the
    // method that needs the view.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view7f0a00ae = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread. Because that flag is shared, a fast double tap, or taps on Next and Resend together,
    // call onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnResend, "method 'onViewClicked'");
    view7f0a0488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPinBottomDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPin = null;
    target.txtDesc = null;
    target.txtMobileNumber = null;

    // Removing the listeners releases the anonymous listener objects, which hold a reference to
    // target.
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a0488.setOnClickListener(null);
    view7f0a0488 = null;
  }
}
