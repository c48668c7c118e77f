/*
 * Connects MyNumbersFragment's annotated view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks up each id under the source view with
 * Utils.findRequiredViewAsType, which fails with the quoted field description if a view is absent
 * or of the wrong type. ButterKnife.bind in MyNumbersFragment.onCreateView returns an instance as
 * the fragment's unbinder, and onDestroyView calls unbind on it.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import qa.ooredoo.matrix.android.R;

public class MyNumbersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means unbind has already run.
   */
  private MyNumbersFragment target;

  public MyNumbersFragment_ViewBinding(MyNumbersFragment target, View source) {
    this.target = target;

    // Each id-to-field pair here must match a @BindView annotation in the fragment, so adding a
    // bound view means changing both places.
    target.numbersRv = Utils.findRequiredViewAsType(source, R.id.numbersRv, "field 'numbersRv'", DiscreteScrollView.class);
    target.contentFrameNumberUsage = Utils.findRequiredViewAsType(source, R.id.content_frame_number_usage, "field 'contentFrameNumberUsage'", FrameLayout.class);
    target.addonsTitle = Utils.findRequiredViewAsType(source, R.id.addonsTitle, "field 'addonsTitle'", TextView.class);
    target.addonsDec = Utils.findRequiredViewAsType(source, R.id.addonsDec, "field 'addonsDec'", TextView.class);
    target.headerIndictor = Utils.findRequiredViewAsType(source, R.id.headerIndictor, "field 'headerIndictor'", AppCompatImageView.class);
    target.dataExpansionLayout = Utils.findRequiredViewAsType(source, R.id.dataExpansionLayout, "field 'dataExpansionLayout'", ExpansionLayout.class);
    target.requestsTitle = Utils.findRequiredViewAsType(source, R.id.requestsTitle, "field 'requestsTitle'", TextView.class);
    target.requestsDesc = Utils.findRequiredViewAsType(source, R.id.requestsDesc, "field 'requestsDesc'", TextView.class);
    target.requestsHeaderIndictor = Utils.findRequiredViewAsType(source, R.id.requestsHeaderIndictor, "field 'requestsHeaderIndictor'", AppCompatImageView.class);
    target.requestsExpansionLayout = Utils.findRequiredViewAsType(source, R.id.requestsExpansionLayout, "field 'requestsExpansionLayout'", ExpansionLayout.class);
    target.addonsCardView = Utils.findRequiredViewAsType(source, R.id.addonsCardView, "field 'addonsCardView'", CardView.class);
    target.contentFrameMyNumbersRequests = Utils.findRequiredViewAsType(source, R.id.content_frame_my_numbers_requests, "field 'contentFrameMyNumbersRequests'", FrameLayout.class);
    target.requestsCardView = Utils.findRequiredViewAsType(source, R.id.requestsCardView, "field 'requestsCardView'", CardView.class);
    target.settingsTitle = Utils.findRequiredViewAsType(source, R.id.settingsTitle, "field 'settingsTitle'", TextView.class);
    target.settingsDesc = Utils.findRequiredViewAsType(source, R.id.settingsDesc, "field 'settingsDesc'", TextView.class);
    target.settingsHeaderIndictor = Utils.findRequiredViewAsType(source, R.id.settingsHeaderIndictor, "field 'settingsHeaderIndictor'", AppCompatImageView.class);
    target.contentFrameMyNumbersSettings = Utils.findRequiredViewAsType(source, R.id.content_frame_my_numbers_settings, "field 'contentFrameMyNumbersSettings'", FrameLayout.class);
    target.settingsExpansionLayout = Utils.findRequiredViewAsType(source, R.id.settingsExpansionLayout, "field 'settingsExpansionLayout'", ExpansionLayout.class);
    // Uses the field name SettingsCardView exactly as the fragment declares it, including the
    // capital S.
    target.SettingsCardView = Utils.findRequiredViewAsType(source, R.id.SettingsCardView, "field 'SettingsCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    MyNumbersFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, which shows up double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to the destroyed view hierarchy,
    // because the fragment instance outlives its view.
    target.numbersRv = null;
    target.contentFrameNumberUsage = null;
    target.addonsTitle = null;
    target.addonsDec = null;
    target.headerIndictor = null;
    target.dataExpansionLayout = null;
    target.requestsTitle = null;
    target.requestsDesc = null;
    target.requestsHeaderIndictor = null;
    target.requestsExpansionLayout = null;
    target.addonsCardView = null;
    target.contentFrameMyNumbersRequests = null;
    target.requestsCardView = null;
    target.settingsTitle = null;
    target.settingsDesc = null;
    target.settingsHeaderIndictor = null;
    target.contentFrameMyNumbersSettings = null;
    target.settingsExpansionLayout = null;
    target.SettingsCardView = null;
  }
}
