/*
 * Provides the shared order-summary and payment flow for SIM requests; subclasses supply the
 * total, payment type and number strings. onCreate reads the delivery choice and price from
 * arguments, and onViewCreated shows them. Pay asks the inherited matrixxPresenter for a
 * Masterpass token. When onGenerateMasterpassToken fires, the checkout button is armed and clicked
 * in code. The wallet result comes back as a sticky WalletCheckoutEvent. On success,
 * afterWalletCheckout sends requestSIM through RequestSimPresenter, and onRequestSIM then replaces
 * this screen with the success activity.
 */
package qa.ooredoo.matrix.android.requestsim;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.StorePickupDeliveryAddressEvent;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimContract;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimFetcher;
import qa.ooredoo.matrix.android.requestsim.existingsim.RequestSimPresenter;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.selfcare.sdk.model.MatrixxSubscriber;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public abstract class RequestSimSummaryFragment extends BaseFragment implements RequestSimContract.View {
  protected Unbinder unbinder;
  @BindView(R.id.tv_replaceSimCost)
  TextView tvReplaceSimCost;
  @BindView(R.id.cv_replaceSimCost)
  CardView cvReplaceSimCost;
  @BindView(R.id.tvChildNumber)
  TextView tvChildNumber;

  @BindView(R.id.childsNumberHeaderIndicator)
  AppCompatImageView childsNumberHeaderIndicator;
  @BindView(R.id.tvChildNumberCount)
  TextView tvChildNumberCount;
  @BindView(R.id.rvChildnumbers)
  RecyclerView rvChildnumbers;
  @BindView(R.id.localMinsExpansionLayout)
  ExpansionLayout localMinsExpansionLayout;
  @BindView(R.id.childsCardView)
  CardView childsCardView;
  @BindView(R.id.tvStorePickUp)
  TextView tvStorePickUp;
  @BindView(R.id.tvDeliveryInfo)
  TextView tvDeliveryInfo;
  @BindView(R.id.totalPayment)
  TextView totalPayment;
  @BindView(R.id.rl_totalPayment)
  RelativeLayout rlTotalPayment;
  @BindView(R.id.btnPay)
  FancyButton btnPay;
  @BindView(R.id.topView)
  LinearLayout topView;
  @BindView(R.id.masterPassButton)
  CheckoutButton masterPassButton;
  /**
   * onCreate reads its arguments under these keys, which differ from the "simPrice" extra used by
   * RequestSimFragment.
   */
  protected static final String EXTRA_SIM_PRICE = "extraSimPrice";
  protected static final String EXTRA_MATRIXX_SUBSCRIBER = "extraMatrixSubsciber";
  protected static final String EXTRA_DEKIVERY_INFO = "extraDeliveryInfo";

  protected MatrixxSubscriber matrixxSubscriber;
  protected StorePickupDeliveryAddressEvent storePickupDeliveryAddressEvent;
  private RequestSimPresenter requestSimPresenter;
  protected String simPrice;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Arguments must exist and carry the delivery event: onViewCreated and both order paths
    // dereference it with no null check.
    storePickupDeliveryAddressEvent = (StorePickupDeliveryAddressEvent) getArguments()
            .getSerializable(EXTRA_DEKIVERY_INFO);
    // The price is kept as a String and inserted as is into the price_value format string.
    simPrice = getArguments().getString(EXTRA_SIM_PRICE);
    // The presenter holds this fragment as its view, so a successful request comes back through
    // onRequestSIM.
    requestSimPresenter = new RequestSimPresenter(this, RequestSimFetcher.newInstance());
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.request_sim_summary_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;

  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tvReplaceSimCost.setText(getString(R.string.price_value, simPrice));
    // Store pickup shows the store name. Door delivery joins six address parts with bare commas;
    // for example flat "3", building "12", street "A", city "B", zone "C", details "D" give
    // "3,12,A,B,C,D".
    if (storePickupDeliveryAddressEvent.isStorePickup()) {
      tvStorePickUp.setText(R.string.store_pickup_at);
      tvDeliveryInfo.setText(storePickupDeliveryAddressEvent.getStoreName());
    } else {
      tvStorePickUp.setText(R.string.door_delivery_at);
      tvDeliveryInfo.setText(TextUtils.join(",", new String[]{storePickupDeliveryAddressEvent.getFlatNumber(), storePickupDeliveryAddressEvent.getBldNumber(),
              storePickupDeliveryAddressEvent.getStreetAddress(), storePickupDeliveryAddressEvent.getCity(),
              storePickupDeliveryAddressEvent.getZone(), storePickupDeliveryAddressEvent.getAddressDetails()}));
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onRequestSIM(String msisdn) {
    // finish() only schedules the activity to close, so getActivity() still provides the context
    // for the intent and for startActivity. The success screen gets an empty QID.
    getActivity().finish();
    Intent intent = new Intent(getActivity(), TransactionSuccessRequestNewSimActivity.class);
    intent.putExtra(TransactionSuccessRequestNewSimActivity.EXTRA_MSISDN, msisdn);
    intent.putExtra(TransactionSuccessRequestNewSimActivity.EXTRA_QID, "");
    startActivity(intent);
  }

  @OnClick(R.id.btnPay)
  public void onViewClicked() {

    // The list is positional: caller, delivery type, flat, building, street, city, zone, store
    // name, new numbers, numbers. This is the same order afterWalletCheckout passes to requestSIM.
    // The address details shown on screen are not included.
    List<String> list = new ArrayList<>();

    list.add(getCaller());
    list.add(storePickupDeliveryAddressEvent.isStorePickup() ? "STORE_PICKUP" : "DOOR_DELIVERY");
    list.add(storePickupDeliveryAddressEvent.getFlatNumber());
    list.add(storePickupDeliveryAddressEvent.getBldNumber());
    list.add(storePickupDeliveryAddressEvent.getStreetAddress());
    list.add(storePickupDeliveryAddressEvent.getCity());
    list.add(storePickupDeliveryAddressEvent.getZone());
    list.add(storePickupDeliveryAddressEvent.getStoreName());
    list.add(getNewMsisdns());
    list.add(getMsisdns());

    // The total becomes text through String.valueOf(float), so 50f is sent as "50.0". The reply
    // arrives in onGenerateMasterpassToken.
    matrixxPresenter.generateMasterpassToken(getCaller(), getMaterNumberRepo(), String.valueOf(getTotalToPay()),
            "MatrixxAddSIM", Utils.fromListTojsonArray(list), getPaymentType());
  }

  @Override
  public void onGenerateMasterpassToken(final MasterpassTokenResponse masterpassTokenResponse) {
    // Each new token replaces the earlier listener, so checkout always uses the latest token
    // response.
    masterPassButton.setPreCheckoutListener(new PreCheckoutListener() {

      @Override
      public void createCheckoutInstance(PreCheckoutHandler preCheckoutHandler) {
        // walletCheckout runs with the same total that was used to request the token, before the
        // checkout is allowed to continue.
        walletCheckout(masterpassTokenResponse, getTotalToPay());
        preCheckoutHandler.continueCheckout();
      }

      @Override
      public void onCheckoutFailed(int i) {
      }
    });
    // Clicking in code starts checkout right after the token arrives, without a second tap from
    // the user.
    masterPassButton.performClick();
  }

  /**
   * The subclass total feeds both the token request and walletCheckout.
   */
  protected abstract float getTotalToPay();

  protected abstract String getPaymentType();

  /**
   * getMsisdns and getNewMsisdns are sent both in the token details and in requestSIM.
   */
  protected abstract String getMsisdns();

  protected abstract String getNewMsisdns();

  @Override
  protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction) {
    requestSimPresenter.requestSIM(getCaller(), storePickupDeliveryAddressEvent.isStorePickup() ? "STORE_PICKUP" : "DOOR_DELIVERY",
            storePickupDeliveryAddressEvent.getFlatNumber(), storePickupDeliveryAddressEvent.getBldNumber(),
            storePickupDeliveryAddressEvent.getStreetAddress(), storePickupDeliveryAddressEvent.getCity(),
            storePickupDeliveryAddressEvent.getZone(), storePickupDeliveryAddressEvent.getStoreName(),
            getNewMsisdns(), getMsisdns(),
            masterpassTokenResponse.getCorrelationId(), transaction.getReceipt());
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onMessageEvent(WalletCheckoutEvent walletCheckoutEvent) {
    if (walletCheckoutEvent == null)
      return;
    // Removing the sticky event stops it from being delivered again on a later registration, which
    // would repeat requestSIM or the error dialog.
    EventBus.getDefault().removeStickyEvent(walletCheckoutEvent);
    if (walletCheckoutEvent.isSuccess())
      afterWalletCheckout(walletCheckoutEvent.getMasterpassTokenResponse(), walletCheckoutEvent.getTransaction());
    else {
      // On failure the transaction's error description is shown. afterWalletFailChekout runs only
      // after the user dismisses the dialog.
      showErrorMessage("", walletCheckoutEvent.getTransaction().getErrorDesc(), new SweetAlertDialog.OnSweetClickListener() {

        @Override
        public void onClick(SweetAlertDialog sweetAlertDialog) {
          sweetAlertDialog.dismissWithAnimation();
          afterWalletFailChekout();
        }

      });
    }
  }

  @Override
  protected boolean shouldSubscribeEventBus() {
    return true;
  }

}
