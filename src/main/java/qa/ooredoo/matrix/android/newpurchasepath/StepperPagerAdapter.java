/*
 * Builds the page for each position of the new-purchase stepper, matching the position against the
 * NewPurchasePathSteps indices. The stepper library calls createStep for a position, and every
 * page it gets back has been handed the one StepperListener passed to the constructor, so all
 * pages report navigation to the same place. getCount ties the number of pages to the last index,
 * and getViewModel gives every page the same empty title. A MatrixxOrderProvider is also supplied
 * at construction and is called when a page is created.
 */
package qa.ooredoo.matrix.android.newpurchasepath;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import qa.ooredoo.matrix.android.newpurchasepath.buildplan.FlexiBuildPlanFragment;
import qa.ooredoo.matrix.android.newpurchasepath.buildplan.SelectPlanTypeFragment;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.SelectPrimaryNumberFragment;
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child.SelectChildNumbersFragment;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.existingcustomer.maskednumbers.MaskedExistingNumbersFragment;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.NewCustomerAddressInfo;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.NewCustomerFirstInfo;
import qa.ooredoo.matrix.android.newpurchasepath.customerinfo.newcustomer.NewCustomerSecondInfo;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.DeliveryFragment;
import qa.ooredoo.matrix.android.newpurchasepath.delivery.SelectDeliveryTypeFragment;
import qa.ooredoo.matrix.android.newpurchasepath.summary.SummaryFragment;
import qa.ooredoo.matrix.android.newpurchasepath.validateqid.QIDBarcodeScannerFragment;
import qa.ooredoo.matrix.android.newpurchasepath.validateqid.QIDCardBackFragment;
import qa.ooredoo.matrix.android.newpurchasepath.validateqid.QIDCardFrontFragment;

/**
 * Extends the stepstone fragment step adapter, which asks this class for a page, a view model and
 * a page count.
 */
public class StepperPagerAdapter extends AbstractFragmentStepAdapter {


    /**
     * Set once in the constructor and given to every fragment createStep builds, so each step
     * talks to the same stepper host.
     */
    private NewPurchasePathStepperFragment.StepperListener stepperListener;
    /**
     * Supplied by the adapter's owner at construction and called at the start of createStep.
     */
    private MatrixxOrderProvider matrixxOrderProvider;

    /**
     * The FragmentManager and Context go to the library base class; the Context comes back as the
     * inherited context field that getViewModel uses.
     */
    public StepperPagerAdapter(FragmentManager fragmentManager, Context context,
                               MatrixxOrderProvider matrixxOrderProvider,
                               NewPurchasePathStepperFragment.StepperListener stepperListener) {
        super(fragmentManager, context);

        this.stepperListener = stepperListener;
        this.matrixxOrderProvider = matrixxOrderProvider;
    }

    /**
     * Returns a new fragment every time it is called, built through that fragment's newInstance
     * factory and given the shared stepperListener before it is returned. Because positions are
     * matched against NewPurchasePathSteps constants, changing those values changes which page
     * appears at which index.
     */
    @Override
    public Step createStep(int position) {
        matrixxOrderProvider.getMatrixxOrder();

        // No page is cached in this class; each call creates a fresh fragment, so any state a page
        // needs must come from the listener or elsewhere, not from this adapter.
        switch (position) {

            // Index 0 must come before index 1, because the build-plan page chooses its content
            // from the plan type picked here.
            case NewPurchasePathSteps.SELECT_PLAN_TYPE_STEP: {
                final SelectPlanTypeFragment selectPlanTypeFragment = SelectPlanTypeFragment.newInstance();
                selectPlanTypeFragment.setStepperListener(stepperListener);
                return selectPlanTypeFragment;
            }

            case NewPurchasePathSteps.SELECT_OR_CREATE_PLAN_STEP: {
                final FlexiBuildPlanFragment buildPlanFragment = FlexiBuildPlanFragment.newInstance();
                buildPlanFragment.setStepperListener(stepperListener);
                return buildPlanFragment;
            }

            // The three QID scans follow each other: front at index 2, back at 3, barcode at 4.
            case NewPurchasePathSteps.SCAN_FRONT_QID_STEP: {
                final QIDCardFrontFragment frontFragment = QIDCardFrontFragment.newInstance();
                frontFragment.setStepperListener(stepperListener);
                return frontFragment;
            }

            case NewPurchasePathSteps.SCAN_BACK_QID_STEP: {
                final QIDCardBackFragment backFragment = QIDCardBackFragment.newInstance();
                backFragment.setStepperListener(stepperListener);
                return backFragment;
            }

            case NewPurchasePathSteps.SCAN_BARCODE_QID_STEP: {
                final QIDBarcodeScannerFragment barcodeFragment = QIDBarcodeScannerFragment.newInstance();
                barcodeFragment.setStepperListener(stepperListener);
                return barcodeFragment;
            }

            case NewPurchasePathSteps.EXISTING_CUSTOMER_STEP: {
                final MaskedExistingNumbersFragment maskedExistingNumbersFragment =
                        MaskedExistingNumbersFragment.newInstance();
                maskedExistingNumbersFragment.setStepperListener(stepperListener);
                return maskedExistingNumbersFragment;
            }
            case NewPurchasePathSteps.NEW_CUSTOMER_FIRST_STEP: {
                final NewCustomerSecondInfo newCustomerSecondInfo =
                        NewCustomerSecondInfo.newInstance();
                newCustomerSecondInfo.setStepperListener(stepperListener);
                return newCustomerSecondInfo;
            }
            case NewPurchasePathSteps.NEW_CUSTOMER_SECOND_STEP: {
                final NewCustomerFirstInfo newCustomerFirstInfo =
                        NewCustomerFirstInfo.newInstance();
                newCustomerFirstInfo.setStepperListener(stepperListener);
                return newCustomerFirstInfo;
            }
            case NewPurchasePathSteps.NEW_CUSTOMER_ADDRESS_STEP: {
                final NewCustomerAddressInfo newCustomerAddressInfo =
                        NewCustomerAddressInfo.newInstance();
                newCustomerAddressInfo.setStepperListener(stepperListener);
                return newCustomerAddressInfo;
            }
            // Number choice comes after customer details: the primary number at index 9, then
            // child numbers at 10.
            case NewPurchasePathSteps.SELECT_PRIMARY_NUMBER_STEP: {
                final SelectPrimaryNumberFragment selectPrimaryNumberFragment =
                        SelectPrimaryNumberFragment.newInstance();
                selectPrimaryNumberFragment.setStepperListener(stepperListener);
                return selectPrimaryNumberFragment;
            }
            case NewPurchasePathSteps.SELECT_CHILD_NUMBER_STEP: {
                final SelectChildNumbersFragment selectChildNumbersFragment =
                        SelectChildNumbersFragment.newInstance();
                selectChildNumbersFragment.setStepperListener(stepperListener);
                return selectChildNumbersFragment;
            }
            // Indices 11 to 13 close the flow with delivery type, delivery details and then the
            // summary, the last index counted by getCount.
            case NewPurchasePathSteps.SELECT_DELIVERY_STEP: {
                final SelectDeliveryTypeFragment selectDeliveryTypeFragment =
                        SelectDeliveryTypeFragment.newInstance();
                selectDeliveryTypeFragment.setStepperListener(stepperListener);
                return selectDeliveryTypeFragment;
            }
            case NewPurchasePathSteps.DELIVERY_STEP: {
                final DeliveryFragment deliveryFragment =
                        DeliveryFragment.newInstance();
                deliveryFragment.setStepperListener(stepperListener);
                return deliveryFragment;
            }
            case NewPurchasePathSteps.SUMMARY_STEP: {
                final SummaryFragment summaryFragment =
                        SummaryFragment.newInstance();
                summaryFragment.setStepperListener(stepperListener);
                return summaryFragment;
            }

            // getCount limits positions to 0 through 13, and each of those has a case above, so
            // null comes back only for a position outside that range.
            default:
                return null;

        }
    }

    /**
     * The position is never read, so every step gets an identical view model with an empty title
     * and no step has its own label text.
     */
    @Override
    public StepViewModel getViewModel(int position) {
        StepViewModel.Builder builder = new StepViewModel.Builder(context)
                .setTitle("");

        return builder.create();
    }

    /**
     * SUMMARY_STEP is 13, the highest index, so this gives 14 pages, indices 0 to 13; a step with
     * a higher index would not be counted unless this line changes.
     */
    @Override
    public int getCount() {
        return NewPurchasePathSteps.SUMMARY_STEP + 1;
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {

            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);

                // Counteract the default slide transition
                view.setTranslationX(view.getWidth() * -position);

                //set Y position to swipe in from top
                float yPosition = position * view.getHeight();
                view.setTranslationY(yPosition);

            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }

    /**
     * Lets the adapter's owner expose its MatrixOrder; the adapter keeps one provider for its
     * whole life.
     */
    interface MatrixxOrderProvider {

        MatrixOrder getMatrixxOrder();

    }
}
