/*
 * Fills the three view fields of ChildNumbersAdapter.ChildNumberViewHolder from its item view and
 * clears them again in unbind. Every lookup is optional, so a missing id leaves that field null
 * instead of throwing. This matters because the placeholder holder's binding also runs this
 * constructor on its own layout.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ChildNumbersAdapter$ChildNumberViewHolder_ViewBinding implements Unbinder {
  private ChildNumbersAdapter.ChildNumberViewHolder target;

  public ChildNumbersAdapter$ChildNumberViewHolder_ViewBinding(
      ChildNumbersAdapter.ChildNumberViewHolder target, View source) {
    this.target = target;

    target.childNumber = Utils.findOptionalViewAsType(source, R.id.childNumber, "field 'childNumber'", TextView.class);
    target.btnDelete = Utils.findOptionalViewAsType(source, R.id.btnDelete, "field 'btnDelete'", AppCompatImageView.class);
    target.price = Utils.findOptionalViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildNumbersAdapter.ChildNumberViewHolder target = this.target;
    // Nulling target on the first call makes any later unbind on the same instance throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childNumber = null;
    target.btnDelete = null;
    target.price = null;
  }
}
