/*
 * Hosts the complaint-management screen: on creation it inflates the layout, binds the back button
 * through ButterKnife so a tap finishes the activity, and places a ComplaintFragment in the
 * content frame, tagged with its class name.
 */
package qa.ooredoo.matrix.android.complaintmanagement;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class ComplaintActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_management);
        ButterKnife.bind(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_complaint_management, ComplaintFragment.newInstance(), ComplaintFragment.class.getName()).commit();
    }

    @OnClick(R.id.tvBack)
    public void onViewClicked() {
        finish();
    }
}
