/*
 * Binds the scanner activity's two views by id and releases them. The one-argument constructor
 * uses the window's decor view as the root, which matches the ButterKnife.bind(this) call in
 * onCreate. Lookup throws at bind time if either id is missing or has another type, and unbind
 * nulls both fields and refuses a second call.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class OoredooBarcodeScannerActivity_ViewBinding implements Unbinder {
  private OoredooBarcodeScannerActivity target;

  public OoredooBarcodeScannerActivity_ViewBinding(OoredooBarcodeScannerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OoredooBarcodeScannerActivity_ViewBinding(OoredooBarcodeScannerActivity target,
      View source) {
    this.target = target;

    target.mScannerView = Utils.findRequiredViewAsType(source, R.id.mScannerView, "field 'mScannerView'", ZXingScannerView.class);
    target.btnTryManual = Utils.findRequiredViewAsType(source, R.id.btnTryManual, "field 'btnTryManual'", FancyButton.class);
  }

  @Override
  public void unbind() {
    OoredooBarcodeScannerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mScannerView = null;
    target.btnTryManual = null;
  }
}
