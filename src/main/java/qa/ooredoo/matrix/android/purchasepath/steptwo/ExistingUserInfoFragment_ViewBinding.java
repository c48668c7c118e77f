/*
 * Connects each view field of ExistingUserInfoFragment to its view in the inflated layout, and
 * clears the fields again. The constructor does all twelve lookups at once, and unbind nulls the
 * same twelve fields. unbind may be called only once per binding.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class ExistingUserInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private ExistingUserInfoFragment target;

    public ExistingUserInfoFragment_ViewBinding(ExistingUserInfoFragment target, View source) {
        this.target = target;

        // Each lookup is required. A missing id or a view of another type fails at once with an
        // exception that includes the quoted field description, instead of leaving the field null.
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
        target.edtQID = Utils.findRequiredViewAsType(source, R.id.edtQID, "field 'edtQID'", CustomEditText.class);
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", CustomEditText.class);
        target.edtMiddleName = Utils.findRequiredViewAsType(source, R.id.edtMiddleName, "field 'edtMiddleName'", CustomEditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", CustomEditText.class);
        target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", CustomEditText.class);
        target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", CustomEditText.class);
        target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", CustomEditText.class);
        target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", FancyButton.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
        target.afterValidationView = Utils.findRequiredViewAsType(source, R.id.after_validation_view, "field 'afterValidationView'", LinearLayout.class);
        target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.titleSpinner, "field 'titleSpinner'", AppCompatSpinner.class);
    }

    @Override
    public void unbind() {
        // this.target is read and cleared before the views, so a second call throws instead of
        // clearing twice.
        ExistingUserInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field stops the fragment from holding references to the destroyed view
        // hierarchy.
        target.topView = null;
        target.edtQID = null;
        target.edtFirstName = null;
        target.edtMiddleName = null;
        target.edtLastName = null;
        target.edtTitle = null;
        target.edtEmailAddress = null;
        target.edtPhoneNumber = null;
        target.btnNext = null;
        target.sv = null;
        target.afterValidationView = null;
        target.titleSpinner = null;
    }
}
