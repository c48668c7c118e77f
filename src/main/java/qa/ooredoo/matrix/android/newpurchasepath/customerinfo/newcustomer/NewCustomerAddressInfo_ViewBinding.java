package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

/**
 * Connects a NewCustomerAddressInfo to its layout. The five address inputs and the shipping
 * checkbox are looked up by id and assigned to the fragment's fields, and the ibNext view gets a
 * click listener that calls onViewClicked. unbind reverses both steps, nulling the fields and
 * removing the listener, and it can run only once per binding.
 */
public class NewCustomerAddressInfo_ViewBinding implements Unbinder {
  private NewCustomerAddressInfo target;

  /**
   * Kept so that unbind can detach the click listener from the ibNext view.
   */
  private View onViewClickedView;

  public NewCustomerAddressInfo_ViewBinding(NewCustomerAddressInfo target, View source) {
    this.target = target;

    target.edtBldgNumber = Utils.findRequiredViewAsType(source, R.id.edtBldgNumber, "field 'edtBldgNumber'", AppCompatEditText.class);
    target.edtFlatNumber = Utils.findRequiredViewAsType(source, R.id.edtFlatNumber, "field 'edtFlatNumber'", AppCompatEditText.class);
    target.edtStreetAddress = Utils.findRequiredViewAsType(source, R.id.edtStreetAddress, "field 'edtStreetAddress'", AppCompatEditText.class);
    target.edtZone = Utils.findRequiredViewAsType(source, R.id.edtZone, "field 'edtZone'", AppCompatEditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", AppCompatEditText.class);
    target.chbShippingAddress = Utils.findRequiredViewAsType(source, R.id.chbShippingAddress, "field 'chbShippingAddress'", AppCompatCheckBox.class);
    View view = Utils.findRequiredView(source, R.id.ibNext, "method 'onViewClicked'");
    onViewClickedView = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so
    // quick repeated taps reach onViewClicked once and start one customer creation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerAddressInfo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtBldgNumber = null;
    target.edtFlatNumber = null;
    target.edtStreetAddress = null;
    target.edtZone = null;
    target.edtCity = null;
    target.chbShippingAddress = null;

    // Removing the listener stops a late tap from calling onViewClicked on a fragment whose fields
    // were just nulled.
    onViewClickedView.setOnClickListener(null);
    onViewClickedView = null;
  }
}
