/*
 * Runs the multi-step purchase flow in a StepperLayout and owns the single MatrixOrder that the
 * steps build up. The StepperPagerAdapter receives this activity for its listener, data-pass and
 * order-provider arguments. Each step pushes its input through an OnDataPass callback that writes
 * into matrixOrder, and reads the accumulated order back through getMatrixxOrder. Step navigation
 * requests and both back controls move the stepper, and the screen closes only from the first
 * step. Only the step position and mData survive recreation; onCreate always starts an empty
 * order.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.collection.ArrayMap;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.anton46.stepsview.StepsView;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.purchasepath.BaseActivity;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class NewPurchasePathActivity extends BaseActivity implements com.stepstone.stepper.StepperLayout.StepperListener, NewPurchasePathStepperFragment.StepperListener,
        NewPurchasePathStepperFragment.OnDataPass, StepperPagerAdapter.MatrixxOrderProvider {
    private static final String CURRENT_STEP_POSITION_KEY = "position";
    protected static final String DATA = "data";
    @BindView(R.id.ivBack)
    AppCompatImageView ivBack;
    @BindView(R.id.stepper_layout)
    StepperLayout stepperLayout;
    @BindView(R.id.stepsView)
    StepsView stepsView;
    protected String mData;
    private MatrixOrder matrixOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pp_purchase_path_activity);
        ButterKnife.bind(this);
        // Created before the adapter is set, so getMatrixxOrder never hands the steps a null
        // order.
        matrixOrder = new MatrixOrder();
        stepperLayout = (StepperLayout) findViewById(R.id.stepper_layout);
        // VerticalPageTransformer makes pages move vertically instead of sliding horizontally.
        stepperLayout.setPageTransformer(new VerticalPageTransformer());
        stepperLayout.setOffscreenPageLimit(0);
        stepperLayout.setListener(this);

        // The position is zero on first launch. After recreation the saved position is restored,
        // but the order's contents are not, because onSaveInstanceState stores only the position
        // and mData.
        final int startingStepPosition = savedInstanceState != null ? savedInstanceState.getInt(CURRENT_STEP_POSITION_KEY) : 0;
        mData = savedInstanceState != null ? savedInstanceState.getString(DATA) : null;
        // The activity itself is passed for all three arguments after the fragment manager.
        stepperLayout.setAdapter(new StepperPagerAdapter(getSupportFragmentManager(), this, this, this), startingStepPosition);
    }

    public MatrixOrder getMatrixOrder() {
        return matrixOrder;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_STEP_POSITION_KEY, stepperLayout.getCurrentStepPosition());
        outState.putString(DATA, mData);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCompleted(View completeButton) {

    }

    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onStepSelected(int newStepPosition) {


    }

    @Override
    public void onReturn() {

    }

    @OnClick(R.id.ivBack)
    public void onViewClicked() {
        // On the first step the back arrow closes the screen; on any later step it goes back one
        // step instead.
        if (stepperLayout.getCurrentStepPosition() == 0) {
            finish();
        } else
            stepperLayout.onBackClicked();
    }

    @Override
    public void onBackPressed() {
        // Follows the same rule as the arrow, except that on the first step it defers to the
        // default back handling instead of calling finish directly.
        if (stepperLayout.getCurrentStepPosition() == 0) {
            super.onBackPressed();
        } else
            stepperLayout.onBackClicked();
    }

    @Override
    public void onClickNext() {
        stepperLayout.onNext();
    }

    @Override
    public void onClickPrevious() {
        stepperLayout.onBackClicked();
    }

    @Override
    public void moveToPos(int number) {
        // Jumps straight to the given index without visiting the steps in between.
        stepperLayout.setCurrentStepPosition(number);

    }

    @Override
    public MatrixOrder getMatrixxOrder() {
        return matrixOrder;
    }

    @Override
    public void onMatrixxConfigurations(ArrayMap<String, String> result) {
        matrixOrder.setMatrixxConfigurations(result);
    }

    @Override
    public void onSelectPlanType(String planType) {
        matrixOrder.setPlanType(planType);
    }

    @Override
    public void onBuildCustomPlan(MatrixxSegment matrixxUnitSegment, MatrixxSegment matrixxDataSegment, MatrixxSegment matrixxIDDSegment, float total, float childSimsPrice) {
        // Overwrites all three segments and the total, replacing any segments left by an earlier
        // prebuilt choice. preBuildFlexiPlan itself is left unchanged.
        matrixOrder.setUnitSegment(matrixxUnitSegment);
        matrixOrder.setDataSegement(matrixxDataSegment);
        matrixOrder.setIddSegement(matrixxIDDSegment);
        matrixOrder.setTotal(total);
        matrixOrder.setChildSimsPrice(childSimsPrice);
    }

    @Override
    public void onPreBuildPlanSelected(MatrixxProduct product, float childSimsPrice) {
        matrixOrder.setPreBuildFlexiPlan(product);
        // The total is parsed from the product's price text, not computed from its segments.
        matrixOrder.setTotal(Utils.parseFloat(product.getPrice()));
        matrixOrder.setChildSimsPrice(childSimsPrice);
        fillMatrixOrdersPreBuildPlans(product);
    }

    @Override
    public void onQIDFrontTaken(Bitmap frontQIDBitmap) {
        matrixOrder.setFrontQid(frontQIDBitmap);
    }

    @Override
    public void onQIDBackTaken(Bitmap backQIDBitmap, String qidNumber, String filePath) {
        matrixOrder.setBackQid(backQIDBitmap);
        matrixOrder.setQid(qidNumber);
        matrixOrder.setFilePath(filePath);
    }

    @Override
    public void onCustomerQIDInfo(boolean isNewUser, Msisdn[] msisdns, int remainingSims) {
        matrixOrder.setNewCustomer(isNewUser);
        matrixOrder.setMsisdns(msisdns);
        matrixOrder.setRemainingSims(remainingSims);
    }

    @Override
    public void onNewCustomerFirstInfo(String mobile, String email) {
        matrixOrder.setEmail(email);
        matrixOrder.setContactnumber(mobile);
    }

    @Override
    public void onNewCustomerSecondInfo(Country country, String dob, String qidExpiryDate) {
        matrixOrder.setQidExpiry(qidExpiryDate);
        // country is dereferenced here, so the step must pass a non-null selection.
        matrixOrder.setNationality(country.getNationality());
        matrixOrder.setMoid(country.getMoi_id());
        matrixOrder.setDateOfBirth(dob);
    }

    @Override
    public void onNewCustomerAddressInfo(String buildingNo, String flatNo, String city, String street, String zone, boolean showMSISDNToCharity, boolean saveAddress) {
        matrixOrder.setZone(zone);
        matrixOrder.setBuildingNumber(buildingNo);
        matrixOrder.setFlatNumber(flatNo);
        matrixOrder.setCity(city);
        matrixOrder.setStreetAddress(street);
        matrixOrder.setShowExistingNumber(showMSISDNToCharity);
        matrixOrder.setSaveAddressForShipping(saveAddress);
    }

    @Override
    public void onChooseNumbers(ETR primaryMSISDN, List<ETR> populateSecondaryMSISDNs) {
        // MatrixOrder.toJsonArray dereferences this primary number, so this callback must run
        // before the order is serialized.
        matrixOrder.setPrimaryMSISDN(primaryMSISDN);
        matrixOrder.setChildNumbers(populateSecondaryMSISDNs);
    }

    @Override
    public void onDoorDelivery(String buildingNo, String flatNo, String city, String streetAddress, String zone, String detailsAddress) {
        matrixOrder.setStreetForDelivery(streetAddress);
        matrixOrder.setZoneForDelivery(zone);
        matrixOrder.setBuildingnumberForDelivery(buildingNo);
        matrixOrder.setAddressDetailsForDelivery(detailsAddress);
        matrixOrder.setFlatnumberForDelivery(flatNo);
        matrixOrder.setCityForDelivery(city);
    }

    @Override
    public void onStorePickup(String name) {
        matrixOrder.setStoreName(name);
    }

    private void fillMatrixOrdersPreBuildPlans(MatrixxProduct product) {
        // Maps segments by position: 0 to unit, 1 to data and 2 to IDD, ignoring any beyond the
        // third. Positions the product lacks keep their earlier values; for example, a two-segment
        // product chosen after a custom build keeps the custom IDD segment. A null array changes
        // nothing.
        MatrixxSegment[] segments = product.getMatrixxSegmentList();
        if (segments == null)
            return;
        int noOfSegmentsAvailable = segments.length;
        if (noOfSegmentsAvailable > 0) {
            MatrixxSegment unitSegment = segments[0];
            matrixOrder.setUnitSegment(unitSegment);
        }
        if (noOfSegmentsAvailable > 1) {
            MatrixxSegment dataSegment = segments[1];
            matrixOrder.setDataSegement(dataSegment);
        }
        if (noOfSegmentsAvailable > 2) {
            MatrixxSegment iddSegment = segments[2];
            matrixOrder.setIddSegement(iddSegment);
        }
    }


    @Override
    public void onSelectDeliveryType(boolean isStorePickup) {
        matrixOrder.setStorePickup(isStorePickup);
    }

    @Override
    public void onSummary(String correlationID, String receiptNo, String sessionToken, String pushToken) {
        matrixOrder.setCorrelationId(correlationID);
        matrixOrder.setReceiptNo(receiptNo);
        // Stored raw; MatrixOrder encodes it only when the token is read.
        matrixOrder.setSessionToken(sessionToken);
        matrixOrder.setPushToken(pushToken);
    }

    /**
     * Cancels the pager's horizontal offset and replaces it with a vertical one, so pages enter
     * from below and leave upward.
     */
    private class VerticalPageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // The pager already shifts each page by position times width, and this opposite
                // shift keeps every visible page horizontally in place.
                view.setTranslationX(view.getWidth() * -position);
                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                // For example, with a height of 1000, a page at position 0.5 sits 500 pixels down
                // and a page at -1 sits fully above the screen.
                view.setTranslationY(yPosition);
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }

        }
    }

}
