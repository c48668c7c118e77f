// Replacement for com.stepstone.stepper.StepperLayout (Android Material Stepper library, not
// served here): a pager of the adapter's steps that the user cannot swipe; onNext() and
// onBackClicked() ask the current step before moving and report to the StepperListener.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;

/**
 * In this stub the stepper is itself a ViewPager that draws only the steps. The library's
 * StepperLayout is a LinearLayout that holds its own pager together with back, next and complete
 * buttons and a progress indicator.
 */
public class StepperLayout extends ViewPager {

    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();
    }

    public class OnNextClickedCallback {

        public void goToNextStep() {
            if (getAdapter() != null && getCurrentItem() < getAdapter().getCount() - 1) {
                onUpdate(getCurrentItem() + 1, true);
            }
        }
    }

    public class OnBackClickedCallback {

        public void goToPrevStep() {
            if (getCurrentItem() > 0) {
                onUpdate(getCurrentItem() - 1, true);
            } else if (listener != null) {
                listener.onReturn();
            }
        }
    }

    public class OnCompleteClickedCallback {

        public void complete() {
            if (listener != null) {
                // Here the stepper itself is passed as completeButton, whereas the library passes
                // its complete button view.
                listener.onCompleted(StepperLayout.this);
            }
        }
    }

    private StepperListener listener;

    public StepperLayout(Context context) {
        super(context);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        setAdapter(adapter, 0);
    }

    /**
     * This overload takes any PagerAdapter, while the library's setAdapter takes a StepAdapter. A
     * step is found only when the adapter is an AbstractFragmentStepAdapter.
     */
    public void setAdapter(PagerAdapter adapter, final int startingStepPosition) {
        super.setAdapter(adapter);
        setCurrentItem(startingStepPosition, false);
        // the pager makes the step fragments on its next layout
        post(new Runnable() {
            @Override
            public void run() {
                onUpdate(startingStepPosition, false);
            }
        });
    }

    public void setPageTransformer(ViewPager.PageTransformer transformer) {
        setPageTransformer(false, transformer);
    }

    public int getCurrentStepPosition() {
        return getCurrentItem();
    }

    public void setCurrentStepPosition(int currentStepPosition) {
        onUpdate(currentStepPosition, true);
    }

    public void onNext() {
        Step step = findCurrentStep();
        if (step != null) {
            VerificationError error = step.verifyStep();
            if (error != null) {
                step.onError(error);
                if (listener != null) {
                    listener.onError(error);
                }
                return;
            }
        }
        if (getAdapter() != null && getCurrentItem() == getAdapter().getCount() - 1) {
            OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(callback);
            } else {
                callback.complete();
            }
        } else {
            OnNextClickedCallback callback = new OnNextClickedCallback();
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onNextClicked(callback);
            } else {
                callback.goToNextStep();
            }
        }
    }

    public void onBackClicked() {
        Step step = findCurrentStep();
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    private Step findCurrentStep() {
        if (getAdapter() instanceof AbstractFragmentStepAdapter) {
            return ((AbstractFragmentStepAdapter) getAdapter()).findStep(getCurrentItem());
        }
        return null;
    }

    private void onUpdate(int newStepPosition, boolean smoothScroll) {
        if (getAdapter() == null || newStepPosition < 0 || newStepPosition >= getAdapter().getCount()) {
            return;
        }
        setCurrentItem(newStepPosition, smoothScroll);
        if (listener != null) {
            listener.onStepSelected(newStepPosition);
        }
        Step step = findCurrentStep();
        if (step != null) {
            step.onSelected();
        }
    }

    // steps change only through onNext, onBackClicked and setCurrentStepPosition
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        return false;
    }
}
