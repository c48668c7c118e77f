/*
 * Base fragment that acts as the view of a MatrixxPresenter, which is created in onCreate and
 * stopped in onDestroy. It forwards progress and data to the host when that host is a purchasepath
 * BaseActivity, and shows messages and failures in SweetAlert dialogs. Its subscriber, segment and
 * price helpers read the in-memory home-screen and login-number repositories. walletCheckout
 * builds a WalletCheckout whose listener posts a sticky WalletCheckoutEvent. Subclasses that
 * return true from shouldSubscribeEventBus are registered on the default EventBus between onStart
 * and onStop to receive that event. The presenter callbacks are empty, so each subclass overrides
 * only the ones it needs.
 */
package qa.ooredoo.matrix.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;
import java.util.Locale;

import mobi.ixtevan.securecheckout.WalletCheckout;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.CheckoutListener;

import org.greenrobot.eventbus.EventBus;

import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixContract;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxFetcher;
import qa.ooredoo.matrix.android.matrixxcomman.MatrixxPresenter;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.MatrixxWallet;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.MatrixxHomeScreenResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

/**
 * Base of the app's fragments: progress and messages through the host activity, the shared
 * presenter (payment token, QID validation, logout…), the card checkout and the subscriber data
 * kept from the home screen.
 */
public abstract class BaseFragment extends Fragment implements MatrixContract.View {

    /**
     * Operation code of a failure that ends the session; showFailureMessage compares it without
     * regard to case.
     */
    private static final String SESSION_EXPIRED_CODE = "1004";

    /**
     * Null until onCreate runs; each fragment instance creates its own presenter and stops it in
     * onDestroy.
     */
    protected MatrixxPresenter matrixxPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter receives this fragment as its view, so its progress and failure calls
        // arrive at the methods below.
        matrixxPresenter = new MatrixxPresenter(this, MatrixxFetcher.newInstance());
    }

    @Override
    public void onStart() {
        super.onStart();
        // A subclass that returns true must declare at least one @Subscribe method, because
        // EventBus refuses to register a class without one. The isRegistered check avoids
        // registering twice, which EventBus also rejects with an exception.
        if (shouldSubscribeEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters whenever the fragment is registered, whatever shouldSubscribeEventBus now
        // returns, so a subclass is never left registered after it stops.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        matrixxPresenter.stopPresnter();
        super.onDestroy();
    }

    /**
     * Subclasses that receive EventBus events return true; they are registered while started.
     */
    protected boolean shouldSubscribeEventBus() {
        return false;
    }

    @Override
    public void showProgress() {
        // Does nothing when the host is any other kind of activity, or when the fragment is
        // detached, because getActivity then returns null and instanceof is false.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgress();
        }
    }

    @Override
    public void hideProgress() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideProgress();
        }
    }

    /**
     * Shows a failed request; an expired session ("1004") leads back to login.
     */
    @Override
    public void showFailureMessage(String message, final String operationCode) {
        // Skips the dialog when the fragment is detached or its activity is finishing. isAdded is
        // tested first so that getActivity is not null in the second test.
        if (!isAdded() || getActivity().isFinishing()) {
            return;
        }
        // The title is always the oops string; the message is shown as it was given.
        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.oops))
                .setContentText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // Example: operation code "1004" clears the RestClient and opens
                        // LoginSignUpActivity in a new, cleared task, so Back cannot lead to the
                        // screens of the expired session. Any other code, including null, only
                        // dismisses the dialog.
                        if (SESSION_EXPIRED_CODE.equalsIgnoreCase(operationCode)) {
                            RestClient.getInstance().clear();
                            Intent i = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    }
                })
                .show();
    }

    public void showErrorMessage(String title, String message) {
        showErrorMessage(title, message, null);
    }

    public void showErrorMessage(String title, String message, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        showMessage(SweetAlertDialog.ERROR_TYPE, title, message, onSweetClickListener);
    }

    public void showSuccessMessage(String title, String message) {
        showSuccessMessage(title, message, null);
    }

    public void showSuccessMessage(String title, String message, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        showMessage(SweetAlertDialog.SUCCESS_TYPE, title, message, onSweetClickListener);
    }

    public void showWarningMessage(String title, String message) {
        showMessage(SweetAlertDialog.WARNING_TYPE, title, message, null);
    }

    /**
     * Shared by the error, success and warning helpers, with the same detached-or-finishing guard
     * as showFailureMessage. A confirm listener is set only when one is given.
     */
    private void showMessage(int alertType, String title, String message,
                             SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        if (!isAdded() || getActivity().isFinishing()) {
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(getActivity(), alertType)
                .setTitleText(title)
                .setContentText(message);
        if (onSweetClickListener != null) {
            dialog.setConfirmClickListener(onSweetClickListener);
        }
        dialog.show();
    }

    /**
     * Finishes the activity only when the reference is not null.
     */
    protected void finishActivity(FragmentActivity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Hands data to the host activity (BaseActivity.onUpdate).
     */
    protected void updateActivity(Object data) {
        // The data is dropped without notice when the host is not a purchasepath BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).onUpdate(data);
        }
    }

    /**
     * The logged in number, sent as the caller of the requests.
     */
    public String getCaller() {
        return getLoginNumber();
    }

    protected String getLoginNumber() {
        // The login number held in memory; the child-subscriber match and the checkout's mobile
        // number both depend on it.
        return RepositoriesInjector.inMemoryLoginNumberRepo().get();
    }

    /**
     * Returns the first subscriber flagged as master. A null array, an empty one (as
     * getMatrixxSubscribersRepo returns when nothing is loaded) or an array with no master all
     * give null.
     */
    public MatrixxSubscriber getMasterSubscriber(MatrixxSubscriber[] matrixxSubscribers) {
        if (matrixxSubscribers == null) {
            return null;
        }
        for (MatrixxSubscriber matrixxSubscriber : matrixxSubscribers) {
            if (matrixxSubscriber.getIsMaster()) {
                return matrixxSubscriber;
            }
        }
        return null;
    }

    public MatrixxSubscriber getChildSubscriber(MatrixxSubscriber[] matrixxSubscribers) {
        if (matrixxSubscribers == null) {
            return null;
        }
        for (MatrixxSubscriber matrixxSubscriber : matrixxSubscribers) {
            // A child is a non-master subscriber whose MSISDN equals the logged-in number, so the
            // master line never matches here, even when it is the caller.
            if (!matrixxSubscriber.getIsMaster() && matrixxSubscriber.getMsisdn().equals(getCaller())) {
                return matrixxSubscriber;
            }
        }
        return null;
    }

    public MatrixxSegment getSegmentbyName(MatrixxSegment[] matrixxSegments, String name) {
        if (matrixxSegments == null) {
            return null;
        }
        for (MatrixxSegment segment : matrixxSegments) {
            // Names are matched without regard to case, entries with no name are skipped, and the
            // first match wins when a name repeats.
            if (segment.getSegment() != null && segment.getSegment().equalsIgnoreCase(name)) {
                return segment;
            }
        }
        return null;
    }

    /**
     * The plan's segment of that name; for "wallet", when the plan has no such segment, one
     * built from the plan's wallet.
     */
    public MatrixxSegment getSegmentbyName(MatrixxMainPlan matrixxMainPlan, String name) {
        if (matrixxMainPlan == null) {
            return null;
        }
        // Example: for the name "WALLET", a plan with no wallet segment but with a wallet gets a
        // new segment named "wallet". Its remaining amount is the wallet's available amount, and
        // both its units are the qr_unit string. The new segment is not added to the plan, so each
        // call builds a fresh one, and getString requires the fragment to be attached.
        MatrixxSegment segment = getSegmentbyName(matrixxMainPlan.getSegments(), name);
        MatrixxWallet wallet = matrixxMainPlan.getMatrixxWallet();
        if (segment == null && wallet != null && "wallet".equalsIgnoreCase(name)) {
            segment = new MatrixxSegment();
            segment.setSegment("wallet");
            segment.setRemaining(wallet.getAvailableAmount());
            segment.setDisplayTotal(wallet.getDisplayTotal());
            segment.setSliderTotal(wallet.getSliderTotal());
            segment.setUnit(getString(R.string.qr_unit));
            segment.setDisplayUnit(getString(R.string.qr_unit));
            segment.setIsSubscriberLevel(wallet.getIsSubscriberLevel());
        }
        return segment;
    }

    /**
     * Position in the list of the segment with the same value as the given one; 0 when there is
     * none.
     */
    protected int getSegementIndex(List<MatrixxSegment> matrixxSegments, MatrixxSegment matrixxSegment) {
        // Example: for segments with the values A, B and C, a segment with the value B gives 1. A
        // null segment, a null value and no match all give 0, the same as a match at the first
        // position.
        if (matrixxSegment == null || matrixxSegment.getValue() == null) {
            return 0;
        }
        for (int i = 0; i < matrixxSegments.size(); i++) {
            // Values are compared with equals, so separate segment objects with equal values count
            // as a match.
            if (matrixxSegment.getValue().equals(matrixxSegments.get(i).getValue())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Names are compared without regard to case; any other name, and null, gets the phone icon.
     */
    protected int getMatrixSegmentIcon(String segment) {
        if ("Local_Data".equalsIgnoreCase(segment)) {
            return R.drawable.ic_data;
        } else if ("IDD".equalsIgnoreCase(segment)) {
            return R.drawable.ic_idd;
        } else if ("wallet".equalsIgnoreCase(segment)) {
            return R.drawable.ic_wallet;
        }
        return R.drawable.ic_phone;
    }

    private MatrixxHomeScreenResponse getMatrixxHomeRepo() {
        return RepositoriesInjector.inMemoryMatrixxHomeRepository().get();
    }

    /**
     * The numbers of the account, as the last home screen load gave them.
     */
    protected MatrixxSubscriber[] getMatrixxSubscribersRepo() {
        // Returns an empty array instead of null when no home screen is stored, so callers can
        // loop over it without a null check.
        MatrixxHomeScreenResponse home = getMatrixxHomeRepo();
        if (home == null || home.getMatrixxSubscribers() == null) {
            return new MatrixxSubscriber[0];
        }
        return home.getMatrixxSubscribers();
    }

    protected String getMaterNumberRepo() {
        MatrixxSubscriber master = getMasterSubscriber(getMatrixxSubscribersRepo());
        // Empty string when no master subscriber is found.
        return master == null ? "" : master.getMsisdn();
    }

    protected String getSimPriceRepo() {
        MatrixxHomeScreenResponse home = getMatrixxHomeRepo();
        // Empty string when no home-screen response is stored; otherwise the response's value as
        // it is.
        return home == null ? "" : home.getSimPrice();
    }

    protected String getReplaceSimPriceRepo() {
        MatrixxHomeScreenResponse home = getMatrixxHomeRepo();
        return home == null ? "" : home.getReplaceSIMPrice();
    }

    /**
     * Prepares the card checkout of the amount with the payment session of the token response.
     * The checkout button then starts it; its outcome comes back as a sticky WalletCheckoutEvent.
     */
    protected void walletCheckout(final MasterpassTokenResponse masterpassTokenResponse, float amount) {
        // getActivity must not be null here. The token response supplies the client token,
        // merchant id, user id, currency and correlation id. Example: an amount of 12.5f is sent
        // as "12.50", and Locale.ENGLISH keeps the dot as decimal separator whatever the device
        // locale.
        WalletCheckout.Builder builder = new WalletCheckout.Builder(getActivity(),
                getMasterPassAppId(masterpassTokenResponse),
                masterpassTokenResponse.getClientToken(),
                masterpassTokenResponse.getMerchantId(),
                masterpassTokenResponse.getUserId())
                .setAmount(String.format(Locale.ENGLISH, "%.2f", amount))
                .setCurrency(masterpassTokenResponse.getCurrencyCode())
                .setCorrelationId(masterpassTokenResponse.getCorrelationId())
                .setLanguage(MatrixxApp.localeManager.getLanguage())
                .setMobileNumber(getCaller())
                .setCheckoutListener(new CheckoutListener() {
                    @Override
                    public String onCardSelected(String cardId) {
                        // Keeps the card the user chose, returning its id unchanged.
                        return cardId;
                    }

                    @Override
                    public void onTransactionFail(Transaction transaction) {
                        // Each outcome carries the same token response it was started with, so the
                        // receiver knows which payment session the transaction belongs to.
                        postWalletCheckoutEvent(masterpassTokenResponse, transaction, false);
                    }

                    @Override
                    public void onTransactionSuccess(Transaction transaction) {
                        postWalletCheckoutEvent(masterpassTokenResponse, transaction, true);
                    }
                });
        builder.build();
    }

    private void postWalletCheckoutEvent(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction,
                                         boolean success) {
        // postSticky keeps the last event in EventBus, so a subscriber with sticky delivery that
        // registers later, for example after onStart, still receives the outcome. That includes an
        // earlier checkout's outcome unless the receiver removes the event.
        EventBus.getDefault().postSticky(WalletCheckoutEvent.WalletCheckoutEventBuilder.aWalletCheckoutEvent()
                .withMasterpassTokenResponse(masterpassTokenResponse)
                .withTransaction(transaction)
                .withSuccess(success)
                .build());
    }

    /**
     * The checkout's app id; payments of other kinds use their own id of the token response.
     */
    protected String getMasterPassAppId(MasterpassTokenResponse masterpassTokenResponse) {
        return masterpassTokenResponse.getAppId();
    }

    /**
     * Whether the payment should pair the card with the wallet. WalletCheckout.Builder offers no
     * setting for it, so the checkout does not read it.
     */
    protected boolean getPairCardMasterPass() {
        return false;
    }

    /**
     * Whether the payment should pair the user with the wallet. WalletCheckout.Builder offers no
     * setting for it, so the checkout does not read it.
     */
    protected boolean getPairUserMasterPass() {
        return false;
    }

    /**
     * Runs the paid request after a successful card checkout.
     */
    protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction) {
    }

    /**
     * Runs after the user dismissed a failed card checkout.
     */
    protected void afterWalletFailChekout() {
    }

    @Override
    public void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse) {
    }

    @Override
    public void onQIDValidationSuccess(ValidateIDResponse response) {
    }

    @Override
    public void onUpdateMatrixxSubscriber(String message) {
    }

    @Override
    public void onLogoutSuccess(String message) {
    }

    @Override
    public void onSuccessPinGenerate(String message) {
    }

    @Override
    public void onValidateUserByID(String message) {
    }

    @Override
    public void onUpdateMatrixPaymentSuccess(MasterpassTokenResponse response) {
    }

    public void onMatrixxRequestsLoad(MatrixxRequest[] matrixxRequests) {
    }
}
