// Replacement for com.stepstone.stepper.BlockingStep (Android Material Stepper library, not
// served here): a step that decides itself when to move on, through the callback it is given.
package com.stepstone.stepper;

public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
