/*
 * Connects the fragment's layout to NewCustomerSecondInfo by assigning its three label fields and
 * routing clicks to its two onViewClicked overloads. Each view is looked up with
 * Utils.findRequiredView, which fails with an exception naming the field or method if the id is
 * absent. Every listener is a DebouncingOnClickListener, so a repeated tap posted before the first
 * is handled is dropped. The views are kept in fields so that unbind can detach the listeners, and
 * unbind may be called only once.
 */
package qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import qa.ooredoo.matrix.android.R;

public class NewCustomerSecondInfo_ViewBinding implements Unbinder {
  /**
   * Also serves as the bound flag: unbind sets it to null, and a second unbind then fails.
   */
  private NewCustomerSecondInfo target;

  private View edtNationalityView;
  private View edtDateOfBirthView;
  private View edtQidExpiryView;
  private View submitView;
  private View rlNationalityView;
  private View rlDateOfBirthView;
  private View rlQidView;

  public NewCustomerSecondInfo_ViewBinding(final NewCustomerSecondInfo target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.edtNationality, "field 'edtNationality' and method 'onViewClicked'");
    target.edtNationality = Utils.castView(view, R.id.edtNationality, "field 'edtNationality'", AppCompatTextView.class);
    edtNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the fragment can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateOfBirth, "field 'edtDateOfBirth' and method 'onViewClicked'");
    target.edtDateOfBirth = Utils.castView(view, R.id.edtDateOfBirth, "field 'edtDateOfBirth'", AppCompatTextView.class);
    edtDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtQidExpiry, "field 'edtQidExpiry' and method 'onViewClicked'");
    target.edtQidExpiry = Utils.castView(view, R.id.edtQidExpiry, "field 'edtQidExpiry'", AppCompatTextView.class);
    edtQidExpiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field and calls the no-argument overload, which runs validation and
    // verification.
    view = Utils.findRequiredView(source, R.id.button, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The row containers get only listeners, and they share the handler of their matching label.
    view = Utils.findRequiredView(source, R.id.rl_nationality, "method 'onViewClicked'");
    rlNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_dateOfBirth, "method 'onViewClicked'");
    rlDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qid, "method 'onViewClicked'");
    rlQidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewCustomerSecondInfo target = this.target;
    // Reading and clearing target first makes a second call fail fast, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtNationality = null;
    target.edtDateOfBirth = null;
    target.edtQidExpiry = null;

    // Removing the listeners drops the anonymous listeners that still reference the fragment. The
    // view references are then nulled so this object holds nothing.
    edtNationalityView.setOnClickListener(null);
    edtNationalityView = null;
    edtDateOfBirthView.setOnClickListener(null);
    edtDateOfBirthView = null;
    edtQidExpiryView.setOnClickListener(null);
    edtQidExpiryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    rlNationalityView.setOnClickListener(null);
    rlNationalityView = null;
    rlDateOfBirthView.setOnClickListener(null);
    rlDateOfBirthView = null;
    rlQidView.setOnClickListener(null);
    rlQidView = null;
  }
}
