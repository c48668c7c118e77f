/*
 * Hosts the new-number selection layout and closes itself when its back control is tapped, with
 * ButterKnife linking the click to onViewClicked.
 */
package qa.ooredoo.matrix.android.requestsim.newsim;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class SelectNewNumberActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_new_number);
        // Without this bind the OnClick method is never attached to the back view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        finish();
    }
}
