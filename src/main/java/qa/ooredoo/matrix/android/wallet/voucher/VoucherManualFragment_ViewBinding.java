/*
 * Assigns VoucherManualFragment's three annotated fields from the inflated layout, after the
 * parent binding class has set up the scanner fragment's views. unbind nulls these fields and then
 * hands off to the parent, so the work is split by class level.
 */
package qa.ooredoo.matrix.android.wallet.voucher;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.QRBarCodeScannerFragment_ViewBinding;
import qa.ooredoo.matrix.android.R;

public class VoucherManualFragment_ViewBinding extends QRBarCodeScannerFragment_ViewBinding {
    private VoucherManualFragment target;

    @UiThread
    public VoucherManualFragment_ViewBinding(VoucherManualFragment target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // quoted field name appears in that error.
        target.edtVoucherNumber = Utils.findRequiredViewAsType(source, R.id.edtVoucherNumber, "field 'edtVoucherNumber'", AppCompatEditText.class);
        target.btnRedeem = Utils.findRequiredViewAsType(source, R.id.btnRedeem, "field 'btnRedeem'", FancyButton.class);
        target.qidValidation = Utils.findRequiredViewAsType(source, R.id.qid_validation, "field 'qidValidation'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        VoucherManualFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently nulling fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtVoucherNumber = null;
        target.btnRedeem = null;
        target.qidValidation = null;

        // The parent is unbound last, after this class has released its own three fields.
        super.unbind();
    }
}
