// Replacement for com.stepstone.stepper.adapter.AbstractFragmentStepAdapter (Android Material
// Stepper library, not served here): a fragment pager adapter whose pages are the steps that
// createStep returns (each a Fragment implementing Step).
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public abstract class AbstractFragmentStepAdapter extends FragmentPagerAdapter {

    protected Context context;

    private final SparseArray<Step> steps = new SparseArray<>();

    public AbstractFragmentStepAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public abstract Step createStep(int position);

    @Override
    public abstract int getCount();

    public StepViewModel getViewModel(int position) {
        return new StepViewModel.Builder(context).create();
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment) createStep(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object step = super.instantiateItem(container, position);
        steps.put(position, (Step) step);
        return step;
    }

    /** The step shown at this position, or null while the pager has not made it yet. */
    public Step findStep(int position) {
        return steps.get(position);
    }
}
