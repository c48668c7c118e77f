/*
 * Binds the five form views of EditProfileFragment from its inflated root and nulls them on
 * unbind. ButterKnife.bind returns an instance of this class, and the fragment stores it in its
 * unbinder field.
 */
package qa.ooredoo.matrix.android.mynumbers.editprofile;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
  private EditProfileFragment target;

  @UiThread
  public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing any of these ids fails at bind time with a
    // message naming the field.
    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", CustomEditText.class);
    target.edtNickName = Utils.findRequiredViewAsType(source, R.id.edtNickName, "field 'edtNickName'", CustomEditText.class);
    target.edtEmailAddress = Utils.findRequiredViewAsType(source, R.id.edtEmailAddress, "field 'edtEmailAddress'", CustomEditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", FancyButton.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    EditProfileFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edtNickName = null;
    target.edtEmailAddress = null;
    target.btnSave = null;
    target.edtLastName = null;
  }
}
