/*
 * Binds the fragment's list, more button and chip group to its layout by id, and clears those
 * fields on unbind. Each lookup is required, so a layout missing one of the ids fails at binding
 * time. Unbinding sets the stored target to null first, so a second call throws.
 */
package qa.ooredoo.matrix.android.wallet.transhistory;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;

import qa.ooredoo.matrix.android.R;

public class TransactionItemFragment_ViewBinding implements Unbinder {
  private TransactionItemFragment target;

  public TransactionItemFragment_ViewBinding(TransactionItemFragment target, View source) {
    this.target = target;

    target.rvTransactions = Utils.findRequiredViewAsType(source, R.id.rvTransactions, "field 'rvTransactions'", RecyclerView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", AppCompatImageView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.chipGroup, "field 'chipGroup'", ChipGroup.class);
  }

  @Override
  public void unbind() {
    TransactionItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTransactions = null;
    target.ivMore = null;
    target.chipGroup = null;
  }
}
