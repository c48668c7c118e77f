/*
 * The live chat entry of the help icons and of the settings' support list. The callers pass
 * nothing, so the screen shows the live chat title and its description under a back icon.
 */
package qa.ooredoo.matrix.android.livechat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

public class LiveChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_chat_activity);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.live_chat);
        ((TextView) findViewById(R.id.desc)).setText(R.string.live_chat_desc);
        findViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
