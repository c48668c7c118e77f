/*
 * Wires StorePickupFragment's views. The constructor looks up the stores list and the address
 * field by id, stores them in the fragment's fields, and routes Next button clicks to
 * onViewClicked. unbind clears all of this and may run only once.
 */
package qa.ooredoo.matrix.android.newpurchasepath.delivery.storepickup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import qa.ooredoo.matrix.android.R;

public class StorePickupFragment_ViewBinding implements Unbinder {
  private StorePickupFragment target;

  /**
   * Kept so that unbind can detach the click listener from the Next button.
   */
  private View view2131361976;

  @UiThread
  public StorePickupFragment_ViewBinding(final StorePickupFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes the lookup throw. The layout must therefore
    // contain all three ids.
    target.storesRv = Utils.findRequiredViewAsType(source, R.id.storesRv, "field 'storesRv'", RecyclerView.class);
    target.edtLocationAddress = Utils.findRequiredViewAsType(source, R.id.edtLocationAddress, "field 'edtLocationAddress'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onViewClicked'");
    view2131361976 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StorePickupFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storesRv = null;
    target.edtLocationAddress = null;

    view2131361976.setOnClickListener(null);
    view2131361976 = null;
  }
}
