/*
 * Extends the parent summary binding. The parent binds its views first, then this class binds the
 * three text views the subclass adds. unbind clears them before handing over to the parent.
 */
package qa.ooredoo.matrix.android.requestsim.existingsim;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.requestsim.RequestSimSummaryFragment_ViewBinding;

public class ExistingRequestSimSummaryFragment_ViewBinding extends RequestSimSummaryFragment_ViewBinding {
  private ExistingRequestSimSummaryFragment target;

  public ExistingRequestSimSummaryFragment_ViewBinding(ExistingRequestSimSummaryFragment target,
      View source) {
    // The parent binding runs first, so inherited view fields are set before this subclass's
    // fields.
    super(target, source);

    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobileNumber, "field 'tvMobileNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ExistingRequestSimSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvName = null;
    target.tvMobileNumber = null;

    // The parent unbind runs last. A second call throws above and never reaches it.
    super.unbind();
  }
}
