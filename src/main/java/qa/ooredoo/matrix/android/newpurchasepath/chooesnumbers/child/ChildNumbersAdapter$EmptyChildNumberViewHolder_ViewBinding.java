/*
 * Extends the row binding for ChildNumbersAdapter.EmptyChildNumberViewHolder. The superclass
 * constructor binds the inherited fields first, and then childTxt is looked up optionally. unbind
 * clears childTxt and then delegates, so one call clears both levels.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class ChildNumbersAdapter$EmptyChildNumberViewHolder_ViewBinding extends ChildNumbersAdapter$ChildNumberViewHolder_ViewBinding {
  /**
   * This is a separately typed reference. The superclass keeps its own, and each unbind nulls only
   * its own reference.
   */
  private ChildNumbersAdapter.EmptyChildNumberViewHolder target;

  public ChildNumbersAdapter$EmptyChildNumberViewHolder_ViewBinding(
      ChildNumbersAdapter.EmptyChildNumberViewHolder target, View source) {
    super(target, source);
    this.target = target;

    target.childTxt = Utils.findOptionalViewAsType(source, R.id.childTxt, "field 'childTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildNumbersAdapter.EmptyChildNumberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.childTxt = null;

    super.unbind();
  }
}
