/*
 * Connects TerminateOtpRequestFragment's widget fields to views found by id in its inflated
 * layout, and clears them again on unbind. The constructor looks up each id and checks the view's
 * type. It fails with an error naming the field when an id is absent or the view has another type,
 * so the layout must hold all seven ids.
 */
package qa.ooredoo.matrix.android.summary.settings.terminateplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class TerminateOtpRequestFragment_ViewBinding implements Unbinder {
    private TerminateOtpRequestFragment target;

    public TerminateOtpRequestFragment_ViewBinding(TerminateOtpRequestFragment target, View source) {
        this.target = target;

        target.btnRequestOtp = Utils.findRequiredViewAsType(source, R.id.btnRequestOtp, "field 'btnRequestOtp'", FancyButton.class);
        target.btnConfirmOtp = Utils.findRequiredViewAsType(source, R.id.btnConfirmOtp, "field 'btnConfirmOtp'", FancyButton.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.otp_layout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otp_layout'", LinearLayout.class);
        target.qid_layout = Utils.findRequiredViewAsType(source, R.id.qid_layout, "field 'qid_layout'", LinearLayout.class);
        target.edtQID = Utils.findRequiredViewAsType(source, R.id.edtQID, "field 'edtQID'", CustomEditText.class);
        target.edtOTP = Utils.findRequiredViewAsType(source, R.id.edtOTP, "field 'edtOTP'", CustomEditText.class);
    }

    @Override
    public void unbind() {
        TerminateOtpRequestFragment target = this.target;
        // A second unbind throws, because target is cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the fragment from holding views that belong to a destroyed
        // layout.
        target.btnRequestOtp = null;
        target.btnConfirmOtp = null;
        target.ivBack = null;
        target.otp_layout = null;
        target.qid_layout = null;
        target.edtQID = null;
        target.edtOTP = null;
    }
}
