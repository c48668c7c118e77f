/*
 * Looks up the fragment's two option cards in the inflated view and clears them on unbind. No
 * listeners are attached here, because RequestSimFragment sets its own click handlers in
 * onViewCreated.
 */
package qa.ooredoo.matrix.android.requestsim;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class RequestSimFragment_ViewBinding implements Unbinder {
  private RequestSimFragment target;

  @UiThread
  public RequestSimFragment_ViewBinding(RequestSimFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a card is missing or has another type.
    target.cvNewNumber = Utils.findRequiredViewAsType(source, R.id.cvNewNumber, "field 'cvNewNumber'", CardView.class);
    target.cvExistingNumber = Utils.findRequiredViewAsType(source, R.id.cvExistingNumber, "field 'cvExistingNumber'", CardView.class);
  }

  @Override
  public void unbind() {
    RequestSimFragment target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvNewNumber = null;
    target.cvExistingNumber = null;
  }
}
