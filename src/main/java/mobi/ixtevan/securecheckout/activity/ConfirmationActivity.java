/*
 * Runs a screen for confirming a six-digit one-time code. It reads its flow context from launch
 * extras, builds the subtitle and input field, and sends the entered code to one of three server
 * validations chosen by the `from` value. When an SMS hash is configured, it starts the SMS
 * Retriever and listens on a local broadcast, so an arriving message can fill the field and press
 * confirm itself through fetchOtp. A successful validation leads to PIN creation, to an updated
 * stored user after a phone change, or to promoting a temporarily stored PIN and routing on to the
 * card screens. Resend and validation failures all go through one failure dialog.
 */
package mobi.ixtevan.securecheckout.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import mobi.ixtevan.securecheckout.Application;
import mobi.ixtevan.securecheckout.R;
import mobi.ixtevan.securecheckout.WalletCheckoutInternal;
import mobi.ixtevan.securecheckout.com.MasterpassCalls;
import mobi.ixtevan.securecheckout.com.NetworkListener;
import mobi.ixtevan.securecheckout.model.LoginRes;
import mobi.ixtevan.securecheckout.model.User;
import mobi.ixtevan.securecheckout.util.DataManager;
import mobi.ixtevan.securecheckout.util.L;
import mobi.ixtevan.securecheckout.util.Utils;
import mobi.ixtevan.securecheckout.util.keystore.KeystoreEncDecHelper;
import mobi.ixtevan.securecheckout.widget.MasterpassEditText;
import mobi.ixtevan.securecheckout.widget.MasterpassHeader;

import org.json.JSONObject;

public class ConfirmationActivity extends BaseActivity {

    private RelativeLayout mainLayout;
    private MasterpassEditText edittext;
    private Button confirmButton;
    private TextView resendConfirmationText;
    private TextView phoneNumberTopText;
    /**
     * The empty default is replaced in onCreate by the intent extra, which is null when that extra
     * is absent.
     */
    private String mobileNumber = "";
    private String email;
    private String from;
    private String otp;
    private boolean shouldFinishAfter;
    private boolean pinSet;
    private MasterpassHeader masterpassHeader;
    private boolean hasCards;
    /**
     * Holds the most recent retriever start task; fetchOtp checks its state to decide whether
     * listening must be restarted.
     */
    private Task<Void> smsRetrieverTask;
    /**
     * Remembers the last SMS text handled so a repeated broadcast of the same message is not
     * parsed or submitted twice.
     */
    private String lastMessageReceived;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_confirmation);


        // Every extra is looked up under a key produced by Application.Hk; the boolean extras fall
        // back to false when missing.
        mobileNumber = getIntent().getStringExtra(Application.Hk(""));
        email = getIntent().getStringExtra(Application.Hk(""));
        from = getIntent().getStringExtra(Application.Hk(""));
        pinSet = getIntent().getBooleanExtra(Application.Hk(""), false);
        shouldFinishAfter = getIntent().getBooleanExtra(Application.Hk(""), false);
        otp = getIntent().getStringExtra(Application.Hk(""));
        hasCards = getIntent().getBooleanExtra(Application.Hk(""),false);

        // Views must be bound before the theme is applied and before any SMS broadcast can reach
        // fetchOtp, since both dereference these fields.
        setLayout();

        // SMS auto-fill is only wired up when an SMS hash is configured; otherwise the user has to
        // type the code by hand.
        if (!TextUtils.isEmpty(WalletCheckoutInternal.getInstance().smsHash)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Application.Hk(""));

            LocalBroadcastManager.getInstance(this).registerReceiver(mySMSBroadcastReceiver, filter);

            setUpSmsRetriever();
        }

        updateTheme();
    }

    private void updateTheme() {
        masterpassHeader.updateTheme();

        // Only the matching theme swaps the header-styled background for a flat light color, and
        // it switches the two texts to black to keep them readable.
        if (Application.Hk("").equals(WalletCheckoutInternal.getInstance().getTheme())) {
            mainLayout.setBackground(null);
            mainLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.sc_almost_white_background));

            resendConfirmationText.setTextColor(Color.BLACK);
            phoneNumberTopText.setTextColor(Color.BLACK);
        }
    }

    /**
     * Reached through the local broadcast registered in onCreate. It checks the action again and
     * passes the message extra to fetchOtp, which tolerates a null or empty message.
     */
    BroadcastReceiver mySMSBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Application.Hk("").equals(intent.getAction())) {
                String message = intent.getStringExtra(Application.Hk(""));
                fetchOtp(message);
            }
        }
    };


    /**
     * Each call starts a fresh retriever task. Both listeners are empty, so a failed start leaves
     * no trace and manual entry is the only path.
     */
    private void setUpSmsRetriever() {
        smsRetrieverTask = SmsRetriever.getClient(this).startSmsRetriever();

        // Listen for success/failure of the start Task.
        smsRetrieverTask.addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object v) {
                // Successfully started retriever, expect broadcast intent
            }
        });

        smsRetrieverTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Failed to start retriever, inspect Exception for more details
            }
        });
    }

    private void setLayout() {
        mainLayout = (RelativeLayout) findViewById(R.id.layout_main);

        masterpassHeader = (MasterpassHeader) findViewById(R.id.header);

        masterpassHeader.setTitle(getString(R.string.sc_otp_code_title));
        masterpassHeader.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmationActivity.this.onBackPressed();
            }
        });

        phoneNumberTopText = (TextView) findViewById(R.id.phone_number_top_text);
        // The subtitle is chosen in order: the passed email if it is present and valid, then the
        // stored user's email, then a generic email message, all only when `from` matches; any
        // other flow shows the phone subtitle with mobileNumber.
        String text = Application.Hk("").equals(from) && !TextUtils.isEmpty(email) && Utils.isEmailValid(email) ? getString(R.string.sc_otp_email_code_subtitle, email)
                : Application.Hk("").equals(from) && DataManager.getUser(this) != null && !TextUtils.isEmpty(DataManager.getUser(this).getEmail()) ? getString(R.string.sc_otp_email_code_subtitle, DataManager.getUser(this).getEmail())
                : Application.Hk("").equals(from) ? getString(R.string.sc_otp_email_code_subtitle_null) : getString(R.string.sc_otp_code_subtitle, mobileNumber);
        phoneNumberTopText.setText(text);


        edittext = (MasterpassEditText) findViewById(R.id.editText);
        edittext.setHint(getString(R.string.sc_otp_code_placeholder));
        // The six-character cap matches the exact length required by validateCode and by the
        // auto-submit in fetchOtp.
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edittext.setInputType(InputType.TYPE_CLASS_NUMBER);

        confirmButton = (Button) findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateCode();
            }
        });

        resendConfirmationText = (TextView) findViewById(R.id.resend_confirmation_text);
        resendConfirmationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend endpoint depends on `from`: phone change, a plain resend, or
                // claim-phone in the remaining case.
                if (Application.Hk("").equals(from)) {
                    resendCodeChangePhone();
                } else if (!Application.Hk("").equals(from) && !Application.Hk("").equals(from)) {
                    resendCode();
                } else {
                    resendCodeClaimPhone();
                }
            }
        });
    }

    private void resendCodeChangePhone() {
        MasterpassCalls.resendCodeChangePhone(this, new NetworkListener() {
            @Override
            public void onSuccess(JSONObject json, String data) {

            }

            @Override
            public void onFailure(JSONObject json, String errorCode, boolean noNetwork) {
                generateError(errorCode, noNetwork);
            }
        });
    }

    private void resendCodeClaimPhone() {
        MasterpassCalls.resendCodeClaimPhone(this, new NetworkListener() {
            @Override
            public void onSuccess(JSONObject json, String data) {

            }

            @Override
            public void onFailure(JSONObject json, String errorCode, boolean noNetwork) {
                generateError(errorCode, noNetwork);
            }
        });
    }


    private void validateCode() {
        String code = edittext.getText().toString();

        // Any length other than six, for example the five digits "12345", only shows an alert and
        // makes no network call.
        if (code.length() != 6) {
            Utils.showAlertDialog(this, null, getString(R.string.sc_enter_valid_otp), getString(R.string.sc_ok), null, null);
            return;
        }

        // These two `from` values use claim-phone validation, and on success they always continue
        // to PIN creation with the returned user.
        if (Application.Hk("").equals(from) || Application.Hk("").equals(from)) {
            MasterpassCalls.validateClaimPhone(this, code, new NetworkListener() {
                @Override
                public void onSuccess(JSONObject json, String data) {
                    final LoginRes res = LoginRes.parse(ConfirmationActivity.this, json);

                    goToSetPin(mobileNumber, from, res.getUser());
                    // Finishing after starting the next screen keeps the back button from
                    // returning to this one.
                    finish();
                }

                @Override
                public void onFailure(JSONObject json, String errorCode, boolean noNetwork) {
                    generateError(errorCode, noNetwork);
                }
            });
        } else {
            if (Application.Hk("").equals(from)) {
                MasterpassCalls.validateChangePhone(this, code, new NetworkListener() {
                    @Override
                    public void onSuccess(JSONObject json, String data) {
                        // The stored user is replaced only when the response carries a user
                        // object; the success toast and finish happen either way.
                        if (json.optJSONObject(Application.Hk("")) != null) {
                            DataManager.setUser(ConfirmationActivity.this, User.fromJSON(json.optJSONObject(Application.Hk(""))));
                        }
                        Toast.makeText(ConfirmationActivity.this, getString(R.string.sc_phone_update_successful), Toast.LENGTH_SHORT).show();

                        finish();
                    }

                    @Override
                    public void onFailure(JSONObject json, String errorCode, boolean noNetwork) {
                        generateError(errorCode, noNetwork);
                    }
                });

            } else {
                MasterpassCalls.validateCode(this, code, new NetworkListener() {
                    @Override
                    public void onSuccess(JSONObject json, String data) {
                        LoginRes res = LoginRes.parse(ConfirmationActivity.this, json);

                        // When a PIN was already chosen, the code confirms the account. The user
                        // is stored and the temporary PIN is promoted to the permanent store. A
                        // keystore failure is only logged, and routing continues.
                        if (Application.Hk("").equals(from) && pinSet) {
                            DataManager.setUser(ConfirmationActivity.this, res.getUser());
                            // Move the temporarily stored pin into the permanent store
                            try {
                                String tempPin = KeystoreEncDecHelper.retrieveTempPinCode(ConfirmationActivity.this);
                                KeystoreEncDecHelper.savePinCode(ConfirmationActivity.this, tempPin);
                                KeystoreEncDecHelper.deleteTempPin(ConfirmationActivity.this);
                            } catch (Exception e) {
                                L.e(Application.Hk("") + e.getMessage());
                            }
                            // With shouldFinishAfter set, the screen just closes and control
                            // returns to whatever launched it.
                            if (!shouldFinishAfter) {
                                // In the matching flow, a pending payment opens the cards screen
                                // marked as coming from the merchant app, and otherwise unmarked.
                                // Any other flow opens LandingActivity with only the hasCards
                                // flag.
                                if (Application.Hk("").equals(WalletCheckoutInternal.getInstance().getCurrentFlow())) {
                                    if (WalletCheckoutInternal.getInstance().isPaymentPending()) {
                                        proceedToCheckout();
                                    } else {
                                        showCards(false, hasCards);
                                    }
                                } else {
                                    Intent intent = new Intent(ConfirmationActivity.this, LandingActivity.class);
                                    intent.putExtra(Application.Hk(""), hasCards);
                                    startActivity(intent);
                                }
                            }
                            finishFlow();
                        } else {
                            goToSetPin(mobileNumber, from, res.getUser());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(JSONObject json, String errorCode, boolean noNetwork) {
                        generateError(errorCode, noNetwork);
                    }
                });
            }
        }
    }

    private void resendCode() {
        MasterpassCalls.resendCode(this, new NetworkListener() {
            @Override
            public void onSuccess(JSONObject json, String data) {

            }

            @Override
            public void onFailure(JSONObject json, String errorCode, boolean noNetwork) {
                generateError(errorCode, noNetwork);
            }
        });
    }

    /**
     * All network failures, including resend failures, go through this one dialog, which
     * distinguishes a lost connection from a server error code.
     */
    private void generateError(String errorCode, boolean noNetwork) {
        Utils.showFailureDialog(this, errorCode, noNetwork);
    }

    private void goToSetPin(String mobileNumber, String from, mobi.ixtevan.securecheckout.com.User user) {
        Utils.goToCreateWalletPinPage(this, from, mobileNumber, user);
    }

    /**
     * Both card routes open LandingActivity; they differ only in the merchant-app flag, while
     * hasCards is passed unchanged from the launch extras.
     */
    private void showCards(boolean fromMerchantApp, boolean hasCards) {
        Intent intent = new Intent(this, LandingActivity.class);
        intent.putExtra(GetCardsFragment.EXTRA_FROM_MERCHANT_APP, fromMerchantApp);
        intent.putExtra(LandingActivity.EXTRA_HAS_CARDS, hasCards);
        startActivity(intent);
    }

    private void proceedToCheckout() {
        showCards(true, hasCards);
    }

    private void finishFlow() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The temporary PIN is deleted whenever the screen is destroyed, so a PIN that was not
        // promoted during validation is discarded and never outlives this screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mySMSBroadcastReceiver);
        KeystoreEncDecHelper.deleteTempPin(this);
    }

    // Extracts the code from a received SMS and submits it when complete
    private void fetchOtp(String message) {
        // Null, empty, and duplicate messages are ignored before any parsing.
        if (message == null || message.isEmpty()) {
            return;
        }

        if (message.equals(lastMessageReceived)) {
            return;
        }

        lastMessageReceived = message;

        String messageCode = null;
        try {
            // The code is the trimmed text after the first occurrence of the first delimiter and
            // before the second delimiter. With delimiters A and B, "xx A 123456 B yy" gives
            // "123456". If the first delimiter is missing, index 1 throws, and the exception is
            // logged.
            messageCode = message.split(Application.Hk(""))[1].split(Application.Hk(""))[0].trim();
        } catch (IndexOutOfBoundsException e) {
            L.e(e);
        }

        if (TextUtils.isEmpty(messageCode)) {
            return;
        }

        edittext.setText(messageCode);
        Utils.hideSoftKeyboard(this);
        if (!TextUtils.isEmpty(WalletCheckoutInternal.getInstance().smsHash)) {

            // A retriever task that is cancelled or complete is no longer listening, so a new one
            // is started to catch a later resend.
            if (smsRetrieverTask == null || smsRetrieverTask.isCanceled() || smsRetrieverTask.isComplete()) {
                setUpSmsRetriever();
            }
        }
        // Only a full six-character code triggers the confirm button; anything shorter stays in
        // the field for the user to finish.
        if (messageCode.length() == 6) {
            confirmButton.performClick();
        }

    }


}
