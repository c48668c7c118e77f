/*
 * Wires QIDScannerFragment's scanner view and manual button from its layout and routes button
 * clicks to onManualBtnClick. unbind clears both fields and the listener, and may be called only
 * once.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class QIDScannerFragment_ViewBinding implements Unbinder {
  private QIDScannerFragment target;

  private View btnTryManualView;

  public QIDScannerFragment_ViewBinding(final QIDScannerFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookup: when the layout lacks this view, zxscan stays null, and that is why the
    // fragment null-checks it before each camera call.
    target.zxscan = Utils.findOptionalViewAsType(source, 2131363022, "field 'zxscan'", ZXingScannerView.class);
    view = source.findViewById(R.id.btnTryManual);
    target.btnTryManual = Utils.castView(view, R.id.btnTryManual, "field 'btnTryManual'", FancyButton.class);
    // The button is optional too. Only a view that was found gets the listener and is kept for
    // unbind, and DebouncingOnClickListener drops rapid repeat clicks.
    if (view != null) {
      btnTryManualView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onManualBtnClick();
        }
      });
    }
  }

  @Override
  public void unbind() {
    QIDScannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxscan = null;
    target.btnTryManual = null;

    // Removing the listener means the button no longer calls back into the released fragment.
    if (btnTryManualView != null) {
      btnTryManualView.setOnClickListener(null);
      btnTryManualView = null;
    }
  }
}
