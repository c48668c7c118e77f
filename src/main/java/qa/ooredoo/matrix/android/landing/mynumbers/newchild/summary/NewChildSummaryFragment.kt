/*
 * Shows the summary and payment step for adding child numbers, and carries the order through
 * payment to a SIM request. onSelected reads the amounts from newChildOrder and fills the views.
 * The pay button asks matrixxPresenter for a Masterpass token. onGenerateMasterpassToken starts
 * the wallet checkout. The sticky WalletCheckoutEvent then either calls afterWalletCheckout, which
 * makes the requestSIM call answered by onRequestSIM, or shows an error. Going back releases each
 * reserved child number, and the first release callback sends the user to LoginSignUpActivity
 * once, guarded by backLaunched.
 */
package qa.ooredoo.matrix.android.landing.mynumbers.newchild.summary

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.pedant.SweetAlert.SweetAlertDialog

import com.stepstone.stepper.StepperLayout

import java.util.ArrayList

import mehdi.sakout.fancybuttons.FancyButton

import mobi.ixtevan.securecheckout.CheckoutButton
import mobi.ixtevan.securecheckout.com.Transaction
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import qa.ooredoo.matrix.android.R
import qa.ooredoo.matrix.android.collectsim.TransactionSuccessfulActivity
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector
import qa.ooredoo.matrix.android.landing.mynumbers.newchild.NewChildFlowFragment
import qa.ooredoo.matrix.android.login.LoginSignUpActivity
import qa.ooredoo.matrix.android.newpurchasepath.summary.DisplayChildNumbersAdapter
import qa.ooredoo.matrix.android.requestsim.TransactionSuccessRequestNewSimActivity
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimContract
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimFetcher
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimPresenter
import qa.ooredoo.matrix.android.utils.Utils
import qa.ooredoo.selfcare.sdk.model.ETR
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse

/**
 * Implements RequestSimContract.View, so the RequestSimPresenter built in onCreate reports its
 * result through onRequestSIM.
 */
class NewChildSummaryFragment : NewChildFlowFragment(), RequestSimContract.View {

    /**
     * Count of child numbers times simPrice, for example 3 numbers at 50 gives 150.
     */
    private var monthlyToPay: Float = 0.0f
    /**
     * Sum of the prices of child numbers with number type 721 or 722, raised to 0 if it comes out
     * negative.
     */
    private var ontimeChargesToPay: Float = 0.0f

    /**
     * The amount charged. It is formatted to two decimals the same way for the token request and
     * for walletCheckout, so both see the same value.
     */
    private var totalToPay: Float = 0.0f
    private var newTotalPrice: Float = 0.0f

    /**
     * Stays null until onCreate runs; afterWalletCheckout uses a safe call, so no request is sent
     * while it is null.
     */
    private var requestSimPresenter: RequestSimPresenter? = null

    /**
     * Each released number fires its own callback, and each one calls back(). This flag makes only
     * the first of them launch the login screen.
     */
    private var backLaunched = false

    companion object {
        fun newInstance(): NewChildSummaryFragment {
            val args = Bundle()
            val fragment = NewChildSummaryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Finishes the host activity before opening the success screen, so the flow cannot be returned
     * to. The order number is passed as extraMsisdn and extraQID is empty.
     */
    override fun onRequestSIM(orderNumber: String?) {
        activity?.finish()

        val intent = Intent(activity, TransactionSuccessRequestNewSimActivity::class.java)
        intent.putExtra("extraMsisdn", orderNumber)
        intent.putExtra("extraQID", "")
        startActivity(intent)
    }

    /**
     * For prices "10" (type 721), "20" (type 700) and "5" (type 722), the loop adds only 10 and 5,
     * giving 15.
     */
    private fun getSpecialAndMigrateNumbersTotal(): Float {
        var total = 0.0f
        for (etr: ETR in newChildOrder.childNumberList) {
            if (etr.numberType == 721 || etr.numberType == 722)
                total += Utils.parseFloat(etr.price)
        }
        return total
    }

    private fun getChildNumbersTotal(): Float {
        var total = 0.0f
        for (etr: ETR in newChildOrder.childNumberList) {
            total += Utils.parseFloat(etr.price)
        }
        return total
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestSimPresenter = RequestSimPresenter(this, RequestSimFetcher.newInstance())

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ll_new_child_summary_fragment, container, false)
    }

    /**
     * Recomputes every figure from newChildOrder each time the step is selected. It uses
     * requireView, so the view must already exist.
     */
    override fun onSelected() {
        monthlyToPay = (newChildOrder.childNumberList.size * newChildOrder.simPrice)

        ontimeChargesToPay = getSpecialAndMigrateNumbersTotal();

        if (ontimeChargesToPay < 0) {
            ontimeChargesToPay = 0.0f
        }

        // oneTimeCharges must be non-null or the !! throws. For example, 15 from special numbers
        // plus "25" gives 40, shown as "40.00".
        totalToPay = ontimeChargesToPay + newChildOrder.oneTimeCharges!!.toFloat();


        requireView()!!.findViewById<TextView>(R.id.monthlyPayable).text =
                getString(R.string.price_value, monthlyToPay.toString())

        requireView()!!.findViewById<TextView>(R.id.ontimeCharges).text =
                getString(R.string.price_value, newChildOrder.oneTimeCharges)

        // String.format uses the default locale and can produce Arabic-Indic digits, so the result
        // is passed through replaceArabicNumbers before display.
        requireView()!!.findViewById<TextView>(R.id.totalPayment).text = getString(R.string.price_value, replaceArabicNumbers(String.format("%.2f", totalToPay)))


        // Picks the IDD, local data and local unit allowances by name from
        // newChildOrder.allowances. Their values and units fill the three rows below.
        var iddSegment = getSegmentbyName(newChildOrder.allowances, "IDD")
        var dataSegment = getSegmentbyName(newChildOrder.allowances, "Local_Data")
        var unitSegment = getSegmentbyName(newChildOrder.allowances, "Local_Units")


        // The sum of the three allowance prices, for example 5 + 10 + 15 gives 30.0.
        var amountTotal = (Utils.parseFloat(iddSegment.price) +
                Utils.parseFloat(dataSegment.price) +
                Utils.parseFloat(unitSegment.price))


        requireView()!!.findViewById<TextView>(R.id.tvAmount).text = getString(R.string.price_value, amountTotal.toString())

        requireView()!!.findViewById<TextView>(R.id.tv_idd_mins).text = iddSegment.value + " " + iddSegment.displayUnit
        requireView()!!.findViewById<TextView>(R.id.tv_idd_mins_price).text = getString(R.string.price_value, iddSegment.price)

        requireView()!!.findViewById<TextView>(R.id.tv_data).text = dataSegment.value + " " + dataSegment.displayUnit
        requireView()!!.findViewById<TextView>(R.id.tv_data_price).text = getString(R.string.price_value, dataSegment.price)

        requireView()!!.findViewById<TextView>(R.id.tv_local_mins).text = unitSegment.value + " " + unitSegment.displayUnit
        requireView()!!.findViewById<TextView>(R.id.tv_local_mins_price).text = getString(R.string.price_value, unitSegment.price)



        // The child number card and its list are set up only when at least one number was chosen.
        // Otherwise they keep the visibility given in the layout.
        if (newChildOrder.childNumberList.size > 0) {
            requireView()!!.findViewById<CardView>(R.id.childsCardView).visibility = View.VISIBLE
            requireView()!!.findViewById<TextView>(R.id.tv_childNumberCount).visibility = View.VISIBLE
            requireView()!!.findViewById<TextView>(R.id.tv_childNumberCount).text = newChildOrder.childNumberList.size.toString()
            // Each row gets the same SIM price string.
            var adapter = DisplayChildNumbersAdapter(activity, newChildOrder.childNumberList, newChildOrder.simPrice.toString())
            val mLayoutManager = LinearLayoutManager(ApplicationContextInjector.getApplicationContext())
            requireView().findViewById<RecyclerView>(R.id.rvChildnumbers).layoutManager = mLayoutManager
            requireView().findViewById<RecyclerView>(R.id.rvChildnumbers).itemAnimator = DefaultItemAnimator()
            requireView().findViewById<RecyclerView>(R.id.rvChildnumbers).adapter = adapter

        }

        // Store pickup takes priority. Door delivery is shown only when buildingNumber is set, and
        // then flat, city, street and zone must also be non-null or the !! throws. They are joined
        // with commas in the order building, flat, city, street, zone.
        if (newChildOrder.isPickup) {
            requireView()!!.findViewById<CardView>(R.id.deliveryView).visibility = View.VISIBLE
            requireView()!!.findViewById<TextView>(R.id.tvStorePickUp).text = getString(R.string.store_pickup_at)
            requireView()!!.findViewById<TextView>(R.id.tv_delivery_info).text = newChildOrder.storePickup
        } else if (newChildOrder.buildingNumber != null) {
            requireView()!!.findViewById<CardView>(R.id.deliveryView).visibility = View.VISIBLE
            requireView()!!.findViewById<TextView>(R.id.tvStorePickUp).text = getString(R.string.door_delivery_at)
            requireView()!!.findViewById<TextView>(R.id.tv_delivery_info).text =
                    TextUtils.join(",", arrayOf(newChildOrder.buildingNumber!!, newChildOrder.flatNumber!!, newChildOrder.city!!, newChildOrder.streetNumber!!, newChildOrder.zone!!))
        } else {
            requireView()!!.findViewById<CardView>(R.id.deliveryView).visibility = View.GONE
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<FancyButton>(R.id.btnPay).setOnClickListener {

            // Fixed positional order: caller, delivery type, flat, building, street, city, zone,
            // store pickup, msisdns joined by ">", and an empty last entry. Every address field is
            // unwrapped with !!, so they must be non-null even for pickup orders.
            var data = ArrayList<String>()
            data.add(caller)
            data.add(if (newChildOrder.isPickup) "STORE_PICKUP" else "DOOR_DELIVERY")
            data.add(newChildOrder.flatNumber!!)
            data.add(newChildOrder.buildingNumber!!)
            data.add(newChildOrder.streetNumber!!)
            data.add(newChildOrder.city!!)
            data.add(newChildOrder.zone!!)
            data.add(newChildOrder.storePickup!!)
            data.add(getNewMsisdns())
            data.add("")


            // The token response comes back in onGenerateMasterpassToken, which starts the actual
            // checkout.
            matrixxPresenter!!.generateMasterpassToken(
                    caller,
                    newChildOrder.primaryNumber,
                    replaceArabicNumbers(String.format("%.2f", totalToPay)),
                    "MatrixxAddSIM",
                    Utils.fromListTojsonArray(data),
                    "MATRIXX_ADD_SIM")
        }

    }

    override fun onGenerateMasterpassToken(masterpassTokenResponse: MasterpassTokenResponse) {

        // Replaces any earlier listener each time a token arrives. Before checkout continues,
        // walletCheckout gets the token and the two-decimal total, with its digits converted, as a
        // Float.
        requireView().findViewById<CheckoutButton>(R.id.masterPassButton).setPreCheckoutListener(object : PreCheckoutListener {
            override fun createCheckoutInstance(preCheckoutHandler: PreCheckoutListener.PreCheckoutHandler) {

                walletCheckout(masterpassTokenResponse, replaceArabicNumbers(String.format("%.2f", totalToPay)).toFloat())
                preCheckoutHandler.continueCheckout()
            }

            override fun onCheckoutFailed(errorCode: Int) {
            }
        })
        // Starts the checkout straight after the token arrives, with no user tap.
        requireView().findViewById<CheckoutButton>(R.id.masterPassButton).performClick()
    }

    /**
     * Sticky delivery means an event posted before this subscriber registers is still handled once
     * it registers, on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WalletCheckoutEvent?) {

        if (event == null) return

        // On success the SIM request is sent. On failure the transaction's errorDesc is shown, and
        // afterWalletFailChekout runs only when the user dismisses the dialog.
        if (event.isSuccess)
            afterWalletCheckout(
                    event.masterpassTokenResponse!!,
                    event.transaction!!)
        else {
            showErrorMessage("", event.transaction!!.errorDesc, SweetAlertDialog.OnSweetClickListener {
                it.dismissWithAnimation()
                afterWalletFailChekout()
            })
        }

        // Removing the sticky event keeps the same checkout result from being handled again on a
        // later registration.
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun afterWalletCheckout(masterpassTokenResponse: MasterpassTokenResponse, transaction: Transaction) {

        // Sends the same delivery fields as the pay button's data, plus the token's correlationId
        // and the wallet receipt. Its result arrives in onRequestSIM.
        requestSimPresenter?.requestSIM(
                caller,
                if (newChildOrder.isPickup) "STORE_PICKUP" else "DOOR_DELIVERY",
                newChildOrder.flatNumber,
                newChildOrder.buildingNumber,
                newChildOrder.streetNumber,
                newChildOrder.city,
                newChildOrder.zone,
                newChildOrder.storePickup,
                getNewMsisdns(),
                "",
                masterpassTokenResponse.correlationId,
                transaction.receipt)
    }

    /**
     * Child msisdns "A" and "B" become "A>B". An empty list gives "".
     */
    fun getNewMsisdns(): String {
        var data = ArrayList<String>()
        for (etr: ETR in newChildOrder.childNumberList)
            data.add(etr.msisdn)

        return TextUtils.join(">", data)
    }

    /**
     * Unlike onRequestSIM, this opens TransactionSuccessfulActivity without finishing the host
     * activity.
     */
    override fun onMakeOrderSuccess(orderNumber: String?) {
        val intent = Intent(activity, TransactionSuccessfulActivity::class.java)
        intent.putExtra("extraMsisdn", orderNumber)
        intent.putExtra("extraQID", "")
        startActivity(intent)
    }

    override fun shouldSubscribeEventBus(): Boolean {
        return true
    }

    /**
     * Releases every child number after the base handling. Type 722 numbers go through
     * unReserveMyNumber with their account number, type and msisdn. All others go through
     * unReserveNumber by msisdn.
     */
    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback) {
        super.onBackClicked(callback)

        if (newChildOrder.childNumberList.size > 0) {

            for (i in 0..(newChildOrder.childNumberList.size - 1)) {
                if (newChildOrder.childNumberList[i].getNumberType() == 722) {
                    newPurchasePathPresenter!!.unReserveMyNumber("", newChildOrder.childNumberList[i].getAccountNumber(), newChildOrder.childNumberList[i].getType(), newChildOrder.childNumberList[i].getMsisdn(), false.toString());
                } else {
                    newPurchasePathPresenter!!.unReserveNumber(newChildOrder.childNumberList[i].getMsisdn(), "");
                }
            }
        }
    }


    /**
     * Either release callback may trigger navigation, and back() lets only the first one through.
     */
    override fun onUnReserveMyNumber(trasLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        back()
    }

    override fun onUnReserveNumber(trasLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        back()
    }

    /**
     * Skipped when the fragment is detached or navigation has already started. CLEAR_TASK with
     * NEW_TASK makes LoginSignUpActivity the only activity in a new task, which the application
     * context needs.
     */
    private fun back() {
        if (null != activity && !backLaunched) {
            backLaunched = true
            val intent = Intent(ApplicationContextInjector.getApplicationContext(), LoginSignUpActivity::class.java)
            val mClearFlags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(mClearFlags)
            startActivity(intent)
        }
    }

    // Converts Arabic-Indic digits and the Arabic decimal separator to ASCII
    fun replaceArabicNumbers(original: String): String {
        // Characters other than the ten digits and the decimal separator pass through unchanged.
        // For example, "١٢٫٥٠" becomes "12.50", and ASCII input comes back as it was.
        return (original
                .replace("١", "1")
                .replace("٢", "2")
                .replace("٣", "3")
                .replace("٤", "4")
                .replace("٥", "5")
                .replace("٦", "6")
                .replace("٧", "7")
                .replace("٨", "8")
                .replace("٩", "9")
                .replace("٠", "0")
                .replace("٫", "."))

    }
}
