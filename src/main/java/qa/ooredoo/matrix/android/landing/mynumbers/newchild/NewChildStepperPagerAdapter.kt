/*
 * Supplies the five step fragments of the new-child flow to the stepper layout. createStep maps a
 * pager position to a fragment through the NewChildSteps values. It creates a fresh instance each
 * time and hands it the single StepperListener given to the constructor, and positions outside 0
 * to 4 yield null. getCount is fixed at 5 to match those steps, and every step gets a view model
 * with an empty title. A private page transformer for vertical paging is also declared here.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter
import com.stepstone.stepper.viewmodel.StepViewModel
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.childboard.ChildBoardFragment
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.childboard.FirstChildFragment
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.NewChildDeliveryFragment
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.delivery.NewChildDeliveryTypeFragment
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.summary.NewChildSummaryFragment

class NewChildStepperPagerAdapter(fm: FragmentManager, context: Context,
                                  private val stepperListener: NewChildStepperFragment.StepperListener) :
        AbstractFragmentStepAdapter(fm, context) {

    /**
     * Each branch returns from inside the when. All created steps therefore share the same
     * listener instance passed to the adapter.
     */
    override fun createStep(position: Int): Step? {
        return when (position) {
            NewChildSteps.SELECT_CHILD.value -> {
                val f = FirstChildFragment.newInstance()
                f.stepperListener = stepperListener
                return f
            }

            NewChildSteps.CHILD_BOARD.value -> {
                val f =  ChildBoardFragment.newInstance()
                f.stepperListener = stepperListener
                return f
            }
            NewChildSteps.CHILD_LOCATION_TYPE.value -> {
                val f =  NewChildDeliveryTypeFragment.newInstance()
                f.stepperListener = stepperListener
                return f

            }

            NewChildSteps.CHILD_LOCATION_INFO.value -> {
                val f =  NewChildDeliveryFragment.newInstance()
                f.stepperListener = stepperListener
                return f
            }

            NewChildSteps.CHILD_CHECKOUT_SUMMARY.value -> {
                val f =  NewChildSummaryFragment.newInstance()
                f.stepperListener = stepperListener
                return f
            }


            else -> return null
        }
    }

    /**
     * This must equal the number of NewChildSteps entries; a larger count would ask createStep for
     * a position it maps to null.
     */
    override fun getCount(): Int {
        return 5
    }

    /**
     * The position is ignored, so all steps share an identical untitled view model.
     */
    override fun getViewModel(position: Int): StepViewModel {
        return StepViewModel.Builder(context)
                .setTitle("")
                .create()
    }


    
    /**
     * Pages are visible only for positions from -1 to 1. Inside that range translationX offsets
     * the usual sideways shift and translationY moves the page vertically by the same fraction.
     * For example, at position 0.5 a page 400 px wide and 800 px tall gets translationX -200 and
     * translationY 400.
     */
    private class VerticalPageTransformer : ViewPager.PageTransformer {

        override fun transformPage(view: View, position: Float) {
            when {
                position < (-1).toFloat() -> view.alpha = 0f
                position <= 1 -> {
                    view.alpha = 1f
                    view.translationX = view.width * -position
                    view.translationY = position * view.height
                }else -> view.alpha = 0f
            }


   }
    }



}
