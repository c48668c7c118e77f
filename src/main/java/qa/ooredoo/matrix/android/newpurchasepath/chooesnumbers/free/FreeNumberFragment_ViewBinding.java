/*
 * Binds the fragment's list and filter fields to views in a root. Clicks on the refresh image and
 * on the choose button both go to the same onViewClicked, which tells them apart by id. unbind
 * clears the fields, detaches both listeners and may run only once.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import qa.ooredoo.matrix.android.R;

public class FreeNumberFragment_ViewBinding implements Unbinder {
  private FreeNumberFragment target;

  /**
   * This field and the next keep the refresh and choose views so that unbind can remove their
   * listeners.
   */
  private View view2131361983;

  private View view2131361945;

  public FreeNumberFragment_ViewBinding(final FreeNumberFragment target, View source) {
    this.target = target;

    View view;
    target.freeNumberRv = Utils.findRequiredViewAsType(source, R.id.freeNumberRv, "field 'freeNumberRv'", RecyclerView.class);
    target.editFilter = Utils.findRequiredViewAsType(source, R.id.editFilter, "field 'editFilter'", CustomEditText.class);
    view = Utils.findRequiredView(source, R.id.imgRefreshFreeNumbers, "method 'onViewClicked'");
    view2131361983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChooseNumber, "method 'onViewClicked'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FreeNumberFragment target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeNumberRv = null;
    target.editFilter = null;

    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
  }
}
