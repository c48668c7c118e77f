/*
 * Connects SelectChildNumbersFragment's annotated fields to views in its layout and routes clicks
 * on the primary number, add, next and change views to onButtonsClicked. The constructor first
 * lets the parent binding bind its own fields, then looks up each view, and a lookup fails if a
 * required view is missing or of the wrong type. unbind reverses this: it nulls every field,
 * detaches the four click listeners and then calls the parent's unbind. A second call to unbind
 * throws.
 */
package qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.SelectNumberFragment_ViewBinding;

public class SelectChildNumbersFragment_ViewBinding extends SelectNumberFragment_ViewBinding {
  /**
   * Kept until unbind so the fields can be cleared; null afterwards marks the binding as already
   * cleared.
   */
  private SelectChildNumbersFragment target;

  /**
   * One field per clickable view, in assignment order primaryNumber, btnAddChildNumber, btnNext
   * and btnChange, kept so unbind can remove their listeners.
   */
  private View view2131362562;

  private View view2131361936;

  private View view2131361976;

  private View view2131361943;

  public SelectChildNumbersFragment_ViewBinding(final SelectChildNumbersFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.planPrice = Utils.findRequiredViewAsType(source, R.id.planPrice, "field 'planPrice'", TextView.class);
    target.planName = Utils.findRequiredViewAsType(source, R.id.planName, "field 'planName'", TextView.class);
    target.localUnits = Utils.findRequiredViewAsType(source, R.id.localUnits, "field 'localUnits'", TextView.class);
    target.localUnitsValue = Utils.findRequiredViewAsType(source, R.id.localUnitsValue, "field 'localUnitsValue'", TextView.class);
    target.localData = Utils.findRequiredViewAsType(source, R.id.localData, "field 'localData'", TextView.class);
    target.localDataValue = Utils.findRequiredViewAsType(source, R.id.localDataValue, "field 'localDataValue'", TextView.class);
    target.intMins = Utils.findRequiredViewAsType(source, R.id.intMins, "field 'intMins'", TextView.class);
    target.intMinsValue = Utils.findRequiredViewAsType(source, R.id.intMinsValue, "field 'intMinsValue'", TextView.class);
    // primaryNumber is both a field and a click target, so it is found as a plain View, cast to
    // TextView, then given a listener.
    view = Utils.findRequiredView(source, R.id.primaryNumber, "field 'primaryNumber' and method 'onButtonsClicked'");
    target.primaryNumber = Utils.castView(view, R.id.primaryNumber, "field 'primaryNumber'", TextView.class);
    view2131362562 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding the view to
    // onButtonsClicked, where its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    target.childNumbersRv = Utils.findRequiredViewAsType(source, R.id.childNumbersRv, "field 'childNumbersRv'", RecyclerView.class);
    target.numbersBtnTypesView = Utils.findRequiredViewAsType(source, R.id.numbersBtnTypesView, "field 'numbersBtnTypesView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddChildNumber, "field 'btnAddChildNumber' and method 'onButtonsClicked'");
    target.btnAddChildNumber = Utils.castView(view, R.id.btnAddChildNumber, "field 'btnAddChildNumber'", FancyButton.class);
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    target.primaryNumberPrice = Utils.findRequiredViewAsType(source, R.id.primaryNumberPrice, "field 'primaryNumberPrice'", TextView.class);
    target.btnFreeNumbers = Utils.findRequiredViewAsType(source, R.id.btnFreeNumbers, "field 'btnFreeNumbers'", FancyButton.class);
    target.btnSpecialNumbers = Utils.findRequiredViewAsType(source, R.id.btnSpecialNumbers, "field 'btnSpecialNumbers'", FancyButton.class);
    target.btnExistingNumbers = Utils.findRequiredViewAsType(source, R.id.btnExistingNumbers, "field 'btnExistingNumbers'", FancyButton.class);
    // btnNext and btnChange have no fields here; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'onButtonsClicked'");
    view2131361976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnChange, "method 'onButtonsClicked'");
    view2131361943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonsClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectChildNumbersFragment target = this.target;
    // Stops a second unbind, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.planPrice = null;
    target.planName = null;
    target.localUnits = null;
    target.localUnitsValue = null;
    target.localData = null;
    target.localDataValue = null;
    target.intMins = null;
    target.intMinsValue = null;
    target.primaryNumber = null;
    target.childNumbersRv = null;
    target.numbersBtnTypesView = null;
    target.btnAddChildNumber = null;
    target.primaryNumberPrice = null;
    target.btnFreeNumbers = null;
    target.btnSpecialNumbers = null;
    target.btnExistingNumbers = null;

    // Removing the listeners stops the views from holding the fragment through the captured
    // target.
    view2131362562.setOnClickListener(null);
    view2131362562 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131361976.setOnClickListener(null);
    view2131361976 = null;
    view2131361943.setOnClickListener(null);
    view2131361943 = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
