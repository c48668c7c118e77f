package qa.ooredoo.matrix.android.tutorial;

import android.content.Intent;
import android.os.Bundle;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;

/**
 * Shown once, after the language is chosen on the first start; then the app goes straight on
 * to the login/sign-up screen.
 */
public class TutorialActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_activity);
        findViewById(R.id.btnNext).setOnClickListener(v -> {
            RepositoriesInjector.inMemoryFirstTimeAppRepository().saveFirstTimeAppOpen(true);
            Intent intent = new Intent(this, LoginSignUpActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        });
    }
}
