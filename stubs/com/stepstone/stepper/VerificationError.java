// Replacement for com.stepstone.stepper.VerificationError (Android Material Stepper library, not
// served here): the error a step returns from verifyStep() when it may not be left.
package com.stepstone.stepper;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
