/*
 * Collects an ID for the number it was given, checks the input locally, then asks a presenter to
 * validate it. On success it opens TransactionSuccessfulActivity with the number and the typed ID.
 * The ID is read from the edit field again at that point, so what is forwarded is whatever the
 * field holds then.
 */
package qa.ooredoo.matrix.android.collectsim;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.libizo.CustomEditText;

import mehdi.sakout.fancybuttons.FancyButton;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class QIDValidationFragment extends BaseFragment {

    @BindView(R.id.edit)
    CustomEditText edit;
    @BindView(R.id.btnValidate)
    FancyButton btnValidate;
    Unbinder unbinder;
    private String mobileNumber;
    private static final String EXTRA_MOBILE_NUMBER = "extraMobileNumber";

    public QIDValidationFragment() {
        // Required empty public constructor
    }

    public static QIDValidationFragment newInstance(String mobileNumber) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MOBILE_NUMBER, mobileNumber);
        QIDValidationFragment fragment = new QIDValidationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the bundle from newInstance; without arguments this dereference throws.
        mobileNumber = getArguments().getString(EXTRA_MOBILE_NUMBER);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.qid_validation_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btnValidate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Empty input and input shorter than 11 characters get different messages, so a
                // 10-character entry is rejected with the invalid-ID message.
                if (edit.getText().toString().isEmpty()) {
                    showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_qid));
                } else if (edit.getText().toString().length() < 11) {
                    showErrorMessage(getString(R.string.invalid_input), getString(R.string.please_enter_valid_qid));
                } else {
                    // Only input that passes both checks is sent, and the untrimmed text is passed
                    // as typed.
                    matrixxPresenter.checkQIDValidation(edit.getText().toString());
                }


            }
        });

    }

    @Override
    public void onQIDValidationSuccess(ValidateIDResponse validateIDResponse) {
        Intent intent = new Intent(getActivity(), TransactionSuccessfulActivity.class);
        // CLEAR_TOP removes any activities above an existing instance of the target in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(TransactionSuccessfulActivity.EXTRA_MSISDN, mobileNumber);
        // Both extras use keys defined on the target activity, which reads them back under the
        // same names.
        intent.putExtra(TransactionSuccessfulActivity.EXTRA_QID, edit.getText().toString());

        startActivity(intent);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, nulling edit and btnValidate.
        unbinder.unbind();
    }
}
