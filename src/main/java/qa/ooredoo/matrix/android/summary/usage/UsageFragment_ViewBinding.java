/*
 * Connects UsageFragment's view fields to the views of its inflated layout and later disconnects
 * them. The constructor first lets the base binding fill the inherited fields, then looks up each
 * view by id and assigns it. unbind reverses this, nulling every field before handing off to the
 * base unbind. The binding holds a reference to the fragment only between these two calls.
 */
package qa.ooredoo.matrix.android.summary.usage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.summary.BoostChangePlanFragment_ViewBinding;

public class UsageFragment_ViewBinding extends BoostChangePlanFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; a null value marks the bindings as cleared.
   */
  private UsageFragment target;

  public UsageFragment_ViewBinding(UsageFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookups return null when the layout lacks the id instead of failing, so any of
    // these fields may be null. A view of the wrong type throws IllegalStateException that names
    // the given field.
    target.localMinsExpansionLayout = Utils.findOptionalViewAsType(source, R.id.localMinsExpansionLayout, "field 'localMinsExpansionLayout'", ExpansionLayout.class);
    target.expansionsViewGroupLinearLayout = Utils.findOptionalViewAsType(source, R.id.expansionsViewGroupLinearLayout, "field 'expansionsViewGroupLinearLayout'", ExpansionsViewGroupLinearLayout.class);
    target.localMinsExpansionHeader = Utils.findOptionalViewAsType(source, R.id.localMinsExpansionHeader, "field 'localMinsExpansionHeader'", ExpansionHeader.class);
    // icon and title use ids from the com.libizo resources rather than the app's own.
    target.icon = Utils.findOptionalViewAsType(source, com.libizo.R.id.icon, "field 'icon'", AppCompatImageView.class);
    target.title = Utils.findOptionalViewAsType(source, com.libizo.R.id.title, "field 'title'", TextView.class);
    target.reminingUnits = Utils.findOptionalViewAsType(source, R.id.reminingUnits, "field 'reminingUnits'", TextView.class);
    target.totalUnits = Utils.findOptionalViewAsType(source, R.id.totalUnits, "field 'totalUnits'", TextView.class);
    target.usageHeaderIndicator = Utils.findOptionalViewAsType(source, R.id.usageHeaderIndicator, "field 'usageHeaderIndicator'", AppCompatImageView.class);
    // Plain findViewById with no type check; the result is null if the view is absent.
    target.sepratorView = source.findViewById(R.id.sepratorView);
    target.remainingData = Utils.findOptionalViewAsType(source, R.id.remainingData, "field 'remainingData'", TextView.class);
    target.totalData = Utils.findOptionalViewAsType(source, R.id.totalData, "field 'totalData'", TextView.class);
    target.dataHeaderIndicator = Utils.findOptionalViewAsType(source, R.id.dataHeaderIndicator, "field 'dataHeaderIndicator'", AppCompatImageView.class);
    target.dataExpansionLayout = Utils.findOptionalViewAsType(source, R.id.dataExpansionLayout, "field 'dataExpansionLayout'", ExpansionLayout.class);
    target.remainingIdd = Utils.findOptionalViewAsType(source, R.id.remainingIdd, "field 'remainingIdd'", TextView.class);
    target.totalIdd = Utils.findOptionalViewAsType(source, R.id.totalIdd, "field 'totalIdd'", TextView.class);
    target.intHeaderIndicator = Utils.findOptionalViewAsType(source, R.id.intHeaderIndicator, "field 'intHeaderIndicator'", AppCompatImageView.class);
    target.intExpansionLayout = Utils.findOptionalViewAsType(source, R.id.intExpansionLayout, "field 'intExpansionLayout'", ExpansionLayout.class);
    target.btnNext = Utils.findOptionalViewAsType(source, R.id.btnNext, "field 'btnNext'", FancyButton.class);
    target.fabBoosting = Utils.findOptionalViewAsType(source, R.id.fabBoosting, "field 'fabBoosting'", ImageView.class);
    target.masterPassButton = Utils.findOptionalViewAsType(source, R.id.masterPassButton, "field 'masterPassButton'", CheckoutButton.class);
  }

  @Override
  public void unbind() {
    UsageFragment target = this.target;
    // A second unbind fails here because the first one cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be collected while the fragment
    // object lives on.
    target.localMinsExpansionLayout = null;
    target.expansionsViewGroupLinearLayout = null;
    target.localMinsExpansionHeader = null;
    target.icon = null;
    target.title = null;
    target.reminingUnits = null;
    target.totalUnits = null;
    target.usageHeaderIndicator = null;
    target.sepratorView = null;
    target.remainingData = null;
    target.totalData = null;
    target.dataHeaderIndicator = null;
    target.dataExpansionLayout = null;
    target.remainingIdd = null;
    target.totalIdd = null;
    target.intHeaderIndicator = null;
    target.intExpansionLayout = null;
    target.btnNext = null;
    target.fabBoosting = null;
    target.masterPassButton = null;

    // Base fields are cleared last, the reverse of the constructor, which binds them first.
    super.unbind();
  }
}
