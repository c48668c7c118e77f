/*
 * Base stepper step for the purchase path, plugged into StepperLayout as a BlockingStep. By
 * default Next and Back move on at once, verification always passes, and Complete does nothing, so
 * subclasses override these to hold or block navigation. On attach it keeps the host as an
 * OnDataPass when the host implements it, giving steps a way to push collected data upward.
 * StepperListener is a separate navigation hook that must be set from outside.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.collection.ArrayMap;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.Msisdn;

public class NewPurchasePathStepperFragment extends
        BaseFragment implements BlockingStep {

    /**
     * Stays null when the host does not implement OnDataPass, so callers must check before use.
     */
    protected OnDataPass dataPasser;
    /**
     * Null until setStepperListener is called; nothing here sets it.
     */
    private StepperListener stepperListener;

    public StepperListener getStepperListener() {
        return stepperListener;
    }

    public void setStepperListener(StepperListener stepperListener) {
        this.stepperListener = stepperListener;
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Moves on right away; a subclass can instead keep the callback and call it later, for
        // example after a request returns.
        callback.goToNextStep();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Goes back immediately with no check.
        callback.goToPrevStep();
    }

    @Override
    public void onSelected() {
    }

    @Override
    public VerificationError verifyStep() {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null;
    }

    @Override
    public void onError(VerificationError error) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The instanceof check avoids a ClassCastException when the host does not implement the
        // interface.
        if (context instanceof OnDataPass) {
            dataPasser = (OnDataPass) context;
        }
    }

    /**
     * Navigation requests a step can send: next, previous, or a jump to a step index.
     */
    public interface StepperListener {
        void onClickNext();

        void onClickPrevious();

        void moveToPos(int position);
    }

    //This is an interface that we will use to pass data from this Fragment to the activity
    public interface OnDataPass {
        void onChooseNumbers(ETR primaryETR, List<ETR> childETRS);

        void onQIDFrontTaken(Bitmap image);

        void onQIDBackTaken(Bitmap image, String qid, String expiry);

        void onSelectPlanType(String planType);

        void onSelectDeliveryType(boolean isStore);

        void onStorePickup(String storeName);

        /**
         * The two flags say whether the delivery address matches the billing address and whether
         * it matches the QID address.
         */
        void onNewCustomerAddressInfo(String buildingNumber, String flatNumber, String streetAddress,
                                      String city, String zone, boolean sameAsBillingAddress,
                                      boolean sameAsQID);

        void onNewCustomerFirstInfo(String first, String second);

        void onNewCustomerSecondInfo(Country country, String value, String phoneNumber);

        void onDoorDelivery(String flat, String building, String street, String city, String zone, String details);

        void onSummary(String correlationId, String buffer1, String buffer2, String extra);

        void onCustomerQIDInfo(boolean hasAssets, Msisdn[] msisdns, int qidType);

        /**
         * Collects the three chosen segments plus data and SMS amounts for a custom-built plan.
         */
        void onBuildCustomPlan(MatrixxSegment movMixSegment, MatrixxSegment internation, MatrixxSegment tariffRegion, float data, float sms);

        void onPreBuildPlanSelected(MatrixxProduct product, float price);

        void onMatrixxConfigurations(ArrayMap<String, String> configs);
    }
}
