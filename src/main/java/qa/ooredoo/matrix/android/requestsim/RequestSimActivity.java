/*
 * Shows the screen for requesting a new SIM: it sets the toolbar title, then places a
 * RequestSimFragment in the content frame. The fragment gets the subscriber array and SIM price
 * that this activity received as the intent extras "numbers" and "simPrice". The toolbar back
 * arrow closes the activity.
 */
package qa.ooredoo.matrix.android.requestsim;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class RequestSimActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_sim);
        // Binding must come after setContentView, because the binder searches the window's decor
        // view for the toolbar views.
        ButterKnife.bind(this);

        toolbarTitle.setText(getString(R.string.request_new_sim));

        // If the "simPrice" extra is missing, the fragment gets -1. The fragment is tagged with
        // its class name.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_request_sim,
                RequestSimFragment.newInstance((MatrixxSubscriber[]) getIntent().getSerializableExtra("numbers"), getIntent().getIntExtra("simPrice", -1))
                , RequestSimFragment.class.getName()).commit();
    }

    @OnClick(R.id.ivToolbarBack)
    public void onViewClicked() {
        finish();
    }
}
