/*
 * Connects ChooseNumberActivity's three BindView fields to views in its layout, and clears them
 * again. The one-argument constructor searches the window's decor view, and the other searches the
 * given view, looking each view up by id and casting it to the field's type. unbind sets the
 * fields to null and works once: a second call throws IllegalStateException because target has
 * already been cleared.
 */
package qa.ooredoo.matrix.android.purchasepath.stepthree;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import qa.ooredoo.matrix.android.R;

public class ChooseNumberActivity_ViewBinding implements Unbinder {
  private ChooseNumberActivity target;

  public ChooseNumberActivity_ViewBinding(ChooseNumberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseNumberActivity_ViewBinding(ChooseNumberActivity target, View source) {
    this.target = target;

    target.estimateView = Utils.findRequiredViewAsType(source, R.id.estimateView, "field 'estimateView'", LinearLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", AppCompatImageView.class);
    target.edtSearchNumber = Utils.findRequiredViewAsType(source, R.id.edtSearchNumber, "field 'edtSearchNumber'", CustomEditText.class);
  }

  @Override
  public void unbind() {
    ChooseNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estimateView = null;
    target.ivBack = null;
    target.edtSearchNumber = null;
  }
}
