/*
 * Connects the fragment's ButterKnife fields and its confirm click to views found in a given root,
 * and later undoes that wiring. The constructor looks up each required view by id and type and
 * fails if one is absent. It keeps the confirm button so that unbind can remove the button's
 * listener. unbind clears the target and every bound field, and it may run only once.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class MigrateBottomSheetFragment_ViewBinding implements Unbinder {
  private MigrateBottomSheetFragment target;

  /**
   * Kept only so that unbind can detach the click listener from the confirm button.
   */
  private View view2131361947;

  public MigrateBottomSheetFragment_ViewBinding(final MigrateBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or belongs to a view of another type; the
    // quoted text names the field in that error.
    target.migrateTxt = Utils.findRequiredViewAsType(source, R.id.migrateTxt, "field 'migrateTxt'", TextView.class);
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.termsAndConditions, "field 'termsAndConditions'", TextView.class);
    target.chkMigrate = Utils.findRequiredViewAsType(source, R.id.chkMigrate, "field 'chkMigrate'", AppCompatCheckBox.class);
    target.billValue = Utils.findRequiredViewAsType(source, R.id.billValue, "field 'billValue'", TextView.class);
    target.viewBill = Utils.findRequiredViewAsType(source, R.id.viewBill, "field 'viewBill'", CardView.class);
    target.typeDesc = Utils.findRequiredViewAsType(source, R.id.typeDesc, "field 'typeDesc'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "method 'onViewClicked'");
    view2131361947 = view;
    // The debouncing listener ignores further clicks until the pending click has been handled, so
    // rapid taps do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MigrateBottomSheetFragment target = this.target;
    // Nulling target first makes any later call throw at this check, before it can reach the
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.migrateTxt = null;
    target.termsAndConditions = null;
    target.chkMigrate = null;
    target.billValue = null;
    target.viewBill = null;
    target.typeDesc = null;
    target.root = null;

    view2131361947.setOnClickListener(null);
    view2131361947 = null;
  }
}
