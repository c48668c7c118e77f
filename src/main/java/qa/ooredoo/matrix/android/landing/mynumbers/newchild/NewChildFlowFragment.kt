package qa.ooredoo.matrix.android.landing.mynumbers.newchild

import android.os.Bundle

import androidx.collection.ArrayMap

import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathContract
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathInteractor
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathPresenter
import qa.ooredoo.selfcare.sdk.model.Country
import qa.ooredoo.selfcare.sdk.model.ETR
import qa.ooredoo.selfcare.sdk.model.MatrixxCartResponse
import qa.ooredoo.selfcare.sdk.model.MatrixxProduct
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment
import qa.ooredoo.selfcare.sdk.model.Msisdn
import qa.ooredoo.selfcare.sdk.model.OoredooStore
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse

abstract class NewChildFlowFragment : NewChildStepperFragment(), NewPurchasePathContract.View {

    /**
     * The presenter is null until onCreate runs; anyone can read it, but only this class and its
     * subclasses can replace it.
     */
    var newPurchasePathPresenter: NewPurchasePathPresenter? = null
        protected set

    /**
     * The order is fetched from the host activity on every access, so all steps share one
     * instance. The access throws if the fragment is detached, is hosted by another activity, or
     * runs before the activity's onCreate has built the order.
     */
    val newChildOrder: NewChildOrder
        get() = (activity as NewChildFlowActivity).newChildOrder!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter gets this fragment as its View and a fresh interactor, so each step
        // fragment owns its own presenter.
        newPurchasePathPresenter = NewPurchasePathPresenter(this, NewPurchasePathInteractor.newInstance())
    }

    override fun onCountriesLoad(countrys: Array<Country>?) {
        TODO("not implemented")
    }

    override fun onFreeNumbersLoaded(etrs: Array<ETR>?) {
        TODO("not implemented")
    }

    override fun onReservedEtrNumbersLoaded(etrs: Array<ETR>?) {
        TODO("not implemented")
    }

    override fun onValidateQID(isNewCustomer: Boolean, msisdns: Array<Msisdn>?, userType: String?, sims: Int) {
        TODO("not implemented")
    }

    override fun onMakeOrderSuccess(orderNumber: String?) {
        TODO("not implemented")
    }

    override fun onMyNumbersLoaded(msisdns: Array<Msisdn>?) {
        TODO("not implemented")
    }

    /**
     * The order's simPrice comes from the launch Intent in the activity, and this callback does
     * not change it.
     */
    override fun onChildSimsPrice(childSimPrice: Float) {
        TODO("not implemented")
    }

    override fun displayOoredooStores(ooredooStores: Array<OoredooStore>?) {
        TODO("not implemented")
    }

    override fun onEtrNumbersLoaded(etrs: Array<ETR>?) {
        TODO("not implemented")
    }

    override fun onReserveEtrSuccess(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

    override fun onMigrateSuccess(trasLimit: Double, billTotal: String?, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

    override fun getLang(lang: LanguageResponse?) {
        TODO("Not yet implemented")
    }

    override fun onUnReserveMyNumber(trasLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

    override fun onUnReserveMyPrimaryNumber(trasLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

    override fun onUnReservePrimaryNumber(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

    override fun onUnReserveNumber(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

    override fun onPinVerifiedSuccess() {
        TODO("not implemented")
    }

    override fun onSendPinSuccess() {
        TODO("not implemented")
    }

    override fun onUpdateMasterPassCardToken() {
        TODO("not implemented")
    }

    override fun onVerifyQidDetailsSuccess() {
        TODO("not implemented")
    }

    override fun onCreateCustomerSuccess(boardingOptions: Array<String>?) {
        TODO("not implemented")
    }

    override fun displayBill(totalBillAmount: String?, availableCredit: String?) {
        TODO("not implemented")
    }

    override fun onMatrixxAddMainPlanSuccess(transLimit: Float) {
        TODO("not implemented")
    }

    override fun showMatrixxPreBuildPlans(matrixxProducts: Array<MatrixxProduct>?) {
        TODO("not implemented")
    }

    override fun showAllSegements(matrixxSegments: Array<MatrixxSegment>?) {
        TODO("not implemented")
    }

    /**
     * This presenter callback takes a nullable map and is separate from the activity's OnDataPass
     * method of the same name, so nothing here forwards the map into the order.
     */
    override fun onMatrixxConfigurations(configurations: ArrayMap<String, String>?) {
        TODO("not implemented")
    }

    override fun onReserveExistingNumberSuccess() {
        TODO("not implemented")
    }

    override fun onReserveFreeNumberSuccess(transLimit: Double, matrixxCartResponse: MatrixxCartResponse?) {
        TODO("not implemented")
    }

}
