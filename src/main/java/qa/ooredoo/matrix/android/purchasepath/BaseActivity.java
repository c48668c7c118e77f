/*
 * Shared base for the purchase-path screens. It applies the app locale to each activity's context,
 * offers SweetAlert dialog helpers for failure, warning, error and success messages, and manages
 * one progress dialog fragment through showProgress and hideProgress. Those two methods pair up
 * through the progressDialogFragment field, so a second show before a hide is ignored. Subclasses
 * override the empty hook methods to receive results. getObservable hands out one FragmentObserver
 * per activity for fragments to share.
 */
package qa.ooredoo.matrix.android.purchasepath;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Observable;

import qa.ooredoo.matrix.android.FragmentObserver;
import qa.ooredoo.matrix.android.MatrixxApp;
import qa.ooredoo.matrix.android.ObservableGetter;
import qa.ooredoo.matrix.android.ProgressDialogFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public abstract class BaseActivity extends AppCompatActivity implements
        ObservableGetter {

    static {
        // Lets AppCompat inflate vector drawables from resources on older platform versions. It
        // runs once when the class loads, before any subclass inflates a layout.
        AppCompatDelegate
                .setCompatVectorFromResourcesEnabled(true);
    }

    private static final String TAG = BaseActivity.class.getSimpleName();
    public static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";
    public static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixSubscriber";

    public static final String EXTRA_WALLET = "extraWallet";
    public static final String EXTRA_SIM_PRICE = "extraSimPrice";
    public static final String EXTRA_MSISDN = "extraMsisdn";
    public static final String EXTRA_SELECTED_NUMBER_TRANSFER_OWNER_SHIP = "extraSelectNumberTransferOwnerShip";
    public static final String EXTRA_LIST_OF_NUMBERS = "extraListOfNumbers";
    public static final String EXTRA_QID = "extraQID";
    public static final String EXTRA_IS_MASTER = "isMaster";
    public static final String EXTRA_REFRESH = "extraResultRefresh";
    public static final String EXTRA_DELIVERY_INFO = "extraDeliferyInfo";

    /**
     * Optional listener notified after the default back handling. It stays null unless assigned,
     * and onBackPressed skips it while null.
     */
    private Callbacks mCallbacks;

    /**
     * Non-null only while a dialog is shown or being shown; showProgress uses it as its "already
     * showing" flag.
     */
    private ProgressDialogFragment progressDialogFragment;

    /**
     * One observable per activity instance, returned by getObservable so fragments can register
     * for updates through the same object.
     */
    private Observable mObservers = new FragmentObserver();

    public BaseActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.resetActivityTitle(this);
    }

    /**
     * Hides the progress dialog from parent activity
     */
    public void hideProgress() {
        try {
            if (progressDialogFragment != null) {
                // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss
                // throws after the activity's state has been saved.
                progressDialogFragment.dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when dismissal throws, so the next showProgress creates a fresh dialog
        // instead of returning early.
        progressDialogFragment = null;
    }

    /**
     * Shows the progress dialog to parent activity
     */
    public void showProgress() {
        try {
            if (progressDialogFragment != null) {
                // Keeps repeated calls from stacking several dialogs. The field is cleared only by
                // hideProgress or by a failed show.
                return;
            }
            progressDialogFragment = ProgressDialogFragment.newInstance();
            progressDialogFragment.show(getSupportFragmentManager(), "nothing");
        } catch (Exception e) {
            // A failed show, for example one attempted after state is saved, leaves the field null
            // so a later call can retry.
            progressDialogFragment = null;
        }
    }

    public void showFailureMessage(String message, String operationCode) {
        // Showing a dialog on a finishing activity can fail with a leaked or invalid window, so
        // the message is dropped instead; the other dialog helpers use the same guard.
        if (isFinishing()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.oops))
                .setContentText(message)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        // operationCode must be non-null because it is dereferenced when the user
                        // confirms. For "1004" in any letter case, the REST client is cleared and
                        // the login screen is opened.
                        if (operationCode.equalsIgnoreCase("1004")) {
                            RestClient.getInstance().clear();
                            Intent i = new Intent(getApplicationContext(), LoginSignUpActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes every existing activity in
                            // the task, so back does not return to the purchase flow from the
                            // login screen.
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(i);
                        }
                    }
                })
                .show();
    }

    /**
     * Same error dialog without the confirm action; the object argument is not read.
     */
    public void showFailureMessage(String message, Object object) {
        if (isFinishing()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getString(R.string.oops))
                .setContentText(message)
                .show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the incoming context through the app's locale manager, so resources and strings of
        // every subclass resolve in the selected language.
        super.attachBaseContext(MatrixxApp.localeManager.setLocale(newBase));
        Log.d(TAG, "attachBaseContext");
    }

    public void showWarningMessage(String title, String message) {
        if (isFinishing()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    public void showErrorMessage(String title, String message) {
        if (isFinishing()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }


    public void showSuccessMessage(String title, String message) {
        if (isFinishing()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    /**
     * Empty default; a subclass that validates an ID overrides this to handle the response.
     */
    public void onQIDValidationSuccess(ValidateIDResponse validateIDResponse) {

    }

    /**
     * The caller's listener replaces the default dismiss-on-confirm, so the listener must dismiss
     * the dialog itself, as the failure dialog above does.
     */
    public void showSuccessMessage(String title, String message, SweetAlertDialog.OnSweetClickListener onSweetClickListener) {
        if (isFinishing()) {
            return;
        }
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmClickListener(onSweetClickListener)
                .show();
    }


    @Override
    public void onBackPressed() {
        // The default handling runs first, so the callback fires after the activity may already be
        // finishing.
        super.onBackPressed();
        Log.d("DetailActivity", "user pressed the back button");
        if (mCallbacks != null) {
            mCallbacks.onBackPressedCallback();
        }
    }

    /**
     * Changes the status bar background to drawable
     *
     * @param drawable
     */
    protected void changeStatusBackground(Drawable drawable) {

        // Change status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reached only on API 21 and later; on older versions the method does nothing.
            Window window = this.getWindow();

            // let the window draw the system bar backgrounds:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // finally change the color
            window.setStatusBarColor(getResources().getColor(android.R.color.transparent));
            // With a transparent status bar and system bar backgrounds drawn by the window, this
            // drawable shows behind the status bar as well as behind the content.
            window.setBackgroundDrawable(drawable);
        }

    }

    @Override
    public Observable getObservable() {
        return mObservers;
    }

    /**
     * This and the methods that follow are empty defaults that do nothing unless a subclass
     * overrides them to receive the matching result.
     */
    public void onUpdateMatrixxSubscriber(String msisdn) {
    }

    public void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse) {

    }

    public void walletCheckout(MasterpassTokenResponse masterpassTokenResponse, float amount, boolean saveNewCard, boolean coorporateCard) {
    }

    public void onLogoutSuccess(String SourceScreen) {

    }

    public void onUpdate(Object data) {

    }

    public void onSuccessPinGenerate(String msisdn) {

    }

    public void onValidateUserByID(String creationDate) {

    }

    /**
     * Defines callbacks for activity clients to pass events
     */
    public interface Callbacks {
        /**
         * Triggered when the activity receives back press event
         */
        public void onBackPressedCallback();
    }
}
