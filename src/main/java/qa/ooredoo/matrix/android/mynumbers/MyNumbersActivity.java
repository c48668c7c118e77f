/*
 * Opens the My Numbers screen. It takes the subscriber array from the launch intent, puts a
 * MyNumbersFragment into the content frame, and closes when the back icon is tapped.
 */
package qa.ooredoo.matrix.android.mynumbers;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class MyNumbersActivity extends BaseActivity {

    public static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixxSubscriber";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mynumbers_activity);
        ButterKnife.bind(this);

        // The extra must be a MatrixxSubscriber array stored under EXTRA_MATRIX_SUBSCRIBER. A
        // missing extra reaches the fragment as null.
        MatrixxSubscriber[] matrixxSubscribers = (MatrixxSubscriber[]) getIntent().getSerializableExtra(EXTRA_MATRIX_SUBSCRIBER);
        // Using replace with the class name as tag leaves one instance in the frame that can be
        // found by that tag.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame_mynumbers, MyNumbersFragment.newInstance(matrixxSubscribers), MyNumbersFragment.class.getName())
                .commit();
    }


    /**
     * Back simply finishes the activity.
     */
    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
