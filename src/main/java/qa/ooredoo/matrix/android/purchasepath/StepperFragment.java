/*
 * Base class for wizard step fragments that gives each step default BlockingStep behaviour: next
 * and back proceed at once, and verification always passes. Navigation requests go out through
 * StepperListener, which the adapter sets. Step data goes out through dataPasser, which onAttach
 * picks up when the host implements OnDataPass. getMatrixOrder reads the shared order straight
 * from the hosting BuildPlanActivity.
 */
package qa.ooredoo.matrix.android.purchasepath;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.List;
import java.util.Objects;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder;

public class StepperFragment extends BaseFragment implements BlockingStep {
    /**
     * Set by MyStepperAdapter when it creates the step; it stays null for a fragment built any
     * other way.
     */
    private StepperListener stepperListener;

    private StepperVisibilityListener stepperVisibilityListener;

    public StepperListener getStepperListener() {
        return stepperListener;
    }

    public void setStepperListener(StepperListener stepperListener) {
        this.stepperListener = stepperListener;
    }

    public StepperVisibilityListener getStepperVisibilityListener() {
        return stepperVisibilityListener;
    }

    public void setStepperVisibilityListener(StepperVisibilityListener stepperVisibilityListener) {
        this.stepperVisibilityListener = stepperVisibilityListener;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast happens only when the host implements OnDataPass. Otherwise dataPasser stays
        // null, and subclasses must check it before calling.
        if (context instanceof OnDataPass) {
            dataPasser = (OnDataPass) context;
        }
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // Moves on immediately. Because BlockingStep hands over the callback, a subclass can
        // override this to delay or cancel moving forward.
        callback.goToNextStep();
    }

    /**
     * Empty, so the complete action does nothing unless a subclass overrides it.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        callback.goToPrevStep();
    }

    @Override
    public VerificationError verifyStep() {
        //return error if step is not valid.
        return null;
    }


    @Override
    public void onError(VerificationError error) {

    }

    @Override
    public void onSelected() {

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    protected MatrixOrder getMatrixOrder() {
        // requireNonNull throws once the fragment is detached. The cast requires the host to be a
        // BuildPlanActivity and throws ClassCastException otherwise.
        return ((BuildPlanActivity) Objects.requireNonNull(getActivity())).getMatrixOrder();
    }

    public interface StepperListener {
        void onClickNext();

        void onClickPrevious();

        void moveToPos(int position);
    }

    /**
     * Notifies a step when it is hidden or shown; this class only stores the listener.
     */
    public interface StepperVisibilityListener {
        void onInVisible();

        void onVisible();
    }

    protected OnDataPass dataPasser;


    /**
     * Implemented by the host activity. Each method carries one step's inputs into the order, and
     * the second step has two overloads.
     */
    public interface OnDataPass {
        public void onStepOneDataPass(String mins,String data, String idd,String minsUnit,String dataUnit, String iddUnit, String minsPrice,String dataPrice, String iddPrice,float total, float simCharges);

        public void onStepTwoDataPass(String qid, boolean newCustomer,int age, String sourceScreen);
        public void onStepTwoDataPass(String qidExpiry,String qid, String firstName,  String middleName, String lastName, String title,String dateOfBirth, String contCode, String contact,String buildingno, String flatnumber,String city, String address, String zone, String adddetails, boolean saveaddress);

        public void onStepThreeDataPass(String s, List<String> list);

        public void onStepFourDataPass(String storeName,  String buildingno, String flatnumber,String city, String address, String zone, String adddetails, boolean storePickup);

        public void onStepFiveDataPass(String value1,String value2,String value3, String value4);


    }

}
