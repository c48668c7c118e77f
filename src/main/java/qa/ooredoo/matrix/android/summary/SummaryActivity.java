/*
 * Hosts the summary screen layout and wires its back arrow. The summary fragment reads the mobile
 * number and click-origin extras using the intent keys declared here.
 */
package qa.ooredoo.matrix.android.summary;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class SummaryActivity extends BaseActivity {
    public static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";
    public static final String EXTRA_SEGMENT = "extraSegement";
    public static final String EXTRA_CLICK_FROM = "extraClickFrom";
    public static final String EXTRA_IS_OPEN_FROM_NOTIFICATION = "extraIsOpenFromNotification";
    public static final String EXTRA_REFRESH = "extraResultRefresh";
    private ImageView ivBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        ivBack=findViewById(R.id.ivBack);
        // Set after ButterKnife.bind, so this listener replaces the one bind attached. A tap
        // therefore calls onBackPressed, not onViewClicked.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }

    /**
     * Overridable so a subclass can supply another layout. That layout must still contain ivBack,
     * which onCreate looks up and uses directly.
     */
    protected int getLayoutId() {
        return R.layout.digital_shahry_summary_activity;
    }
}
