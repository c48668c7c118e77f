/*
 * Assigns the title, description and separator views of an
 * AddonsBenfitsAdapter.AddonBenfitViewHolder from its row view and nulls them on unbind. Every
 * lookup is required, so a row layout missing one of these ids fails when the holder is built. A
 * second unbind throws because the holder reference is already cleared.
 */
package qa.ooredoo.matrix.android.summary.child;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.libizo.R;

public class AddonsBenfitsAdapter$AddonBenfitViewHolder_ViewBinding implements Unbinder {
  private AddonsBenfitsAdapter.AddonBenfitViewHolder target;

  public AddonsBenfitsAdapter$AddonBenfitViewHolder_ViewBinding(
      AddonsBenfitsAdapter.AddonBenfitViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.desc = Utils.findRequiredViewAsType(source, qa.ooredoo.matrix.android.R.id.desc, "field 'desc'", TextView.class);
    // The separator is fetched as a plain View with no type check, matching the View type of its
    // field.
    target.sepratorView = Utils.findRequiredView(source, qa.ooredoo.matrix.android.R.id.sepratorView, "field 'sepratorView'");
  }

  @Override
  public void unbind() {
    AddonsBenfitsAdapter.AddonBenfitViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.sepratorView = null;
  }
}
