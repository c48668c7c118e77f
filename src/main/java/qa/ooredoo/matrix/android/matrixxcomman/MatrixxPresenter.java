/*
 * Drives the Matrixx screen: each user action shows progress on the view, asks MatrixxFetcher to
 * run the matching background task, and routes the listener callbacks back to the view. The tasks
 * call onComplete first, which hides progress. onSuccess then passes the response or its alert
 * message to the matching View callback, or onFailure shows the message with the response's
 * operation code. The view field is the only mutable state. stopPresnter clears it, and every
 * callback checks it, so results arriving afterwards are dropped. An action must be started while
 * the view is still set, because showProgress goes through getView() unchecked.
 */
package qa.ooredoo.matrix.android.matrixxcomman;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class MatrixxPresenter extends BasePresenter implements MatrixContract.UserActionsListener {
    /**
     * Set in the constructor and cleared by stopPresnter. Null means the screen is gone and any
     * pending result must be ignored.
     */
    private MatrixContract.View view;
    /**
     * Used for every request. It keeps no state, so one instance serves any number of overlapping
     * calls.
     */
    private MatrixxFetcher fetcher;

    public MatrixxPresenter(MatrixContract.View view, MatrixxFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;
    }

    @Override
    public void stopPresnter() {
        // Tasks already running keep going; only their results are discarded, through the view ==
        // null checks in each callback.
        view = null;
    }

    @Override
    protected MatrixContract.View getView() {
        // Returns the field as is, possibly null, which is why the callbacks test view before
        // calling this.
        return view;
    }

    @Override
    public void generateMasterpassToken(String installedPackages, String appVersion,
                                        String deviceManufacturer, String deviceModel, String accNO6,
                                        String customLanguage) {
        // getView() is dereferenced without a check, so calling this after stopPresnter throws.
        getView().showProgress();
        // The six strings reach the fetcher unchanged and in the same order, which fixes the
        // position each one takes in the request.
        fetcher.generateMasterpassToken(installedPackages, appVersion,
                deviceManufacturer, deviceModel, accNO6,customLanguage,new OnFinishedListener<MasterpassTokenResponse>() {
            @Override
            public void onSuccess(MasterpassTokenResponse serviceResponse) {
                // The view may have been detached while the request ran; returning here drops the
                // result.
                if (view == null) {
                    return;
                }

                // The tasks only call onSuccess with a non-null response, so this is a guard.
                if (serviceResponse == null) {
                    return;
                }
                getView().onGenerateMasterpassToken(serviceResponse);

            }

            @Override
            public void onFailure(String message, MasterpassTokenResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                // A null response means the request threw, so there is no operation code and an
                // empty string is passed instead. The message is then the empty string the task
                // supplied.
                getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                // onComplete arrives before onSuccess or onFailure, so progress is hidden before
                // the outcome is shown.
                if (view == null) {
                    return;
                }
                getView().hideProgress();

            }
        });

    }

    @Override
    public void checkQIDValidation(String QID) {
        getView().showProgress();
        fetcher.loadValidateQID(QID,new OnFinishedListener<ValidateIDResponse>() {
            @Override
            public void onSuccess(ValidateIDResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                if (serviceResponse == null) {
                    return;
                }
                // The response is tagged with the QID that was checked, so the view knows which ID
                // the result belongs to. For example, checking "A1" delivers a response whose id
                // is "A1".
                serviceResponse.setId(QID);
                getView().onQIDValidationSuccess(serviceResponse);



            }

            @Override
            public void onFailure(String message, ValidateIDResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                getView().hideProgress();

            }
        });

    }

    @Override
    public void updateMatrixxSubscriber(String id, String activationdate, String masterpasstoken,
                                        String iccid, String category, String fullname, String email,
                                        String language) {
        getView().showProgress();
        fetcher.updateMatrixxSubscriber(id,activationdate,masterpasstoken, iccid,
                category,fullname,email,language,new OnFinishedListener<Response>() {
                    @Override
                    public void onSuccess(Response serviceResponse) {
                        if (view == null) {
                            return;
                        }

                        if (serviceResponse == null) {
                            return;
                        }
                        // Only the server's alert message reaches the view, not the response
                        // object.
                        getView().onUpdateMatrixxSubscriber(serviceResponse.getAlertMessage());

                    }

                    @Override
                    public void onFailure(String message, Response serviceResponse) {
                        if (view == null) {
                            return;
                        }
                        getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) {
                            return;
                        }
                        getView().hideProgress();

                    }
                });

    }

    @Override
    public void logout() {
        getView().showProgress();
        fetcher.logout(new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response serviceResponse) {
                if (view == null) {
                    return;
                }
                if (serviceResponse == null) {
                    return;
                }
                // The view gets only the alert message from the logout response.
                getView().onLogoutSuccess(serviceResponse.getAlertMessage());
            }

            @Override
            public void onFailure(String message, Response serviceResponse) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                getView().hideProgress();

            }
        });

    }

    @Override
    public void generatePin(String mobileNumber) {
        getView().showProgress();
        fetcher.generatePIN(mobileNumber, new OnFinishedListener<GeneratePinResponse>() {
            @Override
            public void onSuccess(GeneratePinResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                if (serviceResponse == null) {
                    return;
                }
                // The PIN response reaches the view only as its alert message.
                getView().onSuccessPinGenerate(serviceResponse.getAlertMessage());
            }

            @Override
            public void onFailure(String message, GeneratePinResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                getView().hideProgress();

            }
        });

    }

    @Override
    public void verifyUserByID(String path, String qid) {
        getView().showProgress();
        fetcher.validateUserByQID(path, qid, new OnFinishedListener<ValidateIDResponse>() {
            @Override
            public void onSuccess(ValidateIDResponse serviceResponse) {
                if(view==null){
                    return;
                }
                if(serviceResponse==null) {
                    return;
                }
                // Unlike checkQIDValidation, which hands the whole response to the view, this
                // passes only the alert message.
                getView().onValidateUserByID(serviceResponse.getAlertMessage());
            }

            @Override
            public void onFailure(String message, ValidateIDResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                getView().hideProgress();

            }
        });
    }

    @Override
    public void matrixxUpdatePaymentToken(String masterPassToken, String slot) {
        // No showProgress call precedes this request, yet onComplete still calls hideProgress on
        // the view.
        fetcher.matrixxUpdatePaymentToken(masterPassToken, slot, new OnFinishedListener<MasterpassTokenResponse>() {
            @Override
            public void onSuccess(MasterpassTokenResponse serviceResponse) {
                if(view==null){
                    return;
                }
                if(serviceResponse==null) {
                    return;
                }
                // The full response is passed on, as in generateMasterpassToken, since both
                // deliver a MasterpassTokenResponse.
                getView().onUpdateMatrixPaymentSuccess(serviceResponse);
            }

            @Override
            public void onFailure(String message, MasterpassTokenResponse serviceResponse) {
                if (view == null) {
                    return;
                }
                getView().showFailureMessage(message, serviceResponse != null ? serviceResponse.getOperationCode() : "");
            }

            @Override
            public void onComplete() {
                if (view == null) {
                    return;
                }
                getView().hideProgress();

            }
        });
    }
}
