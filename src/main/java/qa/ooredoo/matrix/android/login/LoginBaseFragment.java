/*
 * Base fragment for login screens: onCreate builds a LoginPresenter with this fragment as the view
 * and a new LoginInteractor. Every LoginContract.View callback has an empty body, so a subclass
 * need override only the callbacks it uses.
 */
package qa.ooredoo.matrix.android.login;

import android.os.Bundle;

import qa.ooredoo.matrix.android.BaseFragment;

public class LoginBaseFragment extends BaseFragment implements LoginContract.View {

    protected LoginPresenter loginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginPresenter = new LoginPresenter(this, LoginInteractor.newInstance());
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void displayViewOrder(String orderNumber) {

    }

    @Override
    public void onPinVerified() {

    }

    @Override
    public void onUpdate(Boolean isForceUpdateRequired, String forceUpdateMsg) {

    }

    @Override
    public void onMatrixxGenerateToken(String token) {

    }
}
