package qa.ooredoo.matrix.android.login;

import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import mehdi.sakout.fancybuttons.FancyButton;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.landing.LandingActivity;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathActivity;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

/**
 * The login/sign-up hub that the app returns to on logout, session expiry and language change.
 * With a saved token it goes straight on to the home screen, which logs in by that token.
 */
public class LoginSignUpActivity extends BaseActivity {

    @BindView(R.id.btnNext)
    FancyButton btnNext;

    @BindView(R.id.btnSignUp)
    FancyButton btnSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!RepositoriesInjector.inMemoryMatrixxTokenRepo().getToken().isEmpty()) {
            startActivity(LandingActivity.Companion.newIntent(this, RepositoriesInjector.inMemoryLoginNumberRepo().get(), false));
            finish();
            return;
        }
        setContentView(R.layout.login_sign_up_activity);
        ButterKnife.bind(this);
        btnNext.setOnClickListener(v -> startActivity(new Intent(this, LoginActivity.class)));
        btnSignUp.setOnClickListener(v -> startActivity(new Intent(this, NewPurchasePathActivity.class)));
    }
}
