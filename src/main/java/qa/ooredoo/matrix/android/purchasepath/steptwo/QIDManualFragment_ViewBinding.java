/*
 * Binds the four view fields of QIDManualFragment from an inflated layout with ButterKnife and
 * clears them again on unbind. The constructor fills the fields, and unbind may run only once.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class QIDManualFragment_ViewBinding implements Unbinder {
  private QIDManualFragment target;

  public QIDManualFragment_ViewBinding(QIDManualFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks any of these ids throws at bind time rather
    // than leaving a field null.
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
    target.edtQID = Utils.findRequiredViewAsType(source, R.id.edtQID, "field 'edtQID'", CustomEditText.class);
    target.btnValidate = Utils.findRequiredViewAsType(source, R.id.btnValidate, "field 'btnValidate'", FancyButton.class);
    target.qidValidation = Utils.findRequiredViewAsType(source, R.id.qid_validation, "field 'qidValidation'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QIDManualFragment target = this.target;
    // A second call throws, because the first call sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.edtQID = null;
    target.btnValidate = null;
    target.qidValidation = null;
  }
}
