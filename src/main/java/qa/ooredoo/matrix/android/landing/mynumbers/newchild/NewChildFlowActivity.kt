/*
 * Hosts a multi-step flow that fills one NewChildOrder for a primary number. newIntent packs the
 * number, SIM price and SIM count, and onCreate copies them into a new order and attaches a
 * NewChildStepperPagerAdapter to the StepperLayout. Step fragments move the stepper through the
 * StepperListener callbacks and send collected values back through the OnDataPass callbacks, which
 * write into the order. The current step survives recreation through the saved-state bundle.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.collection.ArrayMap

import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.purchasepath.BaseActivity
import qa.ooredoo.selfcare.sdk.model.ETR

class NewChildFlowActivity : BaseActivity(), StepperLayout.StepperListener, NewChildStepperFragment.StepperListener, NewChildStepperFragment.OnDataPass {

    /**
     * Every step shares this order, and fragments read it through
     * NewChildFlowFragment.newChildOrder, which throws while it is null. Before onCreate, the safe
     * calls below make each setter do nothing.
     */
    var newChildOrder: NewChildOrder? = null

    private val CURRENT_STEP_POSITION_KEY: String = "position"
    protected val DATA: String = "data"

    protected var mData: String? = null

    companion object {

        private var EXTRA_MSISDN = "extraMsisdn"
        private var EXTRA_SIM_PRICE = "extraSimPrice"
        private var EXTRA_SIM_COUNT = "extraSimCount"

        fun newIntent(context: Context, msisdn: String, simPrice: Float, simCount: Int): Intent {
            val intent = Intent(context, NewChildFlowActivity::class.java)
            intent.putExtra(EXTRA_MSISDN, msisdn)
            intent.putExtra(EXTRA_SIM_PRICE, simPrice)
            intent.putExtra(EXTRA_SIM_COUNT, simCount)
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ll_new_child_flow_activity)
        // Launching without the msisdn extra fails with IllegalStateException, while a missing
        // price or count silently becomes 0.
        val msisdn = intent.getStringExtra(EXTRA_MSISDN) ?: throw IllegalStateException("field $EXTRA_MSISDN missing in Intent")
        val simPrice = intent.getFloatExtra(EXTRA_SIM_PRICE, 0F)
        val simCount = intent.getIntExtra(EXTRA_SIM_COUNT, 0)
        // A new order is built on every onCreate, including after recreation; only the step
        // position and mData are read back from the bundle.
        newChildOrder = NewChildOrder()
        newChildOrder?.primaryNumber = msisdn
        newChildOrder?.simPrice = simPrice
        newChildOrder?.simCount = simCount
        val stepperLayout = findViewById(R.id.stepperLayout) as StepperLayout
        stepperLayout.setOffscreenPageLimit(7)
        stepperLayout.setListener(this)
        // The stepper starts on the saved step, or on step 0 at first launch, and this activity
        // also fills both listener parameters of the adapter.
        stepperLayout.setAdapter(NewChildStepperPagerAdapter(supportFragmentManager, this, this),
            savedInstanceState?.getInt(CURRENT_STEP_POSITION_KEY) ?: 0)
        if (savedInstanceState != null) {
            mData = savedInstanceState.getString(DATA)
        }
    }

    /**
     * Both values are written before super is called, so they are in the bundle that onCreate
     * reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(CURRENT_STEP_POSITION_KEY, (findViewById(R.id.stepperLayout) as StepperLayout).currentStepPosition)
        outState.putString(DATA, mData)
        super.onSaveInstanceState(outState)
    }

    override fun onBackPressed() {
        val stepperLayout = findViewById(R.id.stepperLayout) as StepperLayout
        // Only the first step falls through to the default behaviour, which can close the
        // activity; on any later step, back moves the stepper one page back instead.
        if (stepperLayout.currentStepPosition == 0) {
            super.onBackPressed()
        } else {
            (findViewById(R.id.stepperLayout) as StepperLayout).onBackClicked()
        }
    }

    override fun onCompleted(completeButton: View?) {
    }

    override fun onError(verificationError: VerificationError?) {
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onReturn() {
    }

    override fun onClickNext() {
        (findViewById(R.id.stepperLayout) as StepperLayout).onNext()
    }

    override fun onClickPrevious() {
        (findViewById(R.id.stepperLayout) as StepperLayout).onBackClicked()
    }

    /**
     * Setting the position directly jumps to any step without passing through the steps in
     * between.
     */
    override fun moveToPos(pos: Int) {
        (findViewById(R.id.stepperLayout) as StepperLayout).currentStepPosition = pos
    }

    override fun onMatrixxConfigurations(arrayMapConfigurations: ArrayMap<String, String>) {
        newChildOrder?.matriixConfigrations = arrayMapConfigurations
    }

    override fun onChooseChildNumber(childNumber: ETR) {
        // Each chosen number is appended with no duplicate check, and if childNumberList is null
        // the safe call skips the add silently.
        newChildOrder?.childNumberList?.add(childNumber)
    }

    /**
     * Each call overwrites all six address fields of the order.
     */
    override fun onDoorDelivery(buildingNumber: String, flatNumber: String, city: String, streetNumber: String, zone: String, detailsAddress: String) {
        newChildOrder?.buildingNumber = buildingNumber
        newChildOrder?.flatNumber = flatNumber
        newChildOrder?.city = city
        newChildOrder?.streetNumber = streetNumber
        newChildOrder?.zone = zone
        newChildOrder?.detailsAddress = detailsAddress
    }

    override fun onStorePickup(storePickup: String) {
        newChildOrder?.storePickup = storePickup
    }

    override fun onSelectDeliveryType(isPickup: Boolean) {
        newChildOrder?.isPickup = isPickup
    }


    override fun onSummary(correlationId: String, receiptNo: String, sessionToken: String, pushToken: String) {
        newChildOrder?.correlationId = correlationId
        newChildOrder?.receiptNo = receiptNo
        newChildOrder?.sessionToken = sessionToken
        newChildOrder?.pushToken = pushToken
    }
}
