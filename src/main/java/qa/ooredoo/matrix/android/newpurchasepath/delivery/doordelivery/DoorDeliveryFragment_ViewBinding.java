/*
 * Binds DoorDeliveryFragment to its view. The constructor assigns the seven edit fields and the
 * proceed button into the fragment's package-visible fields and routes button clicks to
 * onViewClicked, and unbind reverses this. These fields are null before the constructor runs and
 * after unbind, so fragment code that touches them, such as displayLocationAddress or
 * onViewCreated, depends on being called in between.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery.doordelivery;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class DoorDeliveryFragment_ViewBinding implements Unbinder {
    private DoorDeliveryFragment target;

    private View viewbtnproceedtocheckout;

    public DoorDeliveryFragment_ViewBinding(final DoorDeliveryFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view is not a CustomEditText, naming the
        // field in the message.
        target.edtBldgNumber = Utils.findRequiredViewAsType(source, R.id.edt_bldg_number, "field 'edtBldgNumber'", CustomEditText.class);
        target.edtFlatNumber = Utils.findRequiredViewAsType(source, R.id.edt_flat_number, "field 'edtFlatNumber'", CustomEditText.class);
        target.edtCity = Utils.findRequiredViewAsType(source, R.id.edt_city, "field 'edtCity'", CustomEditText.class);
        target.edtStreetAddress = Utils.findRequiredViewAsType(source, R.id.edt_street_address, "field 'edtStreetAddress'", CustomEditText.class);
        target.edtZone = Utils.findRequiredViewAsType(source, R.id.edt_zone, "field 'edtZone'", CustomEditText.class);
        target.edtAddressDetails = Utils.findRequiredViewAsType(source, R.id.edt_address_details, "field 'edtAddressDetails'", CustomEditText.class);
        target.edtLocationAddress = Utils.findRequiredViewAsType(source, R.id.edt_location_address, "field 'edtLocationAddress'", CustomEditText.class);
        // The button is found once as a plain View to attach the listener, and cast separately to
        // FancyButton for the field.
        view = Utils.findRequiredView(source, R.id.btn_proceed_to_check_out, "field 'btnProceedToCheckOut' and method 'onViewClicked'");
        target.btnProceedToCheckOut = Utils.castView(view, R.id.btn_proceed_to_check_out, "field 'btnProceedToCheckOut'", FancyButton.class);
        viewbtnproceedtocheckout = view;
        // Debouncing drops a quick second tap, so validation and onDoorDelivery do not run twice
        // for one press.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy is kept so the fragment's fields can still be nulled after this.target is
        // cleared. A second unbind throws.
        DoorDeliveryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtBldgNumber = null;
        target.edtFlatNumber = null;
        target.edtCity = null;
        target.edtStreetAddress = null;
        target.edtZone = null;
        target.edtAddressDetails = null;
        target.edtLocationAddress = null;
        target.btnProceedToCheckOut = null;

        viewbtnproceedtocheckout.setOnClickListener(null);
        viewbtnproceedtocheckout = null;
    }
}
