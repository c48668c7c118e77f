/*
 * Binds the OTP request fragment's views: the constructor finds the QID field, the request button
 * and the description text in the fragment's view and routes button clicks to
 * onRequestOTPBtnClick; unbind nulls those fields and removes the button's listener.
 */
package qa.ooredoo.matrix.android.summary.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;

public class OtpRequestFragment_ViewBinding implements Unbinder {
  private OtpRequestFragment target;

  private View btnRequestOtpView;

  @UiThread
  public OtpRequestFragment_ViewBinding(final OtpRequestFragment target, View source) {
    this.target = target;

    View view;
    target.edtQID = Utils.findRequiredViewAsType(source, R.id.edtQID, "field 'edtQID'", CustomEditText.class);
    // The button is fetched as a plain View so one reference fills the field and is kept for
    // detaching the listener.
    view = Utils.findRequiredView(source, R.id.btnRequestOtp, "field 'btnRequestOtp'");
    target.btnRequestOtp = Utils.castView(view, R.id.btnRequestOtp, "field 'btnRequestOtp'", FancyButton.class);
    btnRequestOtpView = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap does not send
    // two verification requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestOTPBtnClick();
      }
    });
    target.desc3 = Utils.findRequiredViewAsType(source, R.id.desc3, "field 'desc3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtpRequestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtQID = null;
    target.btnRequestOtp = null;
    target.desc3 = null;

    // Removes the listener that refers to the fragment; btnRequestOtpView is kept only for this.
    btnRequestOtpView.setOnClickListener(null);
    btnRequestOtpView = null;
  }
}
