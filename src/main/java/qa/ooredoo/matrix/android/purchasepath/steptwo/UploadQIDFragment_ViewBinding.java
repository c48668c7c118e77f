/*
 * Binds UploadQIDFragment's three views from its layout and nulls them on unbind. unbind works
 * once and throws if it is called again.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class UploadQIDFragment_ViewBinding implements Unbinder {
  private UploadQIDFragment target;

  public UploadQIDFragment_ViewBinding(UploadQIDFragment target, View source) {
    this.target = target;

    // topView is optional and stays null when absent. The scan button and the validation panel are
    // required and throw at bind time when missing.
    target.topView = Utils.findOptionalViewAsType(source, R.id.topView, "field 'topView'", FrameLayout.class);
    target.btnScanQid = Utils.findRequiredViewAsType(source, R.id.btnScanQid, "field 'btnScanQid'", FancyButton.class);
    target.qidValidation = Utils.findRequiredViewAsType(source, R.id.qid_validation, "field 'qidValidation'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UploadQIDFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
    target.btnScanQid = null;
    target.qidValidation = null;
  }
}
