/*
 * Shows the order summary step of the purchase flow and drives payment and order placement from
 * it. onSelected reads the shared order from getMatrixOrder, computes the monthly, one-time and
 * total amounts into fields, and fills the plan, number and delivery views. The Next button leads
 * to getLang, which stores the preferred language and requests a wallet token for the formatted
 * total. onGenerateMasterpassToken then starts checkout on the checkout button, and the sticky
 * WalletCheckoutEvent result triggers order creation, which ends in TransactionSuccessfulActivity.
 * Change plan opens a bottom sheet; the chosen plan is added through the presenter and then shown
 * by calling onSelected again.
 */
package qa.ooredoo.matrix.android.newpurchasepath.summary;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.stepstone.stepper.StepperLayout;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.MatrixxApp;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.collectsim.TransactionSuccessfulActivity;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.injectors.RepositoriesInjector;
import qa.ooredoo.matrix.android.newpurchasepath.NewPurchasePathFragment;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.ETR;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.response.LanguageResponse;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

/**
 * onSelected must run before Next is pressed, because the totalToPay it computes feeds both the
 * token request and the checkout amount.
 */
public class SummaryFragment extends NewPurchasePathFragment {

    @BindView(R.id.dataExpansionLayout)
    ExpansionLayout dataExpansionLayout;
    @BindView(R.id.localMinsExpansionLayout)
    ExpansionLayout localMinsExpansionLayout;
    @BindView(R.id.childsNumberHeaderIndicator)
    AppCompatImageView childsNumberHeaderIndicator;
    @BindView(R.id.monthlyPlanHeaderIndicator)
    AppCompatImageView monthlyPlanHeaderIndicator;
    @BindView(R.id.txtChangePlan)
    TextView txtChangePlan;
    @BindView(R.id.tvChildNumber)
    TextView tvChildNumber;
    @BindView(R.id.tvMonthly)
    TextView tvMonthly;
    @BindView(R.id.tvMyNumber)
    TextView tvMyNumber;
    @BindView(R.id.tvPrimaryNumberPrice)
    TextView tvPrimaryNumberPrice;
    @BindView(R.id.tvPrimaryNumberType)
    TextView tvPrimaryNumberType;
    @BindView(R.id.tv_primary_number)
    TextView tvPrimaryNumber;
    @BindView(R.id.outstandingBill)
    TextView outstandingBill;
    @BindView(R.id.outStandingBillValue)
    TextView outStandingBillValue;
    @BindView(R.id.tv_data)
    TextView tvData;
    @BindView(R.id.tv_data_price)
    TextView tvDataPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_local_mins)
    TextView tvLocalMins;
    @BindView(R.id.tv_local_mins_price)
    TextView tvLocalMinsPrice;
    @BindView(R.id.tv_idd_mins)
    TextView tvIddMins;
    @BindView(R.id.tv_idd_mins_price)
    TextView tvIddMinsPrice;
    @BindView(R.id.tv_childNumberCount)
    TextView tvChildNumberCount;
    @BindView(R.id.rv_childnumbers)
    RecyclerView rvChildnumbers;
    @BindView(R.id.tv_store_pick_up)
    TextView tvStorePickUp;
    @BindView(R.id.tv_delivery_info)
    TextView tvDeliveryInfo;
    @BindView(R.id.total_payment)
    TextView totalPayment;
    /**
     * The user does not start checkout here directly: onGenerateMasterpassToken sets this button's
     * pre-checkout listener and clicks it in code.
     */
    @BindView(R.id.master_pass_button)
    CheckoutButton masterPassButton;
    @BindView(R.id.child_numbers_card_view)
    CardView childsCardView;
    @BindView(R.id.monthly_payable)
    TextView monthlyPayable;
    @BindView(R.id.ontime_charges)
    TextView ontimeCharges;
    @BindView(R.id.delivery_card_view)
    CardView deliveryView;

    /**
     * These amounts are recomputed on each onSelected call. totalToPay is the amount that getLang
     * and the pre-checkout listener charge, so a stale value would request the wrong amount.
     */
    private float monthlyToPay;
    private float ontimeChargesToPay;
    private float totalToPay;

    /**
     * These fields hold the plan picked in the change-plan sheet between onChangeCLick and
     * onMatrixxAddMainPlanSuccess, which passes them on only after the presenter reports success.
     */
    private MatrixxSegment newUnitSegment;
    private MatrixxSegment newDataSegement;
    private MatrixxSegment newIddSegement;
    private float newTotalPrice;

    /**
     * Creates the fragment with an empty arguments bundle; all data comes from the shared order
     * instead.
     */
    public static SummaryFragment newInstance() {
        Bundle args = new Bundle();

        SummaryFragment fragment = new SummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSelected() {
        // The monthly amount is the plan total plus one child-SIM price per child number; for
        // example, a total of 100 with 2 children at 25 gives 150.
        monthlyToPay = getMatrixOrder().getTotal() + (getMatrixOrder().getChildNumbers().size() * getMatrixOrder().getChildSimsPrice());
        // One-time charges come from getSpecialAndMigrateNumbersTotal; for example, a child of
        // type 721 at 50 and a primary price of 30 give 80, so the total is 230.
        ontimeChargesToPay = getSpecialAndMigrateNumbersTotal();
        // A negative sum is clamped to zero so it cannot reduce the monthly amount in the total.
        if (ontimeChargesToPay < 0)
            ontimeChargesToPay = (float) 0;
        totalToPay = monthlyToPay + ontimeChargesToPay;

        // The monthly and one-time amounts use Float.toString (for example 150.0). The total is
        // rounded to two decimals with the default locale and passed through replaceArabicNumbers,
        // so it shows 230.00 with ASCII digits.
        monthlyPayable.setText(getString(R.string.price_value, String.valueOf(monthlyToPay)));
        ontimeCharges.setText(getString(R.string.price_value, String.valueOf(ontimeChargesToPay)));
        totalPayment.setText(getString(R.string.price_value, replaceArabicNumbers(String.format("%.2f", totalToPay))));

        tvAmount.setText(getString(R.string.price_value, String.valueOf(getMatrixOrder().getTotal())));

        tvIddMins.setText(getMatrixOrder().getIddSegement().getValue() + " " + getMatrixOrder().getIddSegement().getDisplayUnit());
        tvIddMinsPrice.setText(getString(R.string.price_value, getMatrixOrder().getIddSegement().getPrice()));

        tvData.setText(getMatrixOrder().getDataSegement().getValue() + " " + getMatrixOrder().getDataSegement().getDisplayUnit());
        tvDataPrice.setText(getString(R.string.price_value, getMatrixOrder().getDataSegement().getPrice()));

        tvLocalMins.setText(getMatrixOrder().getUnitSegment().getValue() + " " + getMatrixOrder().getUnitSegment().getDisplayUnit());
        tvLocalMinsPrice.setText(getString(R.string.price_value, getMatrixOrder().getUnitSegment().getPrice()));

        // Pre-built plans show only the plan total, so the per-segment prices are hidden.
        if (getMatrixOrder().getPlanType().equals("flexiPreBuildPlan")) {
            tvIddMinsPrice.setVisibility(View.GONE);
            tvDataPrice.setVisibility(View.GONE);
            tvLocalMinsPrice.setVisibility(View.GONE);
        }

        tvPrimaryNumber.setText(getMatrixOrder().getPrimaryMSISDN().getMsisdn());

        // Type 721 shows the number's own price. For other types the price view is left untouched
        // unless the next block fills it.
        if (getMatrixOrder().getPrimaryMSISDN().getNumberType() == 721) {
            tvPrimaryNumberPrice.setText(getString(R.string.price_value, getMatrixOrder().getPrimaryMSISDN().getPrice()));
        }

        if (getMatrixOrder().getPrimaryMSISDN().getNumberType() == 722) {
            // For type 722 with a non-negative price, the number itself is shown as costing 0.0
            // and its price moves to the outstanding bill line, which the switch below makes
            // visible.
            if (Utils.parseFloat(getMatrixOrder().getPrimaryMSISDN().getPrice()) >= 0) {
                tvPrimaryNumberPrice.setText(getString(R.string.price_value, "0.0"));
                outStandingBillValue.setText(getString(R.string.price_value, getMatrixOrder().getPrimaryMSISDN().getPrice()));
            }
        }

        // Labels the primary number by type. Values other than these three leave the label
        // untouched, and only 722 reveals the outstanding bill views.
        switch (getMatrixOrder().getPrimaryMSISDN().getNumberType()) {
            case 720:
                tvPrimaryNumberType.setText(getString(R.string.free_number));
                break;
            case 721:
                tvPrimaryNumberType.setText(getString(R.string.special_number));
                break;
            case 722:
                tvPrimaryNumberType.setText(getString(R.string.migrate_to_digital_shahry));
                outstandingBill.setVisibility(View.VISIBLE);
                outStandingBillValue.setVisibility(View.VISIBLE);
                break;
        }

        // The adapter is rebuilt on every call, so running onSelected again after a plan change
        // refreshes the list; each row gets the same child-SIM price as text.
        if (getMatrixOrder().getChildNumbers().size() > 0) {
            childsCardView.setVisibility(View.VISIBLE);
            tvChildNumberCount.setVisibility(View.VISIBLE);
            tvChildNumberCount.setText(String.valueOf(getMatrixOrder().getChildNumbers().size()));
            DisplayChildNumbersAdapter displayChildNumbersAdapter = new DisplayChildNumbersAdapter(getActivity(), getMatrixOrder().getChildNumbers(), String.valueOf(getMatrixOrder().getChildSimsPrice()));
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            rvChildnumbers.setLayoutManager(layoutManager);
            rvChildnumbers.setItemAnimator(new DefaultItemAnimator());
            rvChildnumbers.setAdapter(displayChildNumbersAdapter);
        } else {
            childsCardView.setVisibility(View.GONE);
        }

        // Store pickup takes precedence. Door delivery is chosen only when a building number
        // exists, and with neither the delivery card is hidden.
        if (getMatrixOrder().isStorePickup()) {
            deliveryView.setVisibility(View.VISIBLE);
            tvStorePickUp.setText(R.string.store_pickup_at);
            tvDeliveryInfo.setText(getMatrixOrder().getStoreName());
        } else if (getMatrixOrder().getBuildingnumberForDelivery() != null) {
            deliveryView.setVisibility(View.VISIBLE);
            tvStorePickUp.setText(R.string.door_delivery_at);

            String buildingNumber = getMatrixOrder().getBuildingnumberForDelivery();
            String street = getMatrixOrder().getStreetForDelivery();
            String zone = getMatrixOrder().getZoneForDelivery();
            String city = getMatrixOrder().getCityForDelivery();
            String flatNumber = getMatrixOrder().getFlatnumberForDelivery();

            // The address parts are joined in the order building, flat, city, street, zone, giving
            // text such as B,F,C,S,Z.
            tvDeliveryInfo.setText(TextUtils.join(",", new String[]{buildingNumber, flatNumber, city, street, zone}));
        } else {
            deliveryView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the prices of child numbers of type 721 or 722, then adds the primary number price
     * whatever its type. Prices are parsed from strings with Utils.parseFloat.
     */
    private float getSpecialAndMigrateNumbersTotal() {
        float specialAndMigrateNumbersPrice = 0;
        for (ETR etr : getMatrixOrder().getChildNumbers()) {
            if (etr.getNumberType() == 721 || etr.getNumberType() == 722) {
                specialAndMigrateNumbersPrice += Utils.parseFloat(etr.getPrice());
            }
        }
        return specialAndMigrateNumbersPrice + Utils.parseFloat(getMatrixOrder().getPrimaryMSISDN().getPrice());
    }

    private float getChildNumbersTotal() {
        float priceTotal = 0;
        for (ETR etr : getMatrixOrder().getChildNumbers()) {
            priceTotal += Utils.parseFloat(etr.getPrice());
        }
        return priceTotal;
    }

    private boolean hasNewSim() {
        if (getMatrixOrder().getPrimaryMSISDN().getNumberType() == 721 || getMatrixOrder().getPrimaryMSISDN().getNumberType() == 720) {
            return true;
        } else {
            for (ETR etr : getMatrixOrder().getChildNumbers()) {
                if (etr.getNumberType() == 721 || etr.getNumberType() == 720) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Receives the wallet token. The listener runs when the button is clicked in code below: it
     * passes the same two-decimal total used for the token request, then lets checkout continue.
     */
    @Override
    public void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse) {
        masterPassButton.setPreCheckoutListener(new PreCheckoutListener() {
            @Override
            public void createCheckoutInstance(PreCheckoutHandler preCheckoutHandler) {
                // Float.parseFloat needs ASCII digits and a dot, so the formatted total goes
                // through replaceArabicNumbers first; for example, 229.999 becomes 230.00 and then
                // 230.0.
                walletCheckout(masterpassTokenResponse, Float.parseFloat(replaceArabicNumbers(String.format("%.2f", totalToPay))));
                preCheckoutHandler.continueCheckout();
            }

            @Override
            public void onCheckoutFailed(int i) {

            }
        });

        masterPassButton.performClick();
    }

    /**
     * The subscription is sticky, so a result posted while the fragment is not registered is still
     * delivered once it subscribes. It runs on the main thread because it touches dialogs and
     * views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletCheckoutEvent event) {
        if (event == null) {
            return;
        }

        if (event.isSuccess()) {
            afterWalletCheckout(event.getMasterpassTokenResponse(), event.getTransaction());
        } else {
            // On failure, the transaction's error description is shown, and afterWalletFailChekout
            // runs only after the user dismisses the dialog.
            showErrorMessage("", event.getTransaction().getErrorDesc(), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    afterWalletFailChekout();
                }
            });
        }

        // Removing the sticky event stops it from being delivered again on the next registration,
        // which would repeat the order or the error.
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction) {
        // Hands the correlation id, receipt, session token and the stored push-notification token
        // to dataPasser before the order is submitted through the presenter.
        dataPasser.onSummary(masterpassTokenResponse.getCorrelationId(),
                transaction.getReceipt(),
                transaction.getSessionToken(),
                RepositoriesInjector.inMemoryPushNotificationRepo().getToken());
        newPurchasePathPresenter.matrixxNewOrder(getMatrixOrder());
    }

    @Override
    public void onMakeOrderSuccess(String msisdn) {
        // Opens the success screen with the returned MSISDN and the order's QID as extras.
        Intent intent = new Intent(getActivity(), TransactionSuccessfulActivity.class);
        intent.putExtra("extraMsisdn", msisdn);
        intent.putExtra("extraQID", getMatrixOrder().getQid());
        startActivity(intent);
    }

    @Override
    public void getLang(LanguageResponse languageResponse) {
        // Picks the language code whose name matches the app locale: the Arabic-script entry for
        // ar, and English otherwise. A later match overwrites an earlier one, and if nothing
        // matches an empty code is stored.
        String lang = "";
        if (MatrixxApp.localeManager.getLanguage().equals("ar")) {
            for (int i = 0; i < languageResponse.getLanguages().length; i++) {
                if (languageResponse.getLanguages()[i].getName().equals("عربى")) {
                    lang = languageResponse.getLanguages()[i].getCode();
                }
            }
        } else {
            for (int i = 0; i < languageResponse.getLanguages().length; i++) {
                if (languageResponse.getLanguages()[i].getName().equals("English")) {
                    lang = languageResponse.getLanguages()[i].getCode();
                }
            }
        }

        getMatrixOrder().setPreferedLanguage(lang);
        // Requests the wallet token for the primary MSISDN, the two-decimal ASCII total and the
        // order as a JSON array.
        matrixxPresenter.generateMasterpassToken(getMatrixOrder().getPrimaryMSISDN().getMsisdn(),
                getMatrixOrder().getPrimaryMSISDN().getMsisdn(),
                replaceArabicNumbers(String.format("%.2f", totalToPay)),
                "MatrixxNewOrder",
                getMatrixOrder().toJsonArray(),
                "MATRIXX_NEW_ORDER");
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // When checkIfAllMigrateNumbers holds, the stepper jumps to a fixed position instead of
        // the usual previous step.
        if (checkIfAllMigrateNumbers()) {
            getStepperListener().moveToPos(10);
        } else {
            super.onBackClicked(callback);
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.pp_summary_fragment;
    }

    @OnClick({R.id.txtChangePlan, R.id.btNext})
    public void onViewClicked(View view) {
        // Change plan loads the plan segments that showAllSegements receives; Next starts the
        // payment chain by requesting the language list.
        switch (view.getId()) {
            case R.id.txtChangePlan:
                newPurchasePathPresenter.loadCorePlan();
                break;
            case R.id.btNext:
                newPurchasePathPresenter.getLang();
                break;
        }
    }

    @Override
    public void showAllSegements(MatrixxSegment[] matrixxSegements) {
        // The sheet's budget is the order's transaction limit minus its current total; for
        // example, 500 and 150 give 350.
        ChangePlanBottomFragment fragment = ChangePlanBottomFragment.newInstance(matrixxSegements, getMatrixOrder().getMatrixxTransLimit() - getMatrixOrder().getTotal());
        fragment.setChangePlanPlanCallback(new ChangePlanBottomFragment.ChangePlanPlanCallback() {
            @Override
            public void onChangeCLick(MatrixxSegment unitSegment, MatrixxSegment dataSegement, MatrixxSegment iddSegement, float totalPrice) {
                newUnitSegment = unitSegment;
                newDataSegement = dataSegement;
                newIddSegement = iddSegement;
                newTotalPrice = totalPrice;
                // Only the segment ids are sent. The chosen segments and price wait in fields
                // until the presenter confirms.
                newPurchasePathPresenter.matrixxAddMainPlan(unitSegment.getId(), dataSegement.getId(), iddSegement.getId(), "");
            }
        });
        fragment.show(getChildFragmentManager(), ChangePlanBottomFragment.class.getName());
    }

    @Override
    public void onMatrixxAddMainPlanSuccess(float transLimit) {
        // Updates the stored limit and switches the order to a custom plan with the chosen
        // segments. Calling onSelected afterwards makes every amount and view reflect the new
        // plan.
        updateTransLimit(transLimit);
        dataPasser.onSelectPlanType("flexiCustomBuildPlan");
        dataPasser.onBuildCustomPlan(newUnitSegment, newDataSegement, newIddSegement, newTotalPrice, getMatrixOrder().getChildSimsPrice());
        onSelected();
    }

    // Converts Arabic-Indic digits and the Arabic decimal separator to their ASCII forms
    public String replaceArabicNumbers(String number) {
        // For example, ٣٫٥٠ becomes 3.50, and ASCII input passes through unchanged.
        return number.replaceAll("١", "1")
                .replaceAll("٢", "2")
                .replaceAll("٣", "3")
                .replaceAll("٤", "4")
                .replaceAll("٥", "5")
                .replaceAll("٦", "6")
                .replaceAll("٧", "7")
                .replaceAll("٨", "8")
                .replaceAll("٩", "9")
                .replaceAll("٠", "0")
                .replaceAll("٫", ".");
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        // Returning true opts this fragment in to event-bus subscription, which onMessageEvent
        // needs in order to receive wallet results.
        return true;
    }
}
