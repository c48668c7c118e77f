// Replacement for com.stepstone.stepper.viewmodel.StepViewModel (Android Material Stepper library,
// not served here): what a step adapter tells about one step (its title).
package com.stepstone.stepper.viewmodel;

import android.content.Context;

public class StepViewModel {

    private final CharSequence title;

    private StepViewModel(CharSequence title) {
        this.title = title;
    }

    public CharSequence getTitle() {
        return title;
    }

    public static class Builder {

        private CharSequence title;

        public Builder(Context context) {
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
