/*
 * Finds each annotated view of ChooseDeliveryFragment in the inflated layout and stores it in the
 * matching field, then clears those fields on unbind. The fragment gets this binding from
 * ButterKnife.bind in onCreateView and releases it from onDestroyView.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfour;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class ChooseDeliveryFragment_ViewBinding implements Unbinder {
    /**
     * Held only between binding and unbind; null marks the binding as already released.
     */
    private ChooseDeliveryFragment target;

    @UiThread
    public ChooseDeliveryFragment_ViewBinding(ChooseDeliveryFragment target, View source) {
        this.target = target;

        // Optional lookups leave a field null when the layout has no view with that id instead of
        // failing; the quoted text names the field in the error raised if the view has the wrong
        // type.
        target.btnProceedToPayFromPickup = Utils.findOptionalViewAsType(source, R.id.btnProceedToPayFromPickup, "field 'btnProceedToPayFromPickup'", FancyButton.class);
        target.btnProceedToPayFromDeliveryAddress = Utils.findOptionalViewAsType(source, R.id.btnProceedToPayFromDeliveryAddress, "field 'btnProceedToPayFromDeliveryAddress'", FancyButton.class);
        target.rvStorePickup = Utils.findOptionalViewAsType(source, R.id.rvStorePickup, "field 'rvStorePickup'", RecyclerView.class);
        target.edtFlatNumber = Utils.findOptionalViewAsType(source, R.id.edtFlatNumber, "field 'edtFlatNumber'", CustomEditText.class);
        target.edtCity = Utils.findOptionalViewAsType(source, R.id.edtCity, "field 'edtCity'", CustomEditText.class);
        target.edtBldgNumber = Utils.findOptionalViewAsType(source, R.id.edtBldgNumber, "field 'edtBldgNumber'", CustomEditText.class);
        target.edtStreetAddress = Utils.findOptionalViewAsType(source, R.id.edtStreetAddress, "field 'edtStreetAddress'", CustomEditText.class);
        target.edtZone = Utils.findOptionalViewAsType(source, R.id.edtZone, "field 'edtZone'", CustomEditText.class);
        target.edtAddressDetails = Utils.findOptionalViewAsType(source, R.id.edtAddressDetails, "field 'edtAddressDetails'", CustomEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseDeliveryFragment target = this.target;
        // A second unbind finds target null and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the views that are being
        // destroyed.
        target.btnProceedToPayFromPickup = null;
        target.btnProceedToPayFromDeliveryAddress = null;
        target.rvStorePickup = null;
        target.edtFlatNumber = null;
        target.edtCity = null;
        target.edtBldgNumber = null;
        target.edtStreetAddress = null;
        target.edtZone = null;
        target.edtAddressDetails = null;
    }
}
