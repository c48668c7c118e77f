/*
 * Shows the settings list for one subscriber and handles actions on its rows. The subscriber
 * arrives through the fragment arguments. onViewCreated builds the adapter with a click listener
 * and asks the presenter to load the subscriber; onMatrixxSubscriberLoad then rebuilds the rows
 * from the result. Row actions either call the presenter (email update, logout) or a local
 * repository (contacts integration). Presenter callbacks either reload the rows or start a new
 * task at the login screen. A language change overwrites the token and restarts the app at login.
 */
package qa.ooredoo.matrix.android.profile;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import mobi.ixtevan.securecheckout.WalletCheckout;
import mobi.ixtevan.securecheckout.com.Card;
import mobi.ixtevan.securecheckout.listener.OnCardSelectedListener;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.MatrixxApp;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.data.RestClient;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.landing.MatrixxLanguageBottomSheetFragment;
import qa.ooredoo.matrix.android.login.LoginSignUpActivity;
import qa.ooredoo.matrix.android.settings.SettingItem;
import qa.ooredoo.matrix.android.settings.SettingsAdapter;
import qa.ooredoo.selfcare.sdk.model.MatrixxRequest;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class ProfileFragment extends BaseFragment implements ProfileContract.View {
    /**
     * Same key string that ProfileActivity reads from its intent. newInstance stores the
     * subscriber under it and onCreate reads it back.
     */
    private static final String EXTRA_MATRIX_SUBSCRIBER = "extraMatrixSubscriber";
    /**
     * The click handlers compare these ids case-insensitively with SettingItem.getItemId. A row
     * built in intiProfileAdapter reacts to clicks only if it carries one of them.
     */
    private static final String APP_LANGUAGE_ITEM_ID = "appLanguageItemId";
    private static final String UPDATE_WALLET_ITEM_ID = "updateWalletItemId";
    private static final String FINGER_PRINT_ITEM_ID = "fingerPrintItemId";
    private static final String EMAIL_ITEM_ID = "emailItemId";
    private static final String CONTACT_INTERGRATION_ITEM_ID = "contactIntegrationItemId";
    /**
     * Request code that onRequestPermissionsResult checks to recognise the contacts prompt started
     * by the toggle handler.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 1010;
    @BindView(R.id.profileRv)
    RecyclerView profileRv;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.btnLogout)
    TextView btnLogout;
    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView, so the view fields
     * do not outlive the view.
     */
    Unbinder unbinder;
    private ProfilePresenter profilePresenter;
    private ProfileSettingsAdapter profileSettingsAdapter;
    private MatrixxSubscriber matrixxSubscriber;
    /**
     * When true, the next subscriber load applies the subscriber's preferred language and
     * relaunches the app instead of rebuilding the rows. That load resets the flag, so it acts
     * once.
     */
    private boolean updateLanguageAction = false;

    /**
     * Passing the subscriber in the arguments rather than a constructor lets the system recreate
     * the fragment with the same data.
     */
    public static ProfileFragment newInstance(MatrixxSubscriber matrixxSubscriber) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIX_SUBSCRIBER, matrixxSubscriber);
        ProfileFragment fragment = new ProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so the subscriber is ready before onViewCreated uses its number to start the
        // first load.
        matrixxSubscriber = (MatrixxSubscriber) getArguments().getSerializable(EXTRA_MATRIX_SUBSCRIBER);
        // This fragment is passed as the view, so the presenter's results come back through the
        // ProfileContract.View callbacks below.
        profilePresenter = new ProfilePresenter(this, ProfileFetcher.newInstance());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        // Binding against the inflated view fills profileRv, version and btnLogout before
        // onViewCreated runs.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter starts with an empty list. Rows appear only after onMatrixxSubscriberLoad
        // calls intiProfileAdapter.
        profileSettingsAdapter = new ProfileSettingsAdapter(getActivity(), new ArrayList<>(), new SettingsAdapter.SettingsAdapterClickListner() {
            @Override
            public void onCLickItem(SettingItem settingsItem) {
                // Only the language row reacts to a plain tap; taps on the other rows do nothing.
                if (settingsItem.getItemId().equalsIgnoreCase(APP_LANGUAGE_ITEM_ID)) {
                    MatrixxLanguageBottomSheetFragment matrixxLanguageBottomSheetFragment = MatrixxLanguageBottomSheetFragment.Companion.newInstance();
                    matrixxLanguageBottomSheetFragment.setLanguageListener(new MatrixxLanguageBottomSheetFragment.LanguageListener() {
                        @Override
                        public void onArabicClick() {
                            RepositoriesInjector.inMemoryMatrixxTokenRepo().saveToken("");
                            // The new locale is set here, and the dialog's confirm button then
                            // restarts the app at LoginSignUpActivity in a fresh task.
                            MatrixxApp.localeManager.setNewLocale(getContext(), "ar");
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getString(R.string.sucess))
                                    .setContentText(getString(R.string.language_title))
                                    .setConfirmText(getString(R.string.ok))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            // The shared RestClient is cleared before the new task
                                            // starts.
                                            RestClient.getInstance().clear();
                                            Intent intent = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
                                            // NEW_TASK together with CLEAR_TASK removes every
                                            // activity in the existing task, ProfileActivity
                                            // included, so Back cannot return to the profile in
                                            // the old language.
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    }).show();
                        }

                        @Override
                        public void onEnglishClick() {
                            // Mirrors onArabicClick with "en" and a different message. The confirm
                            // button clears RestClient and restarts at login in the same way.
                            MatrixxApp.localeManager.setNewLocale(getContext(), "en");
                            RepositoriesInjector.inMemoryMatrixxTokenRepo().saveToken("");
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getString(R.string.sucess))
                                    .setContentText(getString(R.string.language_title1))
                                    .setConfirmText(getString(R.string.ok))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                                            sweetAlertDialog.dismissWithAnimation();
                                            RestClient.getInstance().clear();
                                            Intent intent = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                        }
                                    }).show();
                        }
                    });
                    // Shown through the child fragment manager, so the sheet is tied to this
                    // fragment's lifecycle.
                    matrixxLanguageBottomSheetFragment.show(getChildFragmentManager(), "");
                }
            }

            @Override
            public void onClickTextOption(SettingItem settingsItem) {

            }

            @Override
            public void onClickToggleItem(SettingItem settingsItem) {
                // Only the contacts-integration row has a toggle action.
                if (settingsItem.getItemId().equalsIgnoreCase(CONTACT_INTERGRATION_ITEM_ID)) {
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.READ_CONTACTS)
                            == PackageManager.PERMISSION_GRANTED) {
                        // With the permission granted, the repository is set to the opposite of
                        // the row's current switch flag. For example, a row showing true disables
                        // integration (false).
                        RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(!settingsItem.isSwitchButtonOn());
                    } else {
                        // Without the permission, nothing changes now. The fragment's own
                        // requestPermissions sends the answer to onRequestPermissionsResult here,
                        // which enables integration only if it was granted.
                        requestPermissions(
                                new String[]{Manifest.permission.READ_CONTACTS}, PERMISSIONS_REQUEST_READ_CONTACTS);
                    }
                }
            }

            @Override
            public void onEditDoneClick(SettingItem settingsItem, String data) {
                // Only the email row is editable, and the text the user entered becomes the email
                // argument.
                if (settingsItem.getItemId().equalsIgnoreCase(EMAIL_ITEM_ID)) {
                    // Number, alias and preferred language come from the subscriber given in the
                    // arguments, not the reloaded one, and the push token comes from its
                    // repository. The two other fields are sent as empty strings. On success,
                    // onUpdateMatrixxSubscriber reloads the list.
                    matrixxPresenter.updateMatrixxSubscriber(getCaller(), matrixxSubscriber.getMsisdn(),
                            RepositoriesInjector.inMemoryPushNotificationRepo().getToken(),
                            matrixxSubscriber.getAliasName(), data, "", "", matrixxSubscriber.getPreferredLangauge());
                }
            }
        });

        // Turns off the RecyclerView's own vertical scrolling.
        profileRv.setLayoutManager(new LinearLayoutManager(ApplicationContextInjector.getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        profileRv.setAdapter(profileSettingsAdapter);
        // Starts the load whose result reaches onMatrixxSubscriberLoad and fills the list; the
        // list stays empty until then.
        profilePresenter.loadMatrixxSubscriber(getCaller(), matrixxSubscriber.getMsisdn());

        // The label is the version string resource formatted with a literal argument.
        version.setText(getString(R.string.version, "1.0.7"));
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The outcome of the presenter's logout comes back through onLogoutSuccess.
                matrixxPresenter.logout();
            }
        });
    }

    @Override
    public void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse) {
        // Builds the wallet checkout from the four values in the token response. When a card is
        // selected, the returned string is URL-encoded as UTF-8 and sent to the presenter as this
        // subscriber's payment token.
        WalletCheckout.Builder builder = new WalletCheckout.Builder(
                getActivity(),
                masterpassTokenResponse.getAppId(),
                masterpassTokenResponse.getMerchantId(),
                masterpassTokenResponse.getClientToken(),
                masterpassTokenResponse.getUserId());

        builder.setOnCardSelectedListener(new OnCardSelectedListener() {
            @Override
            public void onCardSelected(Card card, String s) {
                try {
                    matrixxPresenter.matrixxUpdatePaymentToken(matrixxSubscriber.getMsisdn(), URLEncoder.encode(s,
                            "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // Every Java platform is required to support UTF-8, so this catch is not
                    // expected to run. If it did, the token update would be skipped.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String s) {

            }
        });
        WalletCheckout.manageWallet(builder);
    }

    @Override
    public void onUpdateMatrixxSubscriber(String resp) {
        // The response text is not used. The list is reloaded with the number from the arguments,
        // so the rows show the updated email.
        profilePresenter.loadMatrixxSubscriber(getCaller(), matrixxSubscriber.getMsisdn());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            // This is the only case, so no break is needed.
            case PERMISSIONS_REQUEST_READ_CONTACTS: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Only a grant enables integration. A denial leaves the repository unchanged.
                    RepositoriesInjector.inMemoryContactsIntegrationRpository().enable(true);
                }
            }
        }
    }

    /**
     * Adds three rows: email with the subscriber's current address, contacts integration with its
     * switch state read from the repository, and app language labelled by the current locale. The
     * second argument to addItem is 4, 3 and 2 in turn and is passed through unchanged.
     */
    private void intiProfileAdapter(MatrixxSubscriber matrixxSubscriber) {
        profileSettingsAdapter.addItem(SettingItem.SettingItemBuilder.aSettingItem().withItemId(EMAIL_ITEM_ID)
                .withTitle(getString(R.string.email_address_profile))
                .withDesc(matrixxSubscriber.getEmailAddress())
                .withImgRes(R.drawable.ic_email)
                .build(), 4);
        profileSettingsAdapter.addItem(SettingItem.SettingItemBuilder.aSettingItem().withItemId(CONTACT_INTERGRATION_ITEM_ID)
                .withTitle(getString(R.string.contact_integration))
                .withDesc(getString(R.string.contact_integration_desc))
                .withImgRes(R.drawable.ic_contact_integration)
                .withSwitchButtonOn(RepositoriesInjector.inMemoryContactsIntegrationRpository().isEnabled())
                .build(), 3);
        profileSettingsAdapter.addItem(SettingItem.SettingItemBuilder.aSettingItem()
                .withItemId(APP_LANGUAGE_ITEM_ID)
                .withTitle(getString(R.string.app_language))
                .withImgRes(R.drawable.ic_language)
                .withTextOptins(MatrixxApp.localeManager.getLanguage().equalsIgnoreCase("en") ? getString(R.string.english) : getString(R.string.arabic))
                .build(), 2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView. Calling it again without binding again would
        // throw from unbind.
        unbinder.unbind();
    }

    @Override
    public void onMatrixxSubscriberLoad(MatrixxSubscriber matrixxSubscriber) {
        if (updateLanguageAction) {
            updateLanguageAction = false;
            // Only "en-US", in any letter case, maps to "en". Any other value, plain "en"
            // included, maps to "ar".
            if(matrixxSubscriber.getPreferredLangauge().equalsIgnoreCase("en-US")){
                MatrixxApp.localeManager.setNewLocale(getContext(), "en");
            }else {
                MatrixxApp.localeManager.setNewLocale(getContext(), "ar");
            }
            // The package's launch intent, with CLEAR_TOP and NEW_TASK, restarts the entry
            // activity so the new locale applies. The return then skips rebuilding the rows.
            Intent i = getContext().getPackageManager()
                    .getLaunchIntentForPackage( getContext().getPackageName() );
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            return;
        }
        // Clearing first stops rows from being duplicated when the list is reloaded after an email
        // update.
        profileSettingsAdapter.clear();
        intiProfileAdapter(matrixxSubscriber);
    }

    @Override
    public void onMatrixxRequestsLoad(MatrixxRequest[] matrixxRequests) {

    }

    @Override
    public void onLogoutSuccess(String data) {
        // The token repository is cleared before login starts, and the new task replaces this one,
        // so Back cannot reach the profile.
        RepositoriesInjector.inMemoryMatrixxTokenRepo().clear();
        Intent intent = new Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }
}
