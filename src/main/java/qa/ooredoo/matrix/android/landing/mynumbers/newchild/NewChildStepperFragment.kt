/*
 * Base step fragment for the new-child stepper, built on BlockingStep. Next and Back move straight
 * to the adjacent step, verifyStep always passes, and onSelected, onError and onCompleteClicked do
 * nothing. On attach it tries to treat the host context as an OnDataPass, which gives subclasses
 * one channel to send delivery, chosen-number, configuration and summary data up. StepperListener
 * is assigned from outside for navigation.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild

import android.content.Context
import androidx.collection.ArrayMap
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import qa.ooredoo.matrix.android.BaseFragment
import qa.ooredoo.selfcare.sdk.model.ETR

open class NewChildStepperFragment : BaseFragment(), BlockingStep {

    /**
     * This is set only when the host context implements OnDataPass; reading it otherwise throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var dataPasser: OnDataPass
    /**
     * Stays null until assigned; the pager adapter sets it on each step right after creating it.
     */
    var stepperListener: StepperListener?= null

    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback) {
        callback.goToNextStep()
    }

    override fun onSelected() {

    }

    override fun onError(error: VerificationError) {

    }

    override fun onCompleteClicked(callback: StepperLayout.OnCompleteClickedCallback) {

    }

    /**
     * Returning null marks the step as valid, so the stepper never blocks navigation here.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        callback.goToPrevStep()
    }

    interface OnDataPass {
        fun onDoorDelivery(buildingNumber: String, flatNumber: String, city: String,
                           streetNumber: String, zone: String, detailsAddress: String)

        fun onStorePickup(storePickup: String)

        fun onChooseChildNumber(childNumber: ETR)

        fun onSelectDeliveryType(isPickup: Boolean)

        fun onMatrixxConfigurations(arrayMapConfigurations: ArrayMap<String, String>)

        fun onSummary(correlationId: String, receiptNo: String, sessionToken: String, pushToken: String)

    }

    interface StepperListener {
        fun moveToPos(pos: Int)
        fun onClickNext()
        fun onClickPrevious()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // For a host that does not implement OnDataPass the cast throws ClassCastException,
            // and the catch below swallows it.
            dataPasser = context as OnDataPass
        } catch (e: ClassCastException) {
            // host does not implement OnDataPass; leave dataPasser unset
        }
    }

}
