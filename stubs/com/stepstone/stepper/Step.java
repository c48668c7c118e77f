// Replacement for com.stepstone.stepper.Step (Android Material Stepper library, not served here):
// one page of a StepperLayout.
package com.stepstone.stepper;

public interface Step {

    /** Returns null when the step may be left, else the error that keeps it open. */
    VerificationError verifyStep();

    void onSelected();

    void onError(VerificationError error);
}
