/*
 * Hosts the manage-allowances screen. onCreate reads the segment from the intent, sets the layout
 * and binds the views. It then places the fragment from getFragment into
 * content_frame_manage_allowances, tagged with ManageAllowancesFragment's class name. The back
 * image closes the activity, and two helpers map a segment name to a background drawable or colour
 * resource.
 */
package qa.ooredoo.matrix.android.summary.manageallowances;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class ManageAllowancesActivity extends BaseActivity {
  MatrixxSegment matrixxSegment;
  private boolean shouldRefresh;

  public static final String EXTRA_MATRIX_SUBSCRIBERS = "extraMatrixSubscribers";

  public static final String EXTRA_MATRIX_SEGEMENT = "extraMatrixSegement";

  public ManageAllowancesActivity() {
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Stored in matrixxSegment; getFragment reads the same extra from the intent again rather than
    // using this field.
    matrixxSegment = (MatrixxSegment) getIntent().getSerializableExtra(EXTRA_MATRIX_SEGEMENT);
    setContentView(R.layout.manage_allowances_activity);
    ButterKnife.bind(this);
    changeStatusBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dashboard_bg, null));
   // A View holds only one click listener, so setting it here, after ButterKnife.bind, replaces
   // the debounced listener the binding attached to the back view; both paths end in finish().
   ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    // The tag lets the fragment be found later by ManageAllowancesFragment's class name.
    getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_manage_allowances, getFragment(), ManageAllowancesFragment.class.getName()).commit();
  }

  /**
   * Passes both intent extras to the fragment; the subscribers extra must be a
   * MatrixxSubscriber[], or the cast throws ClassCastException.
   */
  protected Fragment getFragment() {
    return ManageAllowancesFragment.Companion.newInstance((MatrixxSubscriber[]) getIntent().getSerializableExtra(EXTRA_MATRIX_SUBSCRIBERS), (MatrixxSegment) getIntent().getSerializableExtra(EXTRA_MATRIX_SEGEMENT));
  }

  /**
   * A switch on a String compares case-sensitively and throws NullPointerException for null;
   * "wallet" gives wallet_gradient, but "Wallet" falls to the default branch.
   */
  protected int getMatrixBackroundDrawable(String segment) {
    switch (segment) {
      case "IDD":
        return R.drawable.idd_mins_gradient;
      case "Local_Data":
        return R.drawable.data_gradient_bg;
      case "Local_Units":
        return R.drawable.local_units_gradient;
      case "wallet":
        return R.drawable.wallet_gradient;
      default:
        return R.drawable.loca_mins_usage;
    }
  }

  /**
   * Uses the same four names as the drawable mapping, with "wallet" mapped to vas_color; any other
   * name gets the app's primary colour.
   */
  protected int getMatrixBackroundColor(String segment) {
    switch (segment) {
      case "IDD":
        return R.color.idd_color;
      case "Local_Data":
        return R.color.data_color;
      case "Local_Units":
        return R.color.unit_color;
      case "wallet":
        return R.color.vas_color;
      default:
        return R.color.colorPrimary;
    }
  }

  @BindView(2131362353)
  AppCompatImageView ivBack;

  @BindView(R.id.topView)
  FrameLayout topView;

  /**
   * Click handler bound to the back view; it closes the activity.
   */
  @OnClick(2131362353)
  public void onViewClicked() {
    finish();
  }
}
