/*
 * Supplies the seven wizard pages for a StepperLayout. For each position from 0 to 6 it builds a
 * new step fragment and gives it the listener from the constructor, so the step can request
 * navigation. Positions 1, 2 and 3 build QIDScannerFragment, QIDManualFragment and
 * UserInfoFragment, which the host header counts as one step. Every page gets a blank title and an
 * empty argument bundle.
 */
package qa.ooredoo.matrix.android.purchasepath;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

import qa.ooredoo.matrix.android.purchasepath.stepfive.DigitalShahrySummaryFragment;
import qa.ooredoo.matrix.android.purchasepath.stepfour.ChooseDeliveryFragment;
import qa.ooredoo.matrix.android.purchasepath.stepone.BuildPlanFragment;
import qa.ooredoo.matrix.android.purchasepath.stepthree.AddNumbersFragment;
import qa.ooredoo.matrix.android.purchasepath.steptwo.QIDManualFragment;
import qa.ooredoo.matrix.android.purchasepath.steptwo.QIDScannerFragment;
import qa.ooredoo.matrix.android.purchasepath.steptwo.UserInfoFragment;

public class MyStepperAdapter extends AbstractFragmentStepAdapter {

    /**
     * Handed to every created step; set once in the constructor and shared by all pages.
     */
    private StepperFragment.StepperListener stepperListener;

    public MyStepperAdapter(FragmentManager fm, Context context, StepperFragment.StepperListener stepperListener) {
        super(fm, context);
        this.stepperListener = stepperListener;
    }

    @Override
    public Step createStep(int position) {
        if(position==0)
        {
            BuildPlanFragment buildPlanFragment=new BuildPlanFragment();
            buildPlanFragment.setStepperListener(stepperListener);
            // An empty bundle is attached so the fragment's arguments are non-null.
            final Bundle b = new Bundle();
            buildPlanFragment.setArguments(b);
            return buildPlanFragment;
        }
        else if(position==1){
            QIDScannerFragment qidScannerFragment=new QIDScannerFragment();
            qidScannerFragment.setStepperListener(stepperListener);
            final Bundle b = new Bundle();
            qidScannerFragment.setArguments(b);
            return qidScannerFragment;
        }
        else if(position==2){
            QIDManualFragment qidManualFragment=new QIDManualFragment();
            qidManualFragment.setStepperListener(stepperListener);
            final Bundle b = new Bundle();
            qidManualFragment.setArguments(b);
            return qidManualFragment;
        }
        else if(position==3){
            UserInfoFragment addBasicInfoFragment=new UserInfoFragment();
            addBasicInfoFragment.setStepperListener(stepperListener);
            final Bundle b = new Bundle();
            addBasicInfoFragment.setArguments(b);
            return addBasicInfoFragment;
        }
        else if(position==4){
            AddNumbersFragment addNumbersFragment=new AddNumbersFragment();
            addNumbersFragment.setStepperListener(stepperListener);
            final Bundle b = new Bundle();
            addNumbersFragment.setArguments(b);
            return addNumbersFragment;
        }
        else if(position==5){
            ChooseDeliveryFragment chooseDeliveryFragment=new ChooseDeliveryFragment();
            chooseDeliveryFragment.setStepperListener(stepperListener);
            final Bundle b = new Bundle();
            chooseDeliveryFragment.setArguments(b);
            return chooseDeliveryFragment;
        }
        else if(position==6){
            DigitalShahrySummaryFragment digitalShahrySummaryFragment=new DigitalShahrySummaryFragment();
            digitalShahrySummaryFragment.setStepperListener(stepperListener);
            final Bundle b = new Bundle();
            digitalShahrySummaryFragment.setArguments(b);
            return digitalShahrySummaryFragment;
        }
        else{
            return null;
        }
    }

    @Override
    public StepViewModel getViewModel(int position) {
        // Every page gets the same blank title.
        return new StepViewModel.Builder(context).setTitle("").create();
    }

    @Override
    public int getCount() {
        // Must match the branches in createStep: seven pages, indices 0 to 6.
        return 7;
    }
}
