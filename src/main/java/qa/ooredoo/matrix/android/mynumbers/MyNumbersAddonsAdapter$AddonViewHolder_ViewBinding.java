/*
 * Fills the five view fields of MyNumbersAddonsAdapter.AddonViewHolder from one row layout and
 * sets them back to null on unbind. The icon and title ids come from the com.libizo resource
 * class, while the other three come from the app's own R, matching the annotations on the holder.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class MyNumbersAddonsAdapter$AddonViewHolder_ViewBinding implements Unbinder {
  private MyNumbersAddonsAdapter.AddonViewHolder target;

  @UiThread
  public MyNumbersAddonsAdapter$AddonViewHolder_ViewBinding(MyNumbersAddonsAdapter.AddonViewHolder target,
      View source) {
    this.target = target;

    // findOptionalViewAsType gives null when the id is absent and casts the view to the given
    // class; the quoted field name appears in the error if the view has a different type.
    target.icon = Utils.findOptionalViewAsType(source, R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findOptionalViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.expiryDate = Utils.findOptionalViewAsType(source, qa.ooredoo.matrix.android.R.id.expiryDate, "field 'expiryDate'", TextView.class);
    target.arrow = Utils.findOptionalViewAsType(source, qa.ooredoo.matrix.android.R.id.arrow, "field 'arrow'", AppCompatImageView.class);
    // Plain findViewById is enough here because the field is typed View and needs no cast; it is
    // null if the row lacks the id.
    target.sepratorView = source.findViewById(qa.ooredoo.matrix.android.R.id.sepratorView);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyNumbersAddonsAdapter.AddonViewHolder target = this.target;
    // As with the other bindings, a second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.title = null;
    target.expiryDate = null;
    target.arrow = null;
    target.sepratorView = null;
  }
}
