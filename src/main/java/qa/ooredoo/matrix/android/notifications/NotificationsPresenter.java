/*
 * Drives the notifications screen. Each load method shows progress on the view, asks the
 * NotificationFetcher for data, and routes the asynchronous result back to the view through an
 * OnFinishedListener. Every callback first checks the view field, which stopPresnter clears, so
 * results that arrive after the screen has stopped are dropped. loadAllNotifications chains two
 * fetches, requesting the inbox only from the completion callback of the pending-requests fetch.
 * Inbox messages are paired with their transaction event types before they reach the view.
 */
package qa.ooredoo.matrix.android.notifications;

import qa.ooredoo.matrix.android.BasePresenter;
import qa.ooredoo.matrix.android.OnFinishedListener;
import qa.ooredoo.selfcare.sdk.model.MatrixxMessage;
import qa.ooredoo.selfcare.sdk.model.TransactionEventTypes;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxNotificationsResponse;
import qa.ooredoo.selfcare.sdk.model.response.Response;

public class NotificationsPresenter extends BasePresenter implements NotificationsContract.UserActionsListener {

    /**
     * Set to null by stopPresnter. Callbacks test this field directly to decide whether anyone is
     * still listening before they call getView().
     */
    private NotificationsContract.View view;
    private NotificationFetcher fetcher;


    public NotificationsPresenter(NotificationsContract.View view, NotificationFetcher fetcher) {
        this.view = view;
        this.fetcher = fetcher;

    }

    @Override
    public void stopPresnter() {
        // Detaches the view so that pending fetch callbacks return early. The load methods call
        // getView().showProgress() at once without a check, so they must not be called after this.
        this.view = null;
    }

    @Override
    protected NotificationsContract.View getView() {
        return view;
    }

    @Override
    public void loadAllNotifications(final String caller, final String msisdn) {
        // Progress stays visible across both fetches, because only the inner inbox onComplete
        // hides it.
        getView().showProgress();
        fetcher.loadMatrixxShowNotifications(caller, msisdn, new OnFinishedListener<MatrixxNotificationsResponse>() {

            @Override
            public void onSuccess(MatrixxNotificationsResponse result) {
                if (view == null) {
                    return;
                }

                // A null result or a missing request list ends silently here: no message is shown
                // and progress is not touched.
                if (result == null)
                    return;

                if (result.getMatrixxRequestList() == null)
                    return;

                getView().onMatrixxShowNotifications(result);
            }

            @Override
            public void onFailure(String errorMsg, MatrixxNotificationsResponse response) {
                if (view == null) {
                    return;
                }

                // The operation code is passed only when a response object came back; otherwise
                // null is passed alongside the error text.
                getView().showFailureMessage(errorMsg, response != null ? response.getOperationCode() : null);

            }

            @Override
            public void onComplete() {

                // The inbox request is started from onComplete rather than onSuccess, so it does
                // not depend on the show-notifications result being usable.
                fetcher.loadMatrixxInbox(caller, msisdn, new OnFinishedListener<MatrixxNotificationsResponse>() {
                    @Override
                    public void onSuccess(MatrixxNotificationsResponse result) {
                        if (view == null) {
                            return;
                        }

                        if (result == null)
                            return;

                        if (result.getMatrixxMessages() == null)
                            return;

                        getView().onMatrixxInboxLoad(mapAdavancedMatrixxMessages(result.getMatrixxMessages(), result.getTransactionEventTypes()));

                    }

                    @Override
                    public void onFailure(String errorMsg, MatrixxNotificationsResponse response) {

                        if (view == null) {
                            return;
                        }

                        getView().showFailureMessage(errorMsg, response != null ? response.getOperationCode() : null);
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
        });
    }


    /**
     * Single-fetch counterpart of the inbox half of loadAllNotifications, which hides progress on
     * its own completion.
     */
    @Override
    public void loadMatrixxInbox(String callerId, String msisndNumber) {
        getView().showProgress();
        fetcher.loadMatrixxInbox(callerId, msisndNumber, new OnFinishedListener<MatrixxNotificationsResponse>() {
            @Override
            public void onSuccess(MatrixxNotificationsResponse result) {
                if (view == null) {
                    return;
                }

                if (result == null)
                    return;

                if (result.getMatrixxMessages() == null)
                    return;

                getView().onMatrixxInboxLoad(mapAdavancedMatrixxMessages(result.getMatrixxMessages(), result.getTransactionEventTypes()));

            }

            @Override
            public void onFailure(String errorMsg, MatrixxNotificationsResponse response) {

                if (view == null) {
                    return;
                }

                getView().showFailureMessage(errorMsg, response != null ? response.getOperationCode() : null);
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

    /**
     * Loads only the pending requests. The view receives the whole response, and a response
     * without a request list is ignored without any message.
     */
    @Override
    public void loadMatrixxShowNotifications(String callerId, String msisndNumber) {
        getView().showProgress();
        fetcher.loadMatrixxShowNotifications(callerId, msisndNumber, new OnFinishedListener<MatrixxNotificationsResponse>() {

            @Override
            public void onSuccess(MatrixxNotificationsResponse result) {
                if (view == null) {
                    return;
                }

                if (result == null)
                    return;

                if (result.getMatrixxRequestList() == null)
                    return;

                getView().onMatrixxShowNotifications(result);
            }

            @Override
            public void onFailure(String errorMsg, MatrixxNotificationsResponse response) {
                if (view == null) {
                    return;
                }

                getView().showFailureMessage(errorMsg, response != null ? response.getOperationCode() : null);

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


    /**
     * Sends one approve or reject decision. Any non-null Response goes to the view, which decides
     * what to do next.
     */
    @Override
    public void loadMatrixxUpdateNotifications(String callerId, String msisndNumber, String requestId,
                                               String status, String subMsisdn, String type, String value, String externalId) {
        getView().showProgress();
        fetcher.loadMatrixxUpdateNotification(callerId, msisndNumber, requestId, status, subMsisdn, type, value,
                externalId, new OnFinishedListener<Response>() {

                    @Override
                    public void onSuccess(Response result) {

                        if (view == null) {
                            return;
                        }

                        if (result == null)
                            return;
                        getView().onMatrixxUpdateNotifications(result);
                    }

                    @Override
                    public void onFailure(String errorMsg, Response response) {

                        if (view == null) {
                            return;
                        }

                        getView().showFailureMessage(errorMsg, response != null ? response.getOperationCode() : null);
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


    /**
     * Builds an array of the same length and order as matrixxMessages, wrapping each message and
     * attaching the event type whose description equals the message category, ignoring case. Every
     * type is compared, so if two match, the later one is kept; a message with no match gets no
     * type from this loop. For example, category "topup" against types ["TOPUP", "Transfer"]
     * attaches the first type.
     */
    private AdvancedMatrixxMessage[] mapAdavancedMatrixxMessages(MatrixxMessage[] matrixxMessages, TransactionEventTypes[] transactionEventTypes) {

        AdvancedMatrixxMessage[] advancedMatrixxMessages = new AdvancedMatrixxMessage[matrixxMessages.length];
        int index = 0;
        for (MatrixxMessage matrixxMessage : matrixxMessages) {
            AdvancedMatrixxMessage advcanceMessage = new AdvancedMatrixxMessage(matrixxMessage);
            for (TransactionEventTypes transactionEventType : transactionEventTypes) {
                if (matrixxMessage.getCategory().equalsIgnoreCase(transactionEventType.getDescription()))
                    advcanceMessage.setTransactionEventTypes(transactionEventType);
            }
            advancedMatrixxMessages[index] = advcanceMessage;
            index++;
        }
        return advancedMatrixxMessages;
    }

}
