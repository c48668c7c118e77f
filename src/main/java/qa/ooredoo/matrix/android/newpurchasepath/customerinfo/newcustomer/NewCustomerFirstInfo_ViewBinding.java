/*
 * Connects a NewCustomerFirstInfo to its layout. The email and phone inputs and the QID text view
 * are looked up by id and assigned to the fragment, and ibNext is wired through a debouncing click
 * listener to onViewClicked. unbind nulls the three fields, detaches the listener and drops the
 * stored view. Calling it twice throws IllegalStateException, because the first call clears the
 * target.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NewCustomerFirstInfo_ViewBinding implements Unbinder {
  private NewCustomerFirstInfo target;

  private View onViewClickedView;

  public NewCustomerFirstInfo_ViewBinding(NewCustomerFirstInfo target, View source) {
    this.target = target;

    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", AppCompatEditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", AppCompatEditText.class);
    target.txtQid = Utils.findRequiredViewAsType(source, R.id.txtQid, "field 'txtQid'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ibNext, "method 'onViewClicked'");
    onViewClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerFirstInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtEmailAddress = null;
    target.edtPhoneNumber = null;
    target.txtQid = null;

    // Detaching the listener stops a tap after unbind from reaching a fragment whose fields are
    // now null.
    onViewClickedView.setOnClickListener(null);
    onViewClickedView = null;
  }
}
