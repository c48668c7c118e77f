/*
 * Connects CollectSImFragment's annotated fields and click handlers to views in the inflated
 * layout, and fails if a required view is missing or has the wrong type. The two clickable views
 * are kept in fields so that unbind can detach their listeners. unbind then clears every bound
 * field and may be called only once per binding.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class CollectSImFragment_ViewBinding implements Unbinder {
  private CollectSImFragment target;

  /**
   * Kept only so that unbind can remove the close icon's listener.
   */
  private View view7f0a0233;

  /**
   * Kept only so that unbind can remove the download icon's listener.
   */
  private View view7f0a0245;

  @UiThread
  public CollectSImFragment_ViewBinding(final CollectSImFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // to both.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'closeScreen'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    view7f0a0233 = view;
    // The debouncing listener ignores a click that follows another one too closely, so rapid taps
    // run closeScreen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.closeScreen();
      }
    });
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    target.refNumber = Utils.findRequiredViewAsType(source, R.id.refNumber, "field 'refNumber'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.mobileNumber = Utils.findRequiredViewAsType(source, R.id.mobileNumber, "field 'mobileNumber'", TextView.class);
    target.childNumbers = Utils.findRequiredViewAsType(source, R.id.childNumbers, "field 'childNumbers'", TextView.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", LinearLayout.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", TextView.class);
    target.barcodeImage = Utils.findRequiredViewAsType(source, R.id.barcodeImage, "field 'barcodeImage'", AppCompatImageView.class);
    target.deliveryInfoTxt = Utils.findRequiredViewAsType(source, R.id.deliveryInfoTxt, "field 'deliveryInfoTxt'", TextView.class);
    target.iconSuccess = Utils.findRequiredViewAsType(source, R.id.icon_success, "field 'iconSuccess'", AppCompatImageView.class);
    // ivdownload has no field in the fragment; only its click is bound, to downloadScreen.
    view = Utils.findRequiredView(source, R.id.ivdownload, "method 'downloadScreen'");
    view7f0a0245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadScreen();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectSImFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.storeName = null;
    target.refNumber = null;
    target.tv_type = null;
    target.dateTime = null;
    target.mobileNumber = null;
    target.childNumbers = null;
    target.bottomView = null;
    target.totalPrice = null;
    target.barcodeImage = null;
    target.deliveryInfoTxt = null;
    target.iconSuccess = null;

    // Removing the listeners drops the references they hold to the fragment through target.
    view7f0a0233.setOnClickListener(null);
    view7f0a0233 = null;
    view7f0a0245.setOnClickListener(null);
    view7f0a0245 = null;
  }
}
