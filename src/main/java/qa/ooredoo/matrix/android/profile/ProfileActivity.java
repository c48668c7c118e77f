/*
 * Shows one subscriber's profile screen. The subscriber arrives in the launching intent and fills
 * a header with the alias, the number and a contact photo. A ProfileFragment built from the same
 * subscriber is placed in the content frame to show the settings list. The back icon closes the
 * activity.
 */
package qa.ooredoo.matrix.android.profile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class ProfileActivity extends BaseActivity {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.libizo.R.id.icon)
    ImageView icon;
    @BindView(R.id.aliasName)
    TextView aliasName;
    @BindView(R.id.desc)
    TextView desc;
    private MatrixxSubscriber matrixxSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the annotated
        // views in the inflated layout.
        setContentView(R.layout.profile_activity);
        ButterKnife.bind(this);
        Drawable background = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dashboard_bg, null);
        changeStatusBackground(background);
        // This key string matches the argument key ProfileFragment uses. The cast relies on the
        // sender having put a MatrixxSubscriber under this key.
        matrixxSubscriber = (MatrixxSubscriber) getIntent().getSerializableExtra("extraMatrixSubscriber");
        // A null or empty alias hides the alias view entirely rather than leaving a blank line.
        // The number is shown in either case.
        if (matrixxSubscriber.getAliasName() == null || TextUtils.isEmpty(matrixxSubscriber.getAliasName()))
            aliasName.setVisibility(View.GONE);
        else
            aliasName.setText(matrixxSubscriber.getAliasName());
        desc.setText(matrixxSubscriber.getMsisdn());
        icon.setImageBitmap(Utils.retrieveContactPhoto(this, matrixxSubscriber.getMsisdn()));

        // replace() removes whatever fragment is already in the frame before adding this one. The
        // tag is the fragment's class name, so it can be looked up later by that name.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_profile, ProfileFragment.newInstance(matrixxSubscriber), ProfileFragment.class.getName()).commit();
    }


    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
