/*
 * Drives the new-purchase screens by turning each user action into one asynchronous interactor
 * request and routing the reply back to the view. Every action has the same shape: it starts a
 * progress state, hands an anonymous OnFinishedListener to the interactor, and in that listener's
 * callbacks it forwards selected response fields to one view method, reports failures with the
 * response's operation code, and ends the progress state on completion. The only state shared
 * across actions is the view reference, which stopPresnter clears. Callbacks that check getView()
 * for null then drop late results instead of reaching a closed screen. Several actions reuse the
 * same interactor request and differ only in which view method receives the result.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.KeyValue;
import qa.ooredoo.selfcare.sdk.model.response.ETRListResponse;
import qa.ooredoo.selfcare.sdk.model.response.GeneratePinResponse;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxConfigResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxCreationResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxMainPlanResponse;
import qa.ooredoo.selfcare.sdk.model.response.MigrateToMatrixxResponse;
import qa.ooredoo.selfcare.sdk.model.response.MyNumbersResponse;
import qa.ooredoo.selfcare.sdk.model.response.NumberReservationLimitResponse;
import qa.ooredoo.selfcare.sdk.model.response.OoredooRoamingCountriesResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;
import qa.ooredoo.selfcare.sdk.model.response.StoreListResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;
import qa.ooredoo.selfcare.sdk.model.response.VerifyPinResponse;
import qa.ooredoo.selfcare.sdk.model.response.ViewBillResponse;

public class NewPurchasePathPresenter extends BasePresenter implements NewPurchasePathContract.UserActionsListener {


    /**
     * Screen that receives every result; set in the constructor and set to null by stopPresnter,
     * which is what the null checks in the callbacks test for.
     */
    NewPurchasePathContract.View view;
    /**
     * Performs the actual requests; each presenter action delegates exactly one call to it and
     * supplies the listener that interprets the outcome.
     */
    NewPurchasePathInteractor interactor;


    public NewPurchasePathPresenter(NewPurchasePathContract.View view, NewPurchasePathInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    @Override
    public void stopPresnter() {
        this.view = null;
    }

    @Override
    protected NewPurchasePathContract.View getView() {
        return view;

    }

    @Override
    public void getLang() {
        getView().showProgress();
        interactor.getLanguage(new OnFinishedListener<LanguageResponse>() {
            @Override
            public void onSuccess(LanguageResponse data) {
                // A success with a null body is ignored silently: no view method is called, and
                // only onComplete's hideProgress runs.
                if (getView() == null) return;
                if (data == null) return;
                getView().getLang(data);
            }

            @Override
            public void onFailure(String message, LanguageResponse data) {
                if (getView() == null) return;
                // When the failure carries no response body there is no operation code to report,
                // so the fixed code "1004" is passed instead; the same fallback is used in every
                // failure callback in this class.
                if (data == null) {
                    getView().showFailureMessage(message, "1004");
                    return;
                }
                getView().showFailureMessage(message, data.getOperationCode());
            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideProgress();

            }
        });
    }

    @Override
    public void matrixxConfiguration() {
        showStart();
        interactor.matrixxConfigurations(new OnFinishedListener<MatrixxConfigResponse>() {
            @Override
            public void onSuccess(MatrixxConfigResponse data) {
                if (getView() == null) return;
                if (data == null) return;

                // Flattening into a map lets the view look settings up by key; if the response
                // repeats a key, put overwrites it, so the last occurrence wins.
                ArrayMap<String, String> arrayMap = new ArrayMap<>();
                for (KeyValue keyValue : data.getKeyValues()) {
                    arrayMap.put(keyValue.getKey(), keyValue.getValue());
                }
                getView().onMatrixxConfigurations(arrayMap);

            }

            @Override
            public void onFailure(String message, MatrixxConfigResponse data) {
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();

            }
        });
    }

    @Override
    public void loadCorePlan() {
        showStart();
        interactor.matrixxCorePlan(new OnFinishedListener<MatrixxMainPlanResponse>() {
            @Override
            public void onSuccess(MatrixxMainPlanResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // Both the plan and its segment list must be present; if either is null, neither
                // the price nor the segments reach the view, even though the price field is
                // independent of them.
                if (data.getMatrixxMainPlan() == null) return;
                if (data.getMatrixxMainPlan().getSegments() == null) return;

                // The price arrives as a string and is converted with Utils.parseFloat before the
                // view sees it.
                getView().onChildSimsPrice(Utils.parseFloat(data.getReserveChildMsisdnPrice()));
                getView().showAllSegements(data.getMatrixxMainPlan().getSegments());


            }

            @Override
            public void onFailure(String message, MatrixxMainPlanResponse data) {

                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }

            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });


    }

    @Override
    public void matrixxAddMainPlan(String msisdn, String planId, String segmentId, String planName) {
        showStart();
        interactor.matrixxAddMainPlan(msisdn, planId, segmentId, planName, new OnFinishedListener<MatrixxMainPlanResponse>() {
            @Override
            public void onSuccess(MatrixxMainPlanResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                getView().onMatrixxAddMainPlanSuccess(Utils.parseFloat(data.getRemainingTrnxLimit()));

            }

            @Override
            public void onFailure(String message, MatrixxMainPlanResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void loadCountries() {
        getView().showProgress();
        interactor.loadCountries(new OnFinishedListener<OoredooRoamingCountriesResponse>() {
            @Override
            public void onSuccess(OoredooRoamingCountriesResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                if (data.getCountries() == null) return;
                getView().onCountriesLoad(data.getCountries());
            }

            @Override
            public void onFailure(String message, OoredooRoamingCountriesResponse data) {
                if (getView() == null) return;
                // The two failure branches report differently: with no body it goes through the
                // inherited showFailure, and with a body it calls the view's showFailureMessage
                // directly.
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    getView().showFailureMessage(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                if (getView() == null) return;
                getView().hideProgress();
            }
        });
    }

    @Override
    public void matrixxPreBuiltCorePlans() {
        showStart();
        interactor.matrixxPreBuiltCorePlans(new OnFinishedListener<MatrixxMainPlanResponse>() {
            @Override
            public void onSuccess(MatrixxMainPlanResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                if (data.getMatrixxPreBuiltPlan() == null) return;
                // Only the pre-built plan field is required here; a null plan list suppresses the
                // price update as well.
                getView().showMatrixxPreBuildPlans(data.getMatrixxPreBuiltPlan());
                getView().onChildSimsPrice(Utils.parseFloat(data.getReserveChildMsisdnPrice()));

            }

            @Override
            public void onFailure(String message, MatrixxMainPlanResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });


    }

    @Override
    public void validateIDForMatrixx(String qid, String idType) {
        showStart();
        interactor.validateIDForMatrixx(qid, idType, new OnFinishedListener<ValidateIDResponse>() {
            @Override
            public void onSuccess(ValidateIDResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // Forwards whether the holder is a new customer, their numbers, the ID type and
                // the remaining SIM allowance, which Utils.parseInt converts from its string form.
                getView().onValidateQID(data.getIsNewCustomer(), data.getMsisdns(), data.getIdType(), Utils.parseInt(data.getRemainingSims()));
            }

            @Override
            public void onFailure(String message, ValidateIDResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void sendPinForMaskedNumber(String maskedNumber) {
        showStart();
        interactor.sendPinForMaskedNumber(maskedNumber, new OnFinishedListener<GeneratePinResponse>() {
            @Override
            public void onSuccess(GeneratePinResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                getView().onSendPinSuccess();
            }

            @Override
            public void onFailure(String message, GeneratePinResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void verifyPinForMaskedNumber(String msisdn, String pin) {
        showStart();
        interactor.verifyPinForMaskedNumber(msisdn, pin, new OnFinishedListener<VerifyPinResponse>() {
            @Override
            public void onSuccess(VerifyPinResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                getView().onPinVerifiedSuccess();
            }

            @Override
            public void onFailure(String message, VerifyPinResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void verifyQidDetails(String qid, String qName, String qDOB, String qNationality) {
        showStart();
        interactor.verifyQidDetails(qid, qName, qDOB, qNationality, new OnFinishedListener<MatrixxCreationResponse>() {
            @Override
            public void onSuccess(MatrixxCreationResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                getView().onVerifyQidDetailsSuccess();
            }

            @Override
            public void onFailure(String message, MatrixxCreationResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void loadFreeNumbers() {
        showStart();
        interactor.loadFreeNumbers(new OnFinishedListener<ETRListResponse>() {
            @Override
            public void onSuccess(ETRListResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                if (data.getEtr() == null) return;

                getView().onFreeNumbersLoaded(data.getEtr());
            }

            @Override
            public void onFailure(String message, ETRListResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void reserveNumber(String msisdn, String customerId) {
        showStart();
        interactor.reserveNumber(msisdn, customerId, new OnFinishedListener<Response>() {
            @Override
            public void onSuccess(Response data) {
                if (getView() == null) return;
                if (data == null) return;
                // This response type carries no limit or cart, so the view always receives 0.0 and
                // a null cart here, however the reservation went.
                getView().onReserveFreeNumberSuccess(0.0, null);
            }

            @Override
            public void onFailure(String message, Response data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }

            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void unReserveNumber(String msisdn, String customerId) {
        showStart();
        interactor.unReserveNumber(msisdn, customerId, new OnFinishedListener<NumberReservationLimitResponse>() {
            @Override
            public void onSuccess(NumberReservationLimitResponse data) {

                if (getView() == null) return;
                if (data == null) return;
                getView().onUnReserveNumber(data.getTransactionLimit(), data.getMatrixxCartResponse());

            }

            @Override
            public void onFailure(String message, NumberReservationLimitResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }

            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void unReservePrimaryNumber(String msisdn, String customerId) {
        showStart();
        interactor.unReserveNumber(msisdn, customerId, new OnFinishedListener<NumberReservationLimitResponse>() {
            @Override
            public void onSuccess(NumberReservationLimitResponse data) {

                if (getView() == null) return;
                if (data == null) return;
                getView().onUnReservePrimaryNumber(data.getTransactionLimit(), data.getMatrixxCartResponse());

            }

            @Override
            public void onFailure(String message, NumberReservationLimitResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }

            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void loadEtrNumbers(String category, String subCategory, String qid, String pattern, String count) {
        showStart();
        interactor.myAvailableETRs(category, subCategory, qid, pattern, count, new OnFinishedListener<ETRListResponse>() {
            @Override
            public void onSuccess(ETRListResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // The available and already-reserved lists are reported independently: each is
                // sent only when present, so a response may update one list, both, or neither.
                if (data.getEtr() != null)
                    getView().onEtrNumbersLoaded(data.getEtr());
                if (data.getReservedEtrs() != null)
                    getView().onReservedEtrNumbersLoaded(data.getReservedEtrs());

            }

            @Override
            public void onFailure(String message, ETRListResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }

            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void reserveEtrOrExsistingNumber(String msisdn, String etr, String qid, String planName) {
        showStart();
        interactor.reserveNumberWithinLimit(msisdn, etr, qid, planName, new OnFinishedListener<NumberReservationLimitResponse>() {
            @Override
            public void onSuccess(NumberReservationLimitResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // TextUtils.isEmpty treats null and "" alike, and etr is checked first, so a call
                // with both set is reported as a special-number reservation. If both are empty, no
                // success method runs, and only completion is signalled.
                if (!TextUtils.isEmpty(etr)) {
                    getView().onReserveEtrSuccess(data.getTransactionLimit(), data.getMatrixxCartResponse());
                } else if (!TextUtils.isEmpty(msisdn)) {
                    getView().onReserveFreeNumberSuccess(data.getTransactionLimit(), data.getMatrixxCartResponse());
                }
            }

            @Override
            public void onFailure(String message, NumberReservationLimitResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }

            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void myNumbers(String customerId) {
        showStart();
        interactor.myNumbers(customerId, new OnFinishedListener<MyNumbersResponse>() {
            @Override
            public void onSuccess(MyNumbersResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // Braceless if; only the next statement is conditional.
                if (data.getMsisdns() != null)
                    getView().onMyNumbersLoaded(data.getMsisdns());
            }

            @Override
            public void onFailure(String message, MyNumbersResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void migrateToMatrixx(String customerId, String msisdn, String prepaidCoreProductId, String prepaidCoreProductPlan, String matrixxCoreProductId,String billToPay) {
        showStart();
        interactor.migrateToMatrixx(customerId, msisdn, prepaidCoreProductId, prepaidCoreProductPlan, matrixxCoreProductId, new OnFinishedListener<MigrateToMatrixxResponse>() {
            @Override
            public void onSuccess(MigrateToMatrixxResponse data) {
                if (getView() == null) return;
                if (data == null) return;


                // Pairs the server's remaining transaction limit and cart with the caller's
                // billToPay, so the view gets everything needed for the payment step in one call.
                getView().onMigrateSuccess(data.getRemainingTransactionLimit(),billToPay, data.getMatrixxCartResponse());
            }

            @Override
            public void onFailure(String message, MigrateToMatrixxResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });

    }

    @Override
    public void unReserveMyNumber(String customerId, String msisdn, String prepaidCoreProductId, String prepaidCoreProductPlan, String matrixxCoreProductId) {
        showStart();
        interactor.migrateToMatrixx(customerId, msisdn, prepaidCoreProductId, prepaidCoreProductPlan, matrixxCoreProductId, new OnFinishedListener<MigrateToMatrixxResponse>() {
            @Override
            public void onSuccess(MigrateToMatrixxResponse data) {
                if (getView() == null) return;
                if (data == null) return;

                getView().onUnReserveMyNumber(data.getRemainingTransactionLimit(), data.getMatrixxCartResponse());
            }

            @Override
            public void onFailure(String message, MigrateToMatrixxResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void unReserveMyPrimaryNumber(String customerId, String msisdn, String prepaidCoreProductId, String prepaidCoreProductPlan, String matrixxCoreProductId) {
        showStart();
        interactor.migrateToMatrixx(customerId, msisdn, prepaidCoreProductId, prepaidCoreProductPlan, matrixxCoreProductId, new OnFinishedListener<MigrateToMatrixxResponse>() {
            @Override
            public void onSuccess(MigrateToMatrixxResponse data) {
                if (getView() == null) return;
                if (data == null) return;

                getView().onUnReserveMyPrimaryNumber(data.getRemainingTransactionLimit(), data.getMatrixxCartResponse());
            }

            @Override
            public void onFailure(String message, MigrateToMatrixxResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void viewBill(String qid, String msisdn) {
        showStart();
        interactor.viewBill(qid, msisdn, new OnFinishedListener<ViewBillResponse>() {
            @Override
            public void onSuccess(ViewBillResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                getView().displayBill(data.getTotalBill(), data.getAvailableCredit());
            }

            @Override
            public void onFailure(String message, ViewBillResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void loadOoredooStores() {
        showStart();
        interactor.listAllOoredooStores(new OnFinishedListener<StoreListResponse>() {
            @Override
            public void onSuccess(StoreListResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // An empty array is treated like a missing one, so the view is never asked to
                // display zero stores.
                if (data.getOoredooStores() != null && data.getOoredooStores().length > 0)
                    getView().displayOoredooStores(data.getOoredooStores());
            }

            @Override
            public void onFailure(String message, StoreListResponse data) {

                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }


            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void matrixxNewOrder(MatrixOrder matrixOrder) {
        showStart();
        interactor.matrixxNewOrder(matrixOrder, new OnFinishedListener<MatrixxCreationResponse>() {

            @Override
            public void onSuccess(MatrixxCreationResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                getView().onMakeOrderSuccess(data.getOrderNumber());
            }

            @Override
            public void onFailure(String message, MatrixxCreationResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }

    @Override
    public void createCustomer(MatrixOrder matrixOrder) {
        showStart();
        interactor.createCustomer(matrixOrder, new OnFinishedListener<MatrixxCreationResponse>() {
            @Override
            public void onSuccess(MatrixxCreationResponse data) {
                if (getView() == null) return;
                if (data == null) return;
                // Only the onboarding options leave this callback; any other fields in the
                // creation response are ignored here.
                getView().onCreateCustomerSuccess(data.getOnboardingOptionsAvailable());
            }

            @Override
            public void onFailure(String message, MatrixxCreationResponse data) {
                if (getView() == null) return;
                if (data == null) {
                    showFailure(message, "1004");
                } else {
                    showFailure(message, data.getOperationCode());
                }
            }

            @Override
            public void onComplete() {
                showComplete();
            }
        });
    }
}
