/*
 * Drives the login flow between a LoginContract.View and a LoginInteractor. Each user action
 * except matrixUpdate shows progress, starts the matching interactor call and passes an anonymous
 * listener that turns the result into a view callback. The listeners outlive the call, so each
 * first checks the view field and drops the result once stopPresnter has cleared it. The login,
 * PIN and token tasks call onComplete before onSuccess or onFailure, so hideProgress runs before
 * the result is shown. Failures go to showFailureMessage with the response's operation code, or a
 * fixed code when there is no response.
 */
package qa.ooredoo.matrix.android.login;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GenerateOTPTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxLoginResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;

public class LoginPresenter extends BasePresenter implements LoginContract.UserActionsListener {

    /**
     * Nullable: it is set in the constructor and cleared by stopPresnter, and every callback
     * checks it before touching the view.
     */
    private LoginContract.View view;
    private LoginInteractor loginInteractor;

    public LoginPresenter(LoginContract.View view, LoginInteractor loginInteractor) {
        this.view = view;
        this.loginInteractor = loginInteractor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected LoginContract.View getView() {
        return view;
    }

    @Override
    public void matrixUpdate(Boolean isForceUpdateRequired, String forceUpdateMsg) {
        // Both arguments are ignored; the force-update flag and message come from the config
        // response instead.
        loginInteractor.matrixxUpdate(new OnFinishedListener<MatrixxConfigResponse>() {
            @Override
            public void onSuccess(MatrixxConfigResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                // A null success result leaves the view untouched, so onUpdate is not called.
                if (data == null) {
                    return;
                }

                // A response without version details is treated as no forced update and sends
                // onUpdate(false) with an empty message.
                if (data.getMtxVsDetails() != null) {
                    getView().onUpdate(data.getMtxVsDetails().getIsForceUpdateRequired(), data.getMtxVsDetails().getForceUpdateMsg());
                } else {
                    getView().onUpdate(false, "");
                }

            }

            @Override
            public void onFailure(String message, MatrixxConfigResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                // Passes a null operation code when the config response itself is missing.
                getView().showFailureMessage(message, data != null ? data.getOperationCode() : null);

            }

            // Only the null-view guard is here, because the update check never shows progress, so
            // there is nothing to hide.
            @Override
            public void onComplete() {
                if (LoginPresenter.this.view == null) {
                    return;
                }

            }
        });
    }

    @Override
    public void matrixxLogin(String mobileNumber) {
        // Progress is shown before the request starts, and onComplete hides it whether the login
        // succeeds or fails.
        getView().showProgress();
        loginInteractor.matrixxLogin(mobileNumber, new OnFinishedListener<MatrixxLoginResponse>() {
            @Override
            public void onSuccess(MatrixxLoginResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                if (data == null) {
                    return;
                }

                // viewOrder picks the next screen: false calls onLoginSuccess, and true passes the
                // order number on. For example, a response with viewOrder true and order number
                // "A1" calls displayViewOrder("A1").
                if (!data.getViewOrder()) {
                    getView().onLoginSuccess();
                } else {
                    getView().displayViewOrder(data.getOrderNumber());
                }


            }

            @Override
            public void onFailure(String message, MatrixxLoginResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                // LoginAsyncTask never passes null data, so the code comes either from the real
                // response or from its synthetic no-response response.
                getView().showFailureMessage(message, data != null ? data.getOperationCode() : null);

            }

            @Override
            public void onComplete() {
                if (LoginPresenter.this.view == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void verifyPin(String mobileNumber, String otp) {
        getView().showProgress();
        loginInteractor.verifyPin(mobileNumber, otp, new OnFinishedListener<VerifyPinResponse>() {
            @Override
            public void onSuccess(VerifyPinResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                if (data == null) {
                    return;
                }

                getView().onPinVerified();

            }

            @Override
            public void onFailure(String message, VerifyPinResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                // VerifyPinAsyncTask sends null data when no response arrived; this branch
                // substitutes the fixed code 1004 so the view still gets one.
                if (data == null) {
                    getView().showFailureMessage(message, "1004");
                    return;
                }

                getView().showFailureMessage(message, data.getOperationCode());

            }

            @Override
            public void onComplete() {
                if (LoginPresenter.this.view == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void verifyPinMatrix(String mobileNumber, String otp) {
        getView().showProgress();
        // Handled the same way as verifyPin, but the interactor runs VerifyPinMatrixAsyncTask; on
        // success both paths end in onPinVerified.
        loginInteractor.verifyPinMatrix(mobileNumber, otp, new OnFinishedListener<VerifyPinResponse>() {
            @Override
            public void onSuccess(VerifyPinResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                if (data == null) {
                    return;
                }

                getView().onPinVerified();

            }

            @Override
            public void onFailure(String message, VerifyPinResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                if (data == null) {
                    getView().showFailureMessage(message, "1004");
                    return;
                }

                getView().showFailureMessage(message, data.getOperationCode());

            }

            @Override
            public void onComplete() {
                if (LoginPresenter.this.view == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    @Override
    public void mtxGenerateAuthToken(String mobileNumber) {
        getView().showProgress();
        loginInteractor.mtxGenerateAuthToken(mobileNumber, new OnFinishedListener<GenerateOTPTokenResponse>() {
            @Override
            public void onSuccess(GenerateOTPTokenResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                if (data == null) {
                    return;
                }

                // Only the token string reaches the view; the rest of the response is discarded.
                getView().onMatrixxGenerateToken(data.getToken());

            }

            @Override
            public void onFailure(String message, GenerateOTPTokenResponse data) {
                if (LoginPresenter.this.view == null) {
                    return;
                }

                // Null data here means the token request got no response; the fixed code is the
                // same one the PIN checks use.
                if (data == null) {
                    getView().showFailureMessage(message, "1004");
                    return;
                }

                getView().showFailureMessage(message, data.getOperationCode());

            }

            @Override
            public void onComplete() {
                if (LoginPresenter.this.view == null) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }
}
