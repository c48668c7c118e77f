/*
 * A stepper step that hosts one of two child forms in content_frame_user_info, chosen from the
 * order: NewUserInfoFragment for a new customer and ExistingUserInfoFragment otherwise. onSelected
 * swaps the child in after 100 ms and records the order's QID in currentQID. Selecting the step
 * again with the same QID, while either child is present, leaves the form as it is. Going back
 * jumps the stepper to position 1. The fragment also implements the ID validation view with empty
 * callbacks, and it sets up a date listener that writes into a calendar.
 */
package qa.ooredoo.matrix.android.purchasepath.steptwo;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.stepstone.stepper.StepperLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.NationalityBottomSheet;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

public class UserInfoFragment extends StepperFragment implements ValidateIDContract.View {

    private String barCodeText;
    private boolean isNewCustomer;
    private String simsCount;
    private Country[] dawliCountries;
    /**
     * Compared case-insensitively with the order's QID in onSelected, and updated only when a
     * child form is swapped in.
     */
    private String currentQID = "";
    Unbinder unbinder;
    NationalityBottomSheet nationalityBottomSheet;

    Calendar myCalendar;
    DatePickerDialog.OnDateSetListener date;

    protected ValidateIDPresenter validateIDPresenter;

    public static UserInfoFragment newInstance() {
        Bundle args = new Bundle();
        UserInfoFragment fragment = new UserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        validateIDPresenter = new ValidateIDPresenter(this, ValidateIDFetcher.newInstance());
    }

    @Override
    public void onSelected() {
        // The swap is skipped only when a child tagged with either class name exists and the QID
        // is unchanged. For example, returning with the same QID keeps the existing child and
        // anything typed into it. After a different QID is scanned, the child is replaced.
        if(getFragmentManager() != null && (getFragmentManager().findFragmentByTag(ExistingUserInfoFragment.class.getName()) != null || getFragmentManager().findFragmentByTag(NewUserInfoFragment.class.getName()) != null) && currentQID.equalsIgnoreCase(getMatrixOrder().getQid())){
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Recorded before the transaction, so the next onSelected compares against the QID
                // of the form now being shown.
                currentQID = getMatrixOrder().getQid();
                if(getMatrixOrder().isNewCustomer()){
                    NewUserInfoFragment fragment = NewUserInfoFragment.newInstance();
                    // The child gets the same stepper listener, so it can drive the stepper
                    // itself.
                    fragment.setStepperListener(getStepperListener());
                    // The class-name tag is what the findFragmentByTag check in onSelected looks
                    // for.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.content_frame_user_info, fragment, NewUserInfoFragment.class.getName()).commit();
                }else{
                    ExistingUserInfoFragment fragment = ExistingUserInfoFragment.newInstance();
                    fragment.setStepperListener(getStepperListener());
                    getFragmentManager().beginTransaction()
                            .replace(R.id.content_frame_user_info, fragment, ExistingUserInfoFragment.class.getName()).commit();
                }
            }
        }, 100);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.user_info_fragment, container, false);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    public static String BAR_CODE_ACTION = "BAR_CODE_ACTION";
    public static String BAR_CODE_EXTRA = "BAR_CODE_EXTRA";

    /**
     * Stores the scanned text, shows it in a toast and sends it for validation. It then
     * unregisters itself after any broadcast, whatever the action.
     */
    private BroadcastReceiver barcodeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(BAR_CODE_ACTION)) {
                barCodeText = intent.getStringExtra(BAR_CODE_EXTRA);
                Toast.makeText(getActivity(), barCodeText, Toast.LENGTH_SHORT).show();
                validateIDPresenter.checkQIDValidation(barCodeText);
            }
            context.unregisterReceiver(barcodeReceiver);
        }
    };


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The calendar is created with the view, and the date listener below writes each picked
        // date into it.
        myCalendar = Calendar.getInstance();

        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // DatePicker reports zero-based months, which matches Calendar.MONTH, so the value
                // is stored unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // After a date is set, the picker's maximum becomes the current time, which caps
                // later picks at today.
                view.setMaxDate(new Date().getTime());
                updateLabel();
            }

        };
    }

    private void updateLabel() {
        String myFormat = "MM/dd/yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        super.onBackClicked(callback);
        // Runs after the default back handling and always jumps the stepper to position 1.
        getStepperListener().moveToPos(1);
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        super.onNextClicked(callback);
    }


    @Override
    public void onSuccessValidation(ValidateIDResponse validateIDResponse) {

    }

    @Override
    public void onCountriesLoad(Country[] countries) {

    }

    @Override
    public void onSimsError() {

    }
}
