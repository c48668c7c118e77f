/*
 * Looks up the ID field and the validate button in the inflated layout and assigns them to the
 * fragment, failing if either is missing or of another type. unbind clears both fields and throws
 * if it is called a second time.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class QIDValidationFragment_ViewBinding implements Unbinder {
  private QIDValidationFragment target;

  @UiThread
  public QIDValidationFragment_ViewBinding(QIDValidationFragment target, View source) {
    this.target = target;

    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", CustomEditText.class);
    target.btnValidate = Utils.findRequiredViewAsType(source, R.id.btnValidate, "field 'btnValidate'", FancyButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QIDValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edit = null;
    target.btnValidate = null;
  }
}
