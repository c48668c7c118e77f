/*
 * Hosts the seven-page plan purchase wizard in a StepperLayout and gathers the user's choices into
 * one MatrixOrder. The activity passes itself to MyStepperAdapter as the StepperListener, so step
 * fragments drive navigation through onClickNext, onClickPrevious and moveToPos. As the host
 * implementing OnDataPass, it also receives each step's inputs through the data-pass callbacks and
 * writes them into the order. onStepSelected maps the seven pages onto a five-step header. Both
 * the back arrow and the back button step back page by page until the first page, where they leave
 * the activity.
 */
package qa.ooredoo.matrix.android.purchasepath;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import io.techery.properratingbar.ProperRatingBar;

import java.util.ArrayList;
import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder;
import qa.ooredoo.selfcare.sdk.model.ETR;

public class BuildPlanActivity extends BaseActivity implements StepperLayout.StepperListener, StepperFragment.StepperListener, StepperFragment.OnDataPass, DataManager {

    private static final String CURRENT_STEP_POSITION_KEY = "position";

    /**
     * Found by findViewById on the same id that ButterKnife binds to stepperLayout, so both fields
     * reference one view.
     */
    private StepperLayout mStepperLayout;
    /**
     * Free-form string held for the steps through DataManager; it is saved to and restored from
     * the instance state.
     */
    protected String mData;
    /**
     * Built fresh in every onCreate and filled in piece by piece by the data-pass callbacks;
     * fragments reach it through getMatrixOrder.
     */
    protected MatrixOrder matrixOrder;
    private StepperActivityListener stepperActivityListener;

    public StepperActivityListener getStepperActivityListener() {
        return stepperActivityListener;
    }

    public void setStepperActivityListener(StepperActivityListener stepperActivityListener) {
        this.stepperActivityListener = stepperActivityListener;
    }

    @BindView(R.id.stepper_layout)
    StepperLayout stepperLayout;

    @BindView(R.id.txtSteps)
    TextView txtSteps;

    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;

    @BindView(R.id.stepsRating)
    ProperRatingBar stepsRating;
    protected static final String DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generate_matrixx_plan_fragment);
        // Binding must follow setContentView so the annotated views exist; ivBack and txtSteps are
        // used below.
        ButterKnife.bind(this);
        matrixOrder = new MatrixOrder();
        mStepperLayout = findViewById(R.id.stepper_layout);
        // With seven pages, at most six can be off screen, so a limit of 10 keeps every step
        // fragment alive with its entered state while the user moves between steps.
        mStepperLayout.setOffscreenPageLimit(10);
        mStepperLayout.setListener(this);

        // Restores the page shown before recreation and defaults to the first page on a fresh
        // start.
        int startingStepPosition = savedInstanceState != null ?
                savedInstanceState.getInt(CURRENT_STEP_POSITION_KEY) : 0;
        mData = savedInstanceState != null ? savedInstanceState.getString(DATA) : null;

        // The activity is passed both as the context and as the StepperListener that each created
        // step receives.
        mStepperLayout.setAdapter(new MyStepperAdapter(getSupportFragmentManager(), this, this), startingStepPosition);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first page has no previous step, so the arrow closes the wizard instead.
                if (mStepperLayout.getCurrentStepPosition() == 0) {
                    BuildPlanActivity.this.finish();
                } else {
                    mStepperLayout.onBackClicked();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only the page index and mData go into the bundle; matrixOrder is rebuilt empty in
        // onCreate.
        outState.putInt(CURRENT_STEP_POSITION_KEY, mStepperLayout.getCurrentStepPosition());
        outState.putString(DATA, mData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStepSelected(int newStepPosition) {
        // Pages 1 to 3 are alternative screens of the second step, so seven pages count as five
        // steps. Page 0 shows 1/5, pages 1, 2 and 3 show 2/5, and later pages subtract one, so
        // page 4 shows 3/5 and page 6 shows 5/5.
        if (newStepPosition == 0) {
            txtSteps.setText((newStepPosition + 1) + "/5");
            stepsRating.setRating(newStepPosition + 1);
        } else if (newStepPosition == 1 || newStepPosition == 2 || newStepPosition == 3) {
            txtSteps.setText("2/5");
            stepsRating.setRating(2);
        } else {
            txtSteps.setText((newStepPosition - 1) + "/5");
            stepsRating.setRating(newStepPosition - 1);
        }
    }


    @Override
    public void onCompleted(View completeButton) {
    }

    @Override
    public void onError(VerificationError verificationError) {
    }

    public MatrixOrder getMatrixOrder() {
        return matrixOrder;
    }

    @Override
    public void onReturn() {
    }

    @Override
    public void onBackPressed() {
        // Mirrors the back arrow: the system back leaves the activity only from the first page.
        if (mStepperLayout.getCurrentStepPosition() == 0) {
            super.onBackPressed();
        } else {
            mStepperLayout.onBackClicked();
        }
    }

    @Override
    public void onClickNext() {
        mStepperLayout.onNext();
    }

    @Override
    public void onClickPrevious() {
        mStepperLayout.onBackClicked();
    }

    @Override
    public void moveToPos(int pos) {
        // Unlike onClickNext, which asks the current step to proceed, this sets the page index
        // directly; pos must lie within the adapter's 0 to 6.
        stepperLayout.setCurrentStepPosition(pos);
    }

    @Override
    public void onStepOneDataPass(String mins, String data, String idd, String minsUnit, String dataUnit, String iddUnit, String minsPrice, String dataPrice, String iddPrice, float total, float simCharges) {
        // Copies step one's amounts, units and prices into the order; total and simCharges are
        // stored as floats unchanged.
        matrixOrder.setLocalMins(mins);
        matrixOrder.setLocalData(data);
        matrixOrder.setIdd(idd);

        matrixOrder.setLocalMinsUnit(minsUnit);
        matrixOrder.setLocalDataUnit(dataUnit);
        matrixOrder.setIddUnit(iddUnit);


        matrixOrder.setData_price(dataPrice);
        matrixOrder.setMins_price(minsPrice);
        matrixOrder.setIdd_price(iddPrice);
        matrixOrder.setTotal(total);

        matrixOrder.setChildSimsPrice(simCharges);
    }

    @Override
    public void onStepTwoDataPass(String qid, boolean newCustomer, int age, String sourceScreen) {
        // The age argument is stored as the remaining SIM count; sourceScreen is not read.
        matrixOrder.setQid(qid);
        matrixOrder.setNewCustomer(newCustomer);
        matrixOrder.setRemainingSims(age);
    }

    @Override
    public void onStepTwoDataPass(String qidExpiry,String qid, String firstName,  String middleName, String lastName, String title,String dateOfBirth, String contCode, String contact,String buildingno, String flatnumber,String city, String address, String zone, String adddetails, boolean saveaddress) {
        // contact is stored as the email and contCode as the contact number; the qid argument is
        // not read by this overload.
        matrixOrder.setFirstName(firstName);
        matrixOrder.setMiddleName(middleName);
        matrixOrder.setLastName(lastName);
        matrixOrder.setQidExpiry(qidExpiry);
        matrixOrder.setEmail(contact);
        matrixOrder.setContactnumber(contCode);
        matrixOrder.setQidExpiry(qidExpiry);
        matrixOrder.setTitle(title);
        matrixOrder.setDateOfBirth(dateOfBirth);
        matrixOrder.setContactnumber(contCode);
        matrixOrder.setBuildingNumber(buildingno);
        matrixOrder.setStreetAddress(address);
        matrixOrder.setZone(zone);
        matrixOrder.setAddressDetails(adddetails);
        matrixOrder.setSaveAddressForShipping(saveaddress);
        matrixOrder.setFlatNumber(flatnumber);
        matrixOrder.setCity(city);

    }


    @Override
    public void onStepThreeDataPass(String s, List<String> list) {
        // Each child number string becomes its own ETR holding only the MSISDN. list must be
        // non-null, and an empty list gives an order with no child numbers.
        List<ETR> numbers = new ArrayList<>();
        for (String msisdn : list) {
            ETR child = new ETR();
            child.setMsisdn(msisdn);
            numbers.add(child);
        }
        ETR primary = new ETR();
        primary.setMsisdn(s);
        matrixOrder.setPrimaryMSISDN(primary);
        matrixOrder.setChildNumbers(numbers);
    }

    @Override
    public void onStepFourDataPass(String storeName, String buildingno, String flatnumber, String city, String address, String zone, String adddetails, boolean storePickup) {
        // The delivery address goes to its own ForDelivery setters, separate from the customer
        // address set in step two; storePickup records which option was chosen.
        matrixOrder.setStoreName(storeName);
        matrixOrder.setStreetForDelivery(address);
        matrixOrder.setZoneForDelivery(zone);
        matrixOrder.setBuildingnumberForDelivery(buildingno);
        matrixOrder.setAddressDetailsForDelivery(adddetails);
        matrixOrder.setStorePickup(storePickup);
        matrixOrder.setFlatnumberForDelivery(flatnumber);
        matrixOrder.setCityForDelivery(city);
    }

    @Override
    public void onStepFiveDataPass(String value1, String value2, String value3, String value4) {
        // The four generic values are stored in order as correlation id, receipt number, session
        // token and push token.
        matrixOrder.setCorrelationId(value1);
        matrixOrder.setReceiptNo(value2);
        matrixOrder.setSessionToken(value3);
        matrixOrder.setPushToken(value4);
    }


    @Override
    public void saveData(String data) {
        mData = data;
    }

    @Override
    public String getData() {
        return mData;
    }


    public interface StepperActivityListener {
        void onStepSelected(int position);
    }


}
