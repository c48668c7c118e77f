/*
 * Shows a header with the subscriber's alias, number and contact photo, and hosts
 * EditProfileFragment for the editable fields. The subscriber arrives as a Serializable intent
 * extra, and the same object is passed to the fragment's newInstance.
 */
package qa.ooredoo.matrix.android.mynumbers.editprofile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class EditProfileActivity extends BaseActivity  {


    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.aliasName)
    TextView aliasName;
    @BindView(R.id.desc)
    TextView desc;

    private MatrixxSubscriber matrixxSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile_info_activity);
        ButterKnife.bind(this);

        changeStatusBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_dashboard_bg, null));

        // The extra must be present, because every following line dereferences matrixxSubscriber.
        matrixxSubscriber = (MatrixxSubscriber) getIntent().getSerializableExtra("extraMatrixSubscriber");

        // An alias that is null or empty hides the alias view rather than showing a blank line.
        if (matrixxSubscriber.getAliasName() != null && !TextUtils.isEmpty(matrixxSubscriber.getAliasName())){
            aliasName.setText(matrixxSubscriber.getAliasName());
        }else {
            aliasName.setVisibility(View.GONE);
        }

        desc.setText(matrixxSubscriber.getMsisdn());
        // The photo is looked up from the subscriber's number through Utils.retrieveContactPhoto.
        icon.setImageBitmap(Utils.retrieveContactPhoto(this, matrixxSubscriber.getMsisdn()));


        // replace runs only on the first onCreate, so a fragment restored into the container after
        // the activity is recreated is kept. The fragment's class name is used as its
        // tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content_frame_edit_info_profile,
                            EditProfileFragment.newInstance(matrixxSubscriber), EditProfileFragment.class.getName())
                    .commit();
        }

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
