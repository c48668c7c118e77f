/*
 * Connects every bound field of NewUserInfoFragment to its view in an inflated layout, and later
 * detaches them. The constructor runs through ButterKnife.bind(this, view) in onCreateView. It
 * looks up each id under the given root and assigns the cast view straight into the fragment's
 * package-private fields, which is why those fields cannot be private. unbind runs from
 * onDestroyView, nulls the same fields, and can succeed only once.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

/**
 * The fragment is held only until unbind, and a null target marks the binding as spent.
 */
public class NewUserInfoFragment_ViewBinding implements Unbinder {
  private NewUserInfoFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or the view has another
   * type, naming the quoted field in the error. A layout change that drops or retypes a view
   * therefore fails when the view is bound, not later at first use.
   */
  public NewUserInfoFragment_ViewBinding(NewUserInfoFragment target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
    target.edtQID = Utils.findRequiredViewAsType(source, R.id.edtQID, "field 'edtQID'", CustomEditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", CustomEditText.class);
    target.edtMiddleName = Utils.findRequiredViewAsType(source, R.id.edtMiddleName, "field 'edtMiddleName'", CustomEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", CustomEditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edtTitle, "field 'edtTitle'", CustomEditText.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", CustomEditText.class);
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edtPhoneNumber, "field 'edtPhoneNumber'", CustomEditText.class);
    target.edtQidExpiry = Utils.findRequiredViewAsType(source, R.id.edtQidExpiry, "field 'edtQidExpiry'", CustomEditText.class);
    target.edtNationality = Utils.findRequiredViewAsType(source, R.id.edtNationality, "field 'edtNationality'", CustomEditText.class);
    target.edtBldgNumber = Utils.findRequiredViewAsType(source, R.id.edtBldgNumber, "field 'edtBldgNumber'", CustomEditText.class);
    target.edtStreetAddress = Utils.findRequiredViewAsType(source, R.id.edtStreetAddress, "field 'edtStreetAddress'", CustomEditText.class);
    target.edtZone = Utils.findRequiredViewAsType(source, R.id.edtZone, "field 'edtZone'", CustomEditText.class);
    target.edtAddressDetails = Utils.findRequiredViewAsType(source, R.id.edtAddressDetails, "field 'edtAddressDetails'", CustomEditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", FancyButton.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    // The id after_validation_view differs from the field name afterValidationView, so renaming
    // either one means this lookup has to follow.
    target.afterValidationView = Utils.findRequiredViewAsType(source, R.id.after_validation_view, "field 'afterValidationView'", LinearLayout.class);
    target.edtDateOfBirth = Utils.findRequiredViewAsType(source, R.id.edtDateOfBirth, "field 'edtDateOfBirth'", CustomEditText.class);
    target.chbShippingAddress = Utils.findRequiredViewAsType(source, R.id.chbShippingAddress, "field 'chbShippingAddress'", AppCompatCheckBox.class);
    target.edtFlatNumber = Utils.findRequiredViewAsType(source, R.id.edtFlatNumber, "field 'edtFlatNumber'", CustomEditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", CustomEditText.class);
    target.titleSpinner = Utils.findRequiredViewAsType(source, R.id.titleSpinner, "field 'titleSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    NewUserInfoFragment target = this.target;
    // A second call throws rather than passing silently, so each bind must be matched by exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the destroyed view hierarchy be released while the fragment instance
    // itself lives on, for example on the back stack.
    target.topView = null;
    target.edtQID = null;
    target.edtFirstName = null;
    target.edtMiddleName = null;
    target.edtLastName = null;
    target.edtTitle = null;
    target.edtEmailAddress = null;
    target.edtPhoneNumber = null;
    target.edtQidExpiry = null;
    target.edtNationality = null;
    target.edtBldgNumber = null;
    target.edtStreetAddress = null;
    target.edtZone = null;
    target.edtAddressDetails = null;
    target.btnNext = null;
    target.sv = null;
    target.afterValidationView = null;
    target.edtDateOfBirth = null;
    target.chbShippingAddress = null;
    target.edtFlatNumber = null;
    target.edtCity = null;
    target.titleSpinner = null;
  }
}
