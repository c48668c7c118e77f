/*
 * Shows the last purchase-path step: the chosen local minutes, data and international minutes with
 * their prices, any child numbers, and the store pickup or delivery choice. It also drives payment
 * from this screen. Pay starts a chain: QID validation, then customer creation for new customers,
 * then a Masterpass token request, then a programmatic click on the checkout button. A
 * WalletCheckoutEvent then ends the chain: success hands payment references to dataPasser and
 * submits the order, while failure submits it once the error dialog is dismissed. Change plan
 * reopens the plan picker and redraws the summary through onSelected. Bound view fields exist only
 * between onCreateView and onDestroyView.
 */
package qa.ooredoo.matrix.android.purchasepath.stepfive;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;
import java.util.Locale;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.collectsim.TransactionSuccessfulActivity;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.newpurchasepath.summary.DisplayChildNumbersAdapter;
import qa.ooredoo.matrix.android.purchasepath.BuildPlanActivity;
import qa.ooredoo.matrix.android.purchasepath.StepperFragment;
import qa.ooredoo.matrix.android.summary.subscriptions.BuildPlanBottomDialogFragment;
import qa.ooredoo.selfcare.sdk.model.Country;
import qa.ooredoo.selfcare.sdk.model.MatrixxMainPlan;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;
import qa.ooredoo.selfcare.sdk.model.response.ValidateIDResponse;

/**
 * A simple {@link Fragment} subclass.
 */
public class DigitalShahrySummaryFragment extends StepperFragment implements MatrixPurchasePathPaymentContract.View {
    @BindView(R.id.btnPay)
    protected FancyButton btnPay;
    @BindView(R.id.tv_local_mins)
    TextView tv_local_mins;
    @BindView(R.id.tv_local_mins_price)
    TextView tv_local_mins_price;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tv_data_price)
    TextView tv_data_price;
    @BindView(R.id.tv_idd_mins)
    TextView tv_idd_mins;
    @BindView(R.id.tv_idd_mins_price)
    TextView tv_idd_mins_price;
    @BindView(R.id.tv_primary_number)
    TextView tv_primary_number;
    protected float totalPrice;
    @BindView(R.id.tv_childNumberCount)
    protected TextView tv_childNumberCount;
    protected RecyclerView recyclerView;
    protected DisplayChildNumbersAdapter adapter;
    protected Unbinder unbinder;
    @BindView(R.id.tv_storePickUp)
    protected TextView tvStorePickUp;
    @BindView(R.id.tv_delivery_info)
    protected TextView tv_delivery_info;
    @BindView(R.id.tvAmount)
    protected TextView tvAmount;
    /**
     * Plan total plus child SIM charges, set by onSelected and reused as the amount for the
     * Masterpass token request and the wallet checkout.
     */
    protected float totalToPay;
    @BindView(R.id.childsCardView)
    protected CardView childsCardView;
    @BindView(R.id.totalPayment)
    protected TextView totalPayment;
    @BindView(R.id.txtChangePlan)
    protected TextView txtChangePlan;
    protected MatrixxSegment dataSegement;
    protected MatrixxSegment iddSegement;
    protected MatrixxSegment unitSegment;
    /**
     * Latest child SIM price from onChildSimsPrice; it is forwarded with a changed plan in
     * showAllSegements, while onSelected prices children from the order instead.
     */
    protected float childSimsPrice;


    /**
     * Handles QID validation, customer creation, plan loading and order submission; the token
     * request goes through the inherited matrixxPresenter instead.
     */
    protected MatrixxPurchasePathPaymentPresenter presenter;
    protected Transaction transaction;
    protected MasterpassTokenResponse masterpassTokenResponse;
    @BindView(R.id.master_pass_button)
    CheckoutButton masterPassButton;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built before any view exists, so the click handlers set up in onViewCreated can already
        // use it.
        presenter = new MatrixxPurchasePathPaymentPresenter(MatrixxPurchasePathPaymentFetcher.newInstance(), this);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(getLayoutResource(), container, false);
        // Fills the @BindView fields; the returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.childNumbers);
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // First step of the payment chain; the result comes back in
                // onQIDValidationSuccess.
                presenter.checkQIDValidation( getMatrixOrder().getQid());
            }
        });

        txtChangePlan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Asks the presenter for plan data; showAllSegements is the View callback that
               // opens the picker.
               presenter.loadCorePlan();
            }
        });
    }


    @Override
    public void onSelected() {
        // Every field is recomputed from the current order, so calling this again after a plan
        // change redraws all of it. Example: total 100, child SIM price 25 and two children give
        // totalToPay 100 + 25 × 2 = 150.
        totalToPay =getMatrixOrder().getTotal() + (getMatrixOrder().getChildSimsPrice() * getMatrixOrder().getChildNumbers().size());
        totalPayment.setText(getString(R.string.price_value, String.valueOf(totalToPay)));
        // Only ever turns the card on; with no children its visibility stays whatever the layout
        // set.
        if (getMatrixOrder().getChildNumbers().size()>0)
            childsCardView.setVisibility(View.VISIBLE);
        tvAmount.setText(getString(R.string.price_value, String.valueOf(getMatrixOrder().getTotal())));
        // Each line joins amount and unit with one space, e.g. "10" and "GB" give "10 GB".
        tv_idd_mins.setText(getMatrixOrder().getIdd().concat(" ").concat(getMatrixOrder().getIddUnit()));
        tv_idd_mins_price.setText(getString(R.string.price_value, getMatrixOrder().getIdd_price()));
        tv_data.setText(getMatrixOrder().getLocalData().concat(" ").concat(getMatrixOrder().getLocalDataUnit()));
        tv_data_price.setText(getString(R.string.price_value, getMatrixOrder().getData_price()));
        tv_local_mins.setText(getMatrixOrder().getLocalMins().concat(" ").concat(getMatrixOrder().getLocalMinsUnit()));
        tv_local_mins_price.setText(getString(R.string.price_value, getMatrixOrder().getMins_price()));

        // Needs dataPasser to be a BuildPlanActivity; the cast throws ClassCastException
        // otherwise.
        if (((BuildPlanActivity) dataPasser).getMatrixOrder().getChildNumbers().size() > 0) {
            tv_childNumberCount.setVisibility(View.VISIBLE);
            tv_childNumberCount.setText(String.valueOf(getMatrixOrder().getChildNumbers().size()));
            // A new adapter is built on every call, showing each child number with the same child
            // SIM price as text.
            adapter = new DisplayChildNumbersAdapter(getActivity()
                    , getMatrixOrder().getChildNumbers()
                    , String.valueOf(getMatrixOrder().getChildSimsPrice()));
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter);
        } else
            tv_childNumberCount.setVisibility(View.GONE);

        // The label and the info line switch together: a store name for pickup, or the delivery
        // address otherwise.
        if (((BuildPlanActivity) dataPasser).getMatrixOrder().isStorePickup()) {
            tvStorePickUp.setText(R.string.store_pickup_at);
            tv_delivery_info.setText(((BuildPlanActivity) dataPasser).getMatrixOrder().getStoreName());
        } else {
            tvStorePickUp.setText(R.string.door_delivery_at);
            String buildingnumberForDelivery = getMatrixOrder().getBuildingnumberForDelivery();
            String streetForDelivery = getMatrixOrder().getStreetForDelivery();
            String zoneForDelivery = getMatrixOrder().getZoneForDelivery();
            String addressDetailsForDelivery = getMatrixOrder().getAddressDetailsForDelivery();

            // Joins the four parts with commas and no spaces, e.g. "12", "5", "40", "Villa" give
            // "12,5,40,Villa"; a null part prints as "null".
            tv_delivery_info.setText(buildingnumberForDelivery + "," + streetForDelivery + ","
                    + zoneForDelivery + "," + addressDetailsForDelivery);
        }
    }
    /**
     * Nulls the bound view fields; a second unbind throws IllegalStateException.
     */
    public void onDestroyView(){
        super.onDestroyView();unbinder.unbind();}

    /**
     * Subclasses may return another layout, which must still contain the required ids btnPay,
     * tv_storePickUp, tv_delivery_info and master_pass_button.
     */
    protected int getLayoutResource(){
        return R.layout.purchace_path_summary_fragment;
    }

    @Override
    protected boolean getPairCardMasterPass() {
        return true;
    }

    @Override
    protected boolean getPairUserMasterPass() {
        return true;
    }

    @Override
    public void onGenerateMasterpassToken(final MasterpassTokenResponse masterpassTokenResponse) {
        // walletCheckout runs for the current totalToPay before continueCheckout lets the button's
        // checkout go on; performClick then triggers this without a user tap.
        masterPassButton.setPreCheckoutListener(new PreCheckoutListener() {
            @Override
            public void createCheckoutInstance(PreCheckoutListener.PreCheckoutHandler preCheckoutHandler) {
                walletCheckout(masterpassTokenResponse, totalToPay);
                preCheckoutHandler.continueCheckout();
            }

            @Override
            public void onCheckoutFailed(int i) {

            }
        });
        masterPassButton.performClick();
    }

    @Override
    public void onCreateCustomerSuccess() {
        // Reached directly for existing customers, or after creation for new ones. Locale.ENGLISH
        // keeps a period decimal and ASCII digits whatever the device locale, so 150 is sent as
        // "150.00". The primary MSISDN fills both of the first two parameters.
        matrixxPresenter.generateMasterpassToken(getMatrixOrder().getPrimaryMSISDN().getMsisdn(),
                getMatrixOrder().getPrimaryMSISDN().getMsisdn(), String.format(Locale.ENGLISH, "%.2f", totalToPay),
                "MatrixxNewOrder", getMatrixOrder().toJsonArray(), "MATRIXX_NEW_ORDER");
    }

    @Override
    protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse,Transaction transaction) {
        // Keeps the last successful checkout's token response and transaction, then passes
        // correlation id, receipt, session token and push token to dataPasser before submitting
        // the order.
        this.masterpassTokenResponse = masterpassTokenResponse;
        this.transaction = transaction;
        dataPasser.onStepFiveDataPass(masterpassTokenResponse
                .getCorrelationId(), transaction.getReceipt(),transaction.getSessionToken(),
                RepositoriesInjector.inMemoryPushNotificationRepo().getToken());
        presenter.matrixxNewOrder(getMatrixOrder());
    }

    @Override
    protected void afterWalletFailChekout() {
        // Clears the payment references with four empty strings, then still submits the order.
        dataPasser.onStepFiveDataPass("", "", ""
                , "");
        presenter.matrixxNewOrder(getMatrixOrder());
    }

    @Override
    public void onMakeOrderSuccess(String msisdn) {
        // Opens the success screen with the new MSISDN and the order's QID under the extras
        // extraMsisdn and extraQID.
        Intent intent = new Intent(getActivity(), TransactionSuccessfulActivity.class);
        intent.putExtra("extraMsisdn", msisdn);
        intent.putExtra("extraQID",getMatrixOrder().getQid());
        startActivity(intent);
    }

    @Override
    public void onUpdateMasterPassCardToken() {
    }

    @Override
    protected String getMasterPassAppId(MasterpassTokenResponse masterpassTokenResponse) {
        return masterpassTokenResponse.getNewOrderAppId();
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        return true;
    }

    @Override
    public void showAllSegements(MatrixxSegment[] segments) {
        // Preloads the picker with the order's current plan from getCorePlan. On change, the
        // picked values, units and prices are sent back as step-one data together with totalPrice
        // and childSimsPrice. onSelected then redraws the summary.
        BuildPlanBottomDialogFragment plansFragment = BuildPlanBottomDialogFragment.newInstance(segments
                , getCorePlan());
        plansFragment.setBuildPlanCallback(new BuildPlanBottomDialogFragment.BuildPlanCallback() {
            @Override
            public void onChangeCLick(MatrixxSegment localUnit, MatrixxSegment data, MatrixxSegment idd, float totalPrice) {
                dataPasser.onStepOneDataPass(localUnit.getValue(), data.getValue()
                        , idd.getValue(), localUnit.getUnit(), data.getUnit()
                        , idd.getUnit(), localUnit.getPrice()
                        , data.getPrice(), idd.getPrice(), totalPrice, childSimsPrice);

                onSelected();
            }

            @Override
            public void onBoostByWalletCLick(MatrixxSegment localUnit, MatrixxSegment data, MatrixxSegment idd, float totalPrice) {

            }
        });
        // Shown under the tag "done" through the fragment manager.
        plansFragment.show(getFragmentManager(), "done");
    }

    @Override
    public void showInternationalSegements(List<MatrixxSegment> iddSegements) {

    }

    @Override
    public void showUnitsSegements(List<MatrixxSegment> localUnitsSegements) {

    }

    @Override
    public void showDataSegements(List<MatrixxSegment> dataSegements) {

    }

    @Override
    public void onCountriesLoad(Country[] countries) {

    }

    /**
     * Rebuilds the current plan from the order as three segments in fixed order: Local_Units,
     * Local_Data, IDD. Total and value both get the same quantity string, and units are not
     * copied.
     */
    private MatrixxMainPlan getCorePlan() {
        MatrixxMainPlan corePlan = new MatrixxMainPlan();
        MatrixxSegment[] segments = new MatrixxSegment[3];
        MatrixxSegment localUnits = new MatrixxSegment();
        localUnits.setTotal(getMatrixOrder().getLocalMins());
        localUnits.setValue(getMatrixOrder().getLocalMins());
        localUnits.setPrice(getMatrixOrder().getMins_price());
        localUnits.setSegment("Local_Units");
        segments[0] = localUnits;
        MatrixxSegment localData = new MatrixxSegment();
        localData.setTotal(getMatrixOrder().getLocalData());
        localData.setValue(getMatrixOrder().getLocalData());
        localData.setPrice(getMatrixOrder().getData_price());
        localData.setSegment("Local_Data");
        segments[1] = localData;
        MatrixxSegment idd = new MatrixxSegment();
        idd.setTotal(getMatrixOrder().getIdd());
        idd.setValue(getMatrixOrder().getIdd());
        idd.setPrice(getMatrixOrder().getIdd_price());
        idd.setSegment("IDD");
        segments[2] = idd;
        corePlan.setSegments(segments);
        return corePlan;
    }

    /**
     * Sticky delivery means a result posted while this fragment was not subscribed still arrives
     * on subscription; MAIN runs it on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletCheckoutEvent event) {
        if (event == null)
            return;
        // Removing the sticky copy stops the same result from being delivered again on a later
        // subscription.
        EventBus.getDefault().removeStickyEvent(event);
        if (event.isSuccess()) {
            afterWalletCheckout(event.getMasterpassTokenResponse(),event.getTransaction());
        } else {
            // Shows the transaction's error text; the order is submitted only when the user taps
            // the dialog button.
            showErrorMessage("",event.getTransaction().getErrorDesc(),
                    new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            afterWalletFailChekout();
                        }
                    });
        }
    }

    @Override
    public void onChildSimsPrice(float childSimsPrice) {
        this.childSimsPrice = childSimsPrice;
    }

    @Override
    public void onQIDValidationSuccess(ValidateIDResponse result) {
        // Existing customers skip creation and go straight to the token request.
        if (result.getIsNewCustomer())
            presenter.createCustomer(getMatrixOrder());
        else
            onCreateCustomerSuccess();
    }
}
