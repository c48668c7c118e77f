/*
 * Success fragment for the transfer. It reads the number from its arguments in onCreate, writes it
 * into the second description line once the view exists, sets the toolbar title, and wires the
 * close button to open the login screen. The view fields are set by the matching binding class,
 * which looks up every one of them as a required view.
 */
package qa.ooredoo.matrix.android.summary.settings.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.summary.settings.terminate.TerminateSuccessFragment;

public class TransferSuccessFragment extends TerminateSuccessFragment {
    private static final String EXTRA_MSISDN = "extraMSISDN";
    @BindView(R.id.btn_close)
    FancyButton btnClose;
    @BindView(R.id.desc1)
    TextView desc1;
    @BindView(R.id.desc2)
    TextView desc2;
    @BindView(R.id.desc3)
    TextView desc3;
    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    /**
     * Filled in onCreate from the arguments. It is null when no number was passed to newInstance.
     */
    private String msisdn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    protected TextView toolbar_title;

    public static TransferSuccessFragment newInstance(String paramString) {
        Bundle localBundle = new Bundle();
        // onCreate reads the number back under this same key.
        localBundle.putString("extraMSISDN", paramString);
        TransferSuccessFragment localTransferSuccessFragment = new TransferSuccessFragment();
        localTransferSuccessFragment.setArguments(localBundle);
        return localTransferSuccessFragment;
    }

    /**
     * Runs after the views are bound, so toolbar_title and btnClose are set by the time they are
     * used here.
     */
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        toolbar_title.setText(getString(R.string.transfer_owner_ship));
        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                // Builds the intent from the application context rather than from the fragment's
                // activity, then adds the flag value below before starting the login screen.
                Intent intent = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
                intent.addFlags(268468224);
                startActivity(intent);
            }
        });
    }

    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // onCreate runs before onViewCreated, so the number is already set when it is formatted
        // into desc2.
        this.msisdn = getArguments().getString("extraMSISDN");
    }

    /**
     * Gives the transfer success layout in place of the terminate layout.
     */
    protected int getLayoutResource() {
        return R.layout.transfer_ownership_success_fragment;
    }

    public void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        // The number is passed as the only format argument of the string resource. A missing
        // number reaches the formatter as null.
        this.desc2.setText(getString(R.string.your_digital_shahry_services_ownership_has_been_tranfered_to_s, new Object[]{this.msisdn}));
    }
}
