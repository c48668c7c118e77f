/*
 * Connects EtrNumbersFragment to its layout. It looks up the filter field and both lists, routes
 * clicks on the refresh, choose and filter buttons into onViewClicked, and undoes all of this in
 * unbind.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.libizo.CustomEditText;

import qa.ooredoo.matrix.android.R;

public class EtrNumbersFragment_ViewBinding implements Unbinder {
  private EtrNumbersFragment target;

  private View view2131361983;

  private View view2131361945;

  private View view2131361954;

  @UiThread
  public EtrNumbersFragment_ViewBinding(final EtrNumbersFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // all three ids.
    target.editFilter = Utils.findRequiredViewAsType(source, R.id.editFilter, "field 'editFilter'", CustomEditText.class);
    target.freeNumberRv = Utils.findRequiredViewAsType(source, R.id.freeNumberRv, "field 'freeNumberRv'", RecyclerView.class);
    target.reservedNumberRv = Utils.findRequiredViewAsType(source, R.id.reservedNumberRv, "field 'reservedNumberRv'", RecyclerView.class);
    // The button views are kept in fields so that unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.refresh, "method 'onViewClicked'");
    view2131361983 = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one, which
    // guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChooseNumber, "method 'onViewClicked'");
    view2131361945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFilter, "method 'onViewClicked'");
    view2131361954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EtrNumbersFragment target = this.target;
    // A second unbind throws because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editFilter = null;
    target.freeNumberRv = null;
    target.reservedNumberRv = null;

    // Removing the listeners drops their references to the fragment, so the views no longer keep
    // it reachable.
    view2131361983.setOnClickListener(null);
    view2131361983 = null;
    view2131361945.setOnClickListener(null);
    view2131361945 = null;
    view2131361954.setOnClickListener(null);
    view2131361954 = null;
  }
}
