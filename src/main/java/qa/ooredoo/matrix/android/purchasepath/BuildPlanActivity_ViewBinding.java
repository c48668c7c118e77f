/*
 * Connects BuildPlanActivity's four view fields to views by id and releases them again. The
 * one-argument constructor searches the activity's decor view. Each lookup throws if the id is
 * absent or the view has a different type. unbind clears the fields and may run only once.
 */
package qa.ooredoo.matrix.android.purchasepath;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.stepper.StepperLayout;

import io.techery.properratingbar.ProperRatingBar;

import qa.ooredoo.matrix.android.R;

public class BuildPlanActivity_ViewBinding implements Unbinder {
  private BuildPlanActivity target;

  public BuildPlanActivity_ViewBinding(BuildPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuildPlanActivity_ViewBinding(BuildPlanActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.txtSteps = Utils.findRequiredViewAsType(source, R.id.txtSteps, "field 'txtSteps'", TextView.class);
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepper_layout, "field 'stepperLayout'", StepperLayout.class);
    target.stepsRating = Utils.findRequiredViewAsType(source, R.id.stepsRating, "field 'stepsRating'", ProperRatingBar.class);
  }

  @Override
  public void unbind() {
    BuildPlanActivity target = this.target;
    // A second unbind finds target already null and throws, so a double release fails loudly
    // rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.txtSteps = null;
    target.stepperLayout = null;
    target.stepsRating = null;
  }
}
