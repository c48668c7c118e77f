/*
 * Turns each picker result into a reservation or migration request on the presenter, and when the
 * presenter reports success it adds the chosen number to newChildOrder.childNumberList and moves
 * the stepper on. The chosen number is held in a field between the activity result and the later
 * success callback, so each callback depends on its field having been set by the matching result
 * branch. Existing numbers go through a bottom sheet whose confirmation starts the migration, and
 * in one case the bill is fetched before the sheet opens.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.childboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import java.util.Objects

import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowFragment
import qa.ooredoo.matrix.android.newpurchasepath.MatrixOrder
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathActivity
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathInteractor
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathPresenter
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.migratetomatrixx.MigrateBottomSheetFragment
import qa.ooredoo.selfcare.sdk.model.ETR
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse
import qa.ooredoo.selfcare.sdk.model.Msisdn

abstract class SelectChildNumberFragment : NewChildFlowFragment() {

    /**
     * Set in onActivityResult and read back in the success callbacks, which run after the
     * presenter's request completes.
     */
    protected var selectedEtrNumber: ETR? = null
    protected var selectedFreeNumber: ETR? = null
    protected var selectedExistingNumber: Msisdn? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate so the presenter exists before any picker result or step selection
        // uses it.
        newPurchasePathPresenter = NewPurchasePathPresenter(this,
            NewPurchasePathInteractor.newInstance())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed picker leaves the order unchanged.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            ETR_REQUEST_CODE -> {
                selectedEtrNumber = data!!.getSerializableExtra("extraSelectedEtr") as ETR
                selectedEtrNumber?.numberType = 721
                // ETR numbers go in the second argument and free numbers in the first; the
                // already-reserved flag from the picker is sent as the text "true" or "false".
                newPurchasePathPresenter?.reserveEtrOrExsistingNumber("",
                    selectedEtrNumber?.msisdn,
                    data.getBooleanExtra("extraIsAlreadyReserved", false).toString(),
                    false.toString())
            }

            FREE_REQUEST_CODE -> {
                selectedFreeNumber = data!!.getSerializableExtra("extraSelectedFree") as ETR
                selectedFreeNumber?.numberType = 720
                newPurchasePathPresenter?.reserveEtrOrExsistingNumber(selectedFreeNumber?.msisdn,
                    "",
                    false.toString(),
                    false.toString())
            }

            EXISITING_REQUEST_CODE -> {
                selectedExistingNumber = data!!.getSerializableExtra("extraSelectedExisting") as Msisdn
                // When the picker flags this as the last number, the bill is fetched first and the
                // sheet opens from displayBill with real totals; otherwise the sheet opens at once
                // with a bill of "0".
                val isLastNumber = data.getBooleanExtra("isLastNumbers", false)
                if (isLastNumber) {
                    newPurchasePathPresenter?.viewBill(selectedExistingNumber?.msisdn,
                        selectedExistingNumber?.type)
                } else {
                    showMigrateBottomSheet(selectedExistingNumber!!, "0", "", false)
                }

            }
        }

    }

    override fun displayBill(totalBillAmount: String?, availableCredit: String?) {
        showMigrateBottomSheet(selectedExistingNumber!!, totalBillAmount!!, availableCredit!!, true)
    }

    override fun onReserveEtrSuccess(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        // Each successful reservation lowers simCount by one; onMigrateSuccess does not change it.
        newChildOrder.simCount--
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        newChildOrder.childNumberList.add(selectedEtrNumber!!)
        newChildOrder.allowances = matrixxCartResponse?.allowances
        stepperListener?.onClickNext()
    }

    override fun onReserveFreeNumberSuccess(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        newChildOrder.simCount--
        selectedFreeNumber?.price = newChildOrder.simPrice.toString()
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        newChildOrder.childNumberList.add(selectedFreeNumber!!)
        newChildOrder.allowances = matrixxCartResponse?.allowances
        stepperListener?.onClickNext()
    }

    private fun showMigrateBottomSheet(msisdn: Msisdn,
                                       billAmount: String,
                                       availableCredit: String,
                                       isLastNumber: Boolean) {
        val fragment = MigrateBottomSheetFragment
            .newInstance(msisdn, billAmount, availableCredit, isLastNumber)
        // Only confirming in the sheet starts the migration, which sends the bill amount the sheet
        // was opened with.
        fragment.setMigrateCallback(object : MigrateBottomSheetFragment.MigrateCallback {
            override fun onConfirmClick(confirmation: String) {
                newPurchasePathPresenter?.migrateToMatrixx(msisdn.msisdn,
                    msisdn.accountNumber,
                    msisdn.type,
                    "",
                    false.toString(),
                    billAmount)
            }
        })
        fragment.show(fragmentManager!!, MigrateBottomSheetFragment::class.java.name)
    }

    override fun onMigrateSuccess(trasLimit: Double, billTotal: String?, matrixxCartResponse: MatrixxCartResponse?) {
        // The existing number is converted to an ETR with type code 722, in the same way the ETR
        // and free branches tag their picks with 721 and 720.
        val etr = selectedExistingNumber?.toETR(722,
            selectedExistingNumber?.accountNumber,
            selectedExistingNumber?.type)
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        newChildOrder.childNumberList.add(etr!!)
        newChildOrder.allowances = matrixxCartResponse?.allowances
        // Setting price after adding still changes the listed entry, since the list holds the same
        // object.
        etr.price = billTotal
        stepperListener?.onClickNext()
    }

    /**
     * Rebuilt on every read, with one Msisdn per childNumberList entry and only msisdn filled in.
     */
    protected val myReservedMsisdn: Array<Msisdn>
        get() {
            val msisdnList = ArrayList<Msisdn>()
            for (child in newChildOrder.childNumberList) {
                val myReservedMsisdn = Msisdn()
                myReservedMsisdn.msisdn = child.msisdn
                msisdnList.add(myReservedMsisdn)
            }
            return msisdnList.toTypedArray()
        }


    /**
     * Throws if the fragment is detached, and the cast requires the host activity to be a
     * NewPurchasePathActivity.
     */
    protected open val matrixOrder: MatrixOrder
        get() = (Objects.requireNonNull(activity) as NewPurchasePathActivity).matrixOrder


    override fun onUnReserveMyPrimaryNumber(trasLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
    }

    override fun onUnReservePrimaryNumber(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
    }

    companion object {
        /**
         * These codes link the startActivityForResult calls in subclasses to the branches of
         * onActivityResult.
         */
        val ETR_REQUEST_CODE = 7635
        val EXISITING_REQUEST_CODE = 6357
        val FREE_REQUEST_CODE = 9987
    }
}
