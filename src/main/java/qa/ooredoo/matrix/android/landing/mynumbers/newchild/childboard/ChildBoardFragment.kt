/*
 * Lets the user assemble the numbers for a new child order from three sources (free, ETR and
 * existing numbers) and shows the priced plan allowances for that order. Adding starts in a bottom
 * sheet that launches a picker activity for a result. The reserve and migrate callbacks overridden
 * below then add the returned number to the adapter, store the cart's charges and allowances on
 * newChildOrder, and redraw the plan. The adapter's notifyAddNumber and notifyDeleteNumber keep
 * newChildOrder.childNumberList and simCount in step with its rows. Deletion is asked for through
 * the adapter, confirmed in a sheet, and finished in the unreserve callbacks.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.childboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import mehdi.sakout.fancybuttons.FancyButton
import qa.ooredoo.matrix.android.MatrixConfirmationBottomSheetFragment
import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.WrapContentLinearLayoutManager
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child.ChildNumberOptionsBSFragment
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.child.ChildNumbersAdapter
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.etr.EtrNumbersActivity
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.existing.ExistingNumbersActivity
import qa.ooredoo.matrix.android.newpurchasepath.chooesnumbers.free.FreeNumbersActivity
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildSteps
import qa.ooredoo.matrix.android.utils.Utils
import qa.ooredoo.selfcare.sdk.model.ETR
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse

class ChildBoardFragment : SelectChildNumberFragment() {

    /**
     * Holds the row most recently chosen for deletion; both unreserve callbacks remove this row
     * once the server answers.
     */
    private var selectedETR: ETR? = null
    private var childNumbersAdapter: ChildNumbersAdapter? = null

    /**
     * The adapter is built here, before any view exists, so onViewCreated can attach it; it takes
     * newChildOrder.simCount at this moment as its starting free-SIM count.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childNumbersAdapterCreation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.ll_child_board_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is laid out top to bottom with no reversal or stacking from the end.
        val wrapContentLinearLayoutManager = WrapContentLinearLayoutManager(context)
        wrapContentLinearLayoutManager.reverseLayout = false
        wrapContentLinearLayoutManager.stackFromEnd = false

        requireView().findViewById<RecyclerView>(R.id.childNumbersRv).layoutManager =
            wrapContentLinearLayoutManager
        requireView().findViewById<RecyclerView>(R.id.childNumbersRv).adapter = childNumbersAdapter

        requireView().findViewById<FancyButton>(R.id.btnAddChildNumber)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View) {
                    // The first two flags are both true only while free SIM slots remain (simCount
                    // above zero); the third is always true.
                    val newInstance = ChildNumberOptionsBSFragment.newInstance(
                        newChildOrder.simCount > 0,
                        newChildOrder.simCount > 0,
                        true
                    )
                    newInstance.setSelectOptionCallback(object :
                        ChildNumberOptionsBSFragment.SelectOptionCallback {
                        override fun onFreeNumberCLick() {
                            val intentBundle = Intent(activity, FreeNumbersActivity::class.java)
                            startActivityForResult(intentBundle, FREE_REQUEST_CODE)
                        }

                        override fun onETRClick() {
                            val intentBundle = Intent(activity, EtrNumbersActivity::class.java)

                            // The ETR picker receives the order's minimum and maximum ETR
                            // transaction limits, read from the configuration map by key.
                            intentBundle.putExtra(
                                "extraMinPrice",
                                Utils.parseFloat(newChildOrder.matriixConfigrations?.get("MIN_ETR_TRNX_LIMIT"))
                            )
                            intentBundle.putExtra(
                                "extraMaxPrice",
                                Utils.parseFloat(newChildOrder.matriixConfigrations?.get("MAX_ETR_TRNX_LIMIT"))
                            )
                            // The numbers already in the order are passed so the ETR picker can
                            // see what is already reserved.
                            intentBundle.putExtra(
                                "extraReservedETRs",
                                newChildOrder.childNumberList.toTypedArray() as Serializable
                            )

                            startActivityForResult(intentBundle, ETR_REQUEST_CODE)
                        }

                        override fun onExistingNumberClick() {
                            val intentBundle =
                                Intent(activity, ExistingNumbersActivity::class.java)

                            // An empty QID is sent, and the already reserved MSISDNs are passed
                            // along with it.
                            intentBundle.putExtra("extraQID", "")
                            intentBundle.putExtra(
                                "extraReservedMsisdns",
                                myReservedMsisdn as Serializable
                            )

                            startActivityForResult(intentBundle, EXISITING_REQUEST_CODE)
                        }

                    })
                    newInstance.show(
                        childFragmentManager,
                        ChildNumberOptionsBSFragment::class.java.name
                    )

                }

            })


        requireView().findViewById<FancyButton>(R.id.btnProceedToCheckOut)
            .setOnClickListener(object : View.OnClickListener {

                override fun onClick(v: View?) {

                    // There is nothing to check out while the order has no numbers.
                    if (newChildOrder.childNumberList == null || newChildOrder.childNumberList.isEmpty()) return

                    // Counts rows whose numberType is not 722, the type given to existing numbers
                    // in onMigrateSuccess. For example, rows [722, ETR] give 1 and go to the next
                    // step, while rows [722, 722] give 0 and jump straight to the checkout
                    // summary.
                    val etrCount = childNumbersAdapter?.items?.filter { it.numberType != 722 }?.size
                    if (etrCount != null && etrCount > 0) {
                        stepperListener?.onClickNext()
                    } else
                        stepperListener?.moveToPos(NewChildSteps.CHILD_CHECKOUT_SUMMARY.value)

                }

            })
    }

    /**
     * Rebuilds the screen from newChildOrder each time this step is shown: it redraws the plan,
     * clears the adapter, resets its free-SIM count, then refills it from the order's list.
     * showMyPlan uses requireView, so this must run only after the view exists.
     */
    override fun onSelected() {
        super.onSelected()
        showMyPlan()
        childNumbersAdapter?.clear()
        childNumbersAdapter?.updateRemaingFreeSims(newChildOrder.simCount)
        childNumbersAdapter?.items = newChildOrder.childNumberList
    }

    private fun showMyPlan() {

        // Three allowance segments are looked up by name in the order's allowances.
        val intMins = getSegmentbyName(newChildOrder.allowances, "IDD")
        val localData = getSegmentbyName(newChildOrder.allowances, "Local_Data")
        val localUnits = getSegmentbyName(newChildOrder.allowances, "Local_Units")

        val intMinsPrice = Utils.parseFloat(intMins.price)
        val localDataPrice = Utils.parseFloat(localData.price)
        val localUnitsPrice = Utils.parseFloat(localUnits.price)

        // The plan price is the sum of the three segment prices. For example, 10 + 25.5 + 5 gives
        // 40.5, which is formatted through price_value.
        var totalPrice = intMinsPrice + localDataPrice + localUnitsPrice

        val planPrice = requireView().findViewById<TextView>(R.id.planPrice)
        planPrice?.text = getString(R.string.price_value, totalPrice.toString())

        // Each allowance is shown as its value followed by its display unit.
        requireView().findViewById<TextView>(R.id.intMins).text = "${intMins.value} ${intMins.displayUnit}"
        requireView().findViewById<TextView>(R.id.localData).text = "${localData.value} ${localData.displayUnit}"
        requireView().findViewById<TextView>(R.id.localUnits).text = "${localUnits.value} ${localUnits.displayUnit}"

    }

    /**
     * Builds the adapter whose callbacks mirror row changes into newChildOrder; it uses activity
     * and simCount as they stand when onCreate runs.
     */
    private fun childNumbersAdapterCreation() {
        childNumbersAdapter = ChildNumbersAdapter(
            activity,
            object : ChildNumbersAdapter.ChildNumberOnRecyclerItemClickListener {
                // Taps on a row do nothing.
                override fun onItemClick(pos: Int) {

                }

                // Makes the list visible and appends the number to the order. Every row except
                // type 722 uses up one free SIM, so with simCount 3 adding an ETR leaves 2, while
                // adding an existing number leaves 3.
                override fun notifyAddNumber(etr: ETR?) {
                    requireView().findViewById<RecyclerView>(R.id.childNumbersRv).visibility = View.VISIBLE
                    if (etr?.numberType != 722) {
                        newChildOrder.simCount--
                    }
                    etr?.let { newChildOrder.childNumberList.add(it) }
                }

                // The reverse of notifyAddNumber: a non-722 row gives one free SIM back, and the
                // number leaves the order's list.
                override fun notifyDeleteNumber(etr: ETR?) {
                    if (etr?.numberType != 722) {
                        newChildOrder.simCount++
                    }

                    etr?.let { newChildOrder.childNumberList.remove(it) }

                }

                // Only asks for confirmation and starts the server call; the row itself is removed
                // later in onUnReserveMyNumber or onUnReserveNumber, using selectedETR.
                override fun onDeleteNumber(etr: ETR) {

                    selectedETR = etr
                    val newInstance = MatrixConfirmationBottomSheetFragment.newInstance(
                        getString(R.string.confirmaion),
                        getString(R.string.are_you_sure_to_delete)
                    )
                    newInstance.setConfirmationListener(object :
                        MatrixConfirmationBottomSheetFragment.ConfirmationListener {
                        override fun onConfirmationClick() {
                            // Existing numbers are released by account number, type and MSISDN
                            // with the flag "false"; every other number is released by MSISDN
                            // alone.
                            if (etr.numberType == 722) {
                                newPurchasePathPresenter?.unReserveMyNumber(
                                    "",
                                    etr.accountNumber,
                                    etr.type,
                                    etr.msisdn,
                                    false.toString()
                                )
                            } else {
                                newPurchasePathPresenter?.unReserveNumber(etr.msisdn, "")
                            }

                        }

                    })
                    newInstance.show(
                        childFragmentManager,
                        MatrixConfirmationBottomSheetFragment::class.java.name
                    )
                }

            },
            newChildOrder.simCount,
            true
        )
    }

    /**
     * Takes the new one-time charges and allowances from the cart, drops the pending row and
     * redraws the plan. A null cart leaves both charges and allowances null.
     */
    override fun onUnReserveMyNumber(
        trasLimit: Double,
        matrixxCartResponse: MatrixxCartResponse?
    ) {
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        childNumbersAdapter?.remove(selectedETR)
        newChildOrder.allowances = matrixxCartResponse?.allowances ?: null
        showMyPlan()
    }

    /**
     * Same steps as onUnReserveMyNumber, for numbers released through unReserveNumber.
     */
    override fun onUnReserveNumber(
        trasLimit: Double,
        matrixxCartResponse: MatrixxCartResponse?
    ) {
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        childNumbersAdapter?.remove(selectedETR)
        newChildOrder.allowances = matrixxCartResponse?.allowances ?: null
        showMyPlan()
    }

    /**
     * Adds the inherited selectedEtrNumber as a new row; the adapter's notifyAddNumber then
     * records it in the order.
     */
    override fun onReserveEtrSuccess(
        transLimit: Double,

        matrixxCartResponse: MatrixxCartResponse?
    ) {
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        childNumbersAdapter?.add(selectedEtrNumber)
        newChildOrder.allowances = matrixxCartResponse?.allowances ?: null
        showMyPlan()
    }

    override fun onReserveFreeNumberSuccess(
        transLimit: Double,
        matrixxCartResponse: MatrixxCartResponse?
    ) {
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        // A free number is priced at the order's SIM price before it is added as a row.
        selectedFreeNumber?.price = newChildOrder.simPrice.toString()
        childNumbersAdapter?.add(selectedFreeNumber)
        newChildOrder.allowances = matrixxCartResponse?.allowances ?: null
        showMyPlan()
    }

    override fun onMigrateSuccess(
        trasLimit: Double,
        billTotal: String?,
        matrixxCartResponse: MatrixxCartResponse?
    ) {

        // The chosen existing number becomes a row of type 722, keeping its account number and
        // type, and billTotal is used as its price.
        val eTR = selectedExistingNumber?.toETR(
            722,
            selectedExistingNumber?.accountNumber,
            selectedExistingNumber?.type
        )
        newChildOrder.oneTimeCharges = matrixxCartResponse?.oneTimeCharges
        eTR?.price = billTotal
        childNumbersAdapter?.add(eTR)

        newChildOrder.allowances = matrixxCartResponse?.allowances ?: null
        showMyPlan()
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle; everything it shows comes from
         * newChildOrder.
         */
        fun newInstance(

        ): ChildBoardFragment {
            val args = Bundle()
            val fragment = ChildBoardFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
