/*
 * Fills the radio button and number text fields of a ChooseNumberAdapter row holder from its item
 * view, looking each one up by id as its field type. unbind sets both fields to null and releases
 * the target, so a second call throws IllegalStateException because target is then null.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ChooseNumberAdapter$ChooseNumberViewHolder_ViewBinding implements Unbinder {
  private ChooseNumberAdapter.ChooseNumberViewHolder target;

  public ChooseNumberAdapter$ChooseNumberViewHolder_ViewBinding(
      ChooseNumberAdapter.ChooseNumberViewHolder target, View source) {
    this.target = target;

    target.btnRadioSelected = Utils.findRequiredViewAsType(source, R.id.btnRadioSelected, "field 'btnRadioSelected'", RadioButton.class);
    target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.tvSelectNumber, "field 'tvSelectNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseNumberAdapter.ChooseNumberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRadioSelected = null;
    target.tvSelectNumber = null;
  }
}
