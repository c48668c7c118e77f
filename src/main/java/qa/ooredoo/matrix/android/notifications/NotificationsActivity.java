/*
 * Hosts the notifications screen. It sets the layout, makes the back icon finish the activity, and
 * places a NotificationsFragment in the content frame.
 */
package qa.ooredoo.matrix.android.notifications;

import android.os.Bundle;
import android.view.View;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class NotificationsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications_activity);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The msisdn and master flag come from the intent extras; a missing master flag defaults
        // to false. The fragment's class name is used as its tag.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_frame_notifications,
                NotificationsFragment.newInstance(getIntent().getStringExtra(EXTRA_MSISDN), getIntent().getBooleanExtra(EXTRA_IS_MASTER, false)),
                NotificationsFragment.class.getName()).commit();
    }
}
