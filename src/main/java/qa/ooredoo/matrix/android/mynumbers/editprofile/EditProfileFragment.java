/*
 * Lets the user edit the first name, last name, nickname and email of one subscriber, and sends
 * the change through the inherited matrixxPresenter. The subscriber comes from the arguments set
 * in newInstance and fills the fields once the view exists. It also supplies the number and
 * preferred language, which the update call needs but the form does not show. Save runs
 * validateInputs first and calls the presenter only when every check passes. A successful update
 * reaches onUpdateMatrixxSubscriber, which shows a confirmation and closes the host activity.
 */
package qa.ooredoo.matrix.android.mynumbers.editprofile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;

public class EditProfileFragment extends BaseFragment {


    private static final String EXTRA_MATRIXX_SUBSCRIBER = "extraMatrixxSubscriber";

    @BindView(R.id.edName)
    CustomEditText edName;
    @BindView(R.id.edtNickName)
    CustomEditText edtNickName;
    @BindView(R.id.edtEmailAddress)
    CustomEditText edtEmailAddress;
    @BindView(R.id.btnSave)
    FancyButton btnSave;
    @BindView(R.id.edtLastName)
    CustomEditText edtLastName;
    private MatrixxSubscriber matrixxSubscriber;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    public static EditProfileFragment newInstance(MatrixxSubscriber matrixxSubscriber) {

        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MATRIXX_SUBSCRIBER, matrixxSubscriber);
        EditProfileFragment fragment = new EditProfileFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless the instance was made by newInstance, so constructing the
        // fragment directly makes this line throw.
        matrixxSubscriber = (MatrixxSubscriber) getArguments().getSerializable(EXTRA_MATRIXX_SUBSCRIBER);
    }


    @Override
    public void onViewCreated( View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields start out with the subscriber's current values.
        edtNickName.setText(matrixxSubscriber.getAliasName());
        edtLastName.setText(matrixxSubscriber.getLastName());
        edName.setText(matrixxSubscriber.getFirstName());
        edtEmailAddress.setText(matrixxSubscriber.getEmailAddress());
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!validateInputs()) {
                    return;
                }
                // Arguments go in this order: number, push token from the in-memory repository,
                // nickname, email, first name, last name, language. The field text is sent as
                // typed, without the trimming used during validation.
                matrixxPresenter.updateMatrixxSubscriber(
                        getCaller(),
                        matrixxSubscriber.getMsisdn(),
                        RepositoriesInjector.inMemoryPushNotificationRepo().getToken(),
                        edtNickName.getText().toString(),
                        edtEmailAddress.getText().toString(),
                        edName.getText().toString(),
                        edtLastName.getText().toString(),
                        matrixxSubscriber.getPreferredLangauge()
                );
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.edit_profile_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call all bound view fields are null, so nothing may touch them until the view
        // is created again.
        unbinder.unbind();
    }

    @Override
    public void onUpdateMatrixxSubscriber(String message) {
        // Called when the update succeeds. The host activity is finished only after the user
        // confirms the dialog.
        showSuccessMessage("", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                finishActivity(getActivity());
            }
        });
    }

    /**
     * Checks run in this order: first name, last name, nickname, email, email format. The first
     * failure shows its own message and returns false. For example, a first name of two spaces
     * trims to empty and stops at the first check, even if the email is also wrong.
     */
    private boolean validateInputs() {


        if (edName.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_first_name));
            return false;
        }

        if (edtLastName.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_last_name));
            return false;
        }
        if (edtNickName.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_nick_name));
            return false;
        }

        if (edtEmailAddress.getText().toString().trim().isEmpty()) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_email));
            return false;
        }

        // The format check receives the untrimmed text, while the empty checks above trim it.
        if (!Utils.validateEmail(edtEmailAddress.getText().toString())) {
            showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_email));
            return false;
        }
        return true;
    }
}
