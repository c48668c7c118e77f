/*
 * Lets the user pick or type a top-up amount and pay for it by card checkout, then credits the
 * wallet. Denominations load through the presenter when the view is created; tapping one copies
 * its value into the amount field. Pay asks for a checkout token, and the token callback opens the
 * checkout button programmatically. A successful checkout arrives as a sticky event, which
 * triggers the top-up request; its success posts refresh events and closes the activity.
 */
package qa.ooredoo.matrix.android.wallet.topup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.leodroidcoder.genericadapter.OnRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import mehdi.sakout.fancybuttons.FancyButton;

import mobi.ixtevan.securecheckout.CheckoutButton;
import mobi.ixtevan.securecheckout.com.Transaction;
import mobi.ixtevan.securecheckout.listener.PreCheckoutListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import qa.ooredoo.matrix.android.BaseFragment;
import qa.ooredoo.matrix.android.R;
import qa.ooredoo.matrix.android.events.WalletAllowabcesEvent;
import qa.ooredoo.matrix.android.events.WalletCheckoutEvent;
import qa.ooredoo.matrix.android.events.WalletRefreshEvent;
import qa.ooredoo.matrix.android.injectors.ApplicationContextInjector;
import qa.ooredoo.matrix.android.utils.Utils;
import qa.ooredoo.matrix.android.views.GridSpacingItemDecoration;
import qa.ooredoo.selfcare.sdk.model.MatrixxSegment;
import qa.ooredoo.selfcare.sdk.model.response.MasterpassTokenResponse;

public class WalletTopUpFragment extends BaseFragment implements
        WalletTopupContract.View {
    /**
     * The argument key matches the intent key the hosting activity reads, so the same msisdn flows
     * all the way through.
     */
    private static final String EXTRA_MSISDN = "extraMsisdn";

    @BindView(R.id.rvAllowances)
    RecyclerView rvAllowances;
    @BindView(R.id.et_amount)
    AppCompatEditText edtAmount;
    @BindView(R.id.btnProceedToPay)
    FancyButton btnProceedToPay;
    Unbinder unbinder;

    @BindView(R.id.mp_checkout_button)
    CheckoutButton masterPassButton;
    private WalletTopupPresenter presenter;
    private WalletTopUpAdapter walletTopUpAdapter;
    private String msisdn;

    public static WalletTopUpFragment newInstance(String msisdn) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_MSISDN, msisdn);
        WalletTopUpFragment walletSummaryFragment = new WalletTopUpFragment();
        walletSummaryFragment.setArguments(bundle);
        return walletSummaryFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is only non-null when the fragment was built through newInstance; direct
        // construction would throw here.
        msisdn = getArguments().getString(EXTRA_MSISDN);
        presenter = new WalletTopupPresenter(this, WalletTopupFetcher.newInstance());
        // The adapter is created before any view exists, so its listener reads edtAmount lazily,
        // only when a row is tapped after binding.
        walletTopUpAdapter = new WalletTopUpAdapter(getActivity(), new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A picked denomination overwrites the amount field, so the pay button always
                // charges the field's current text, whether typed or picked.
                edtAmount.setText(walletTopUpAdapter.getItem(position).getValue());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wallet_topup_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A 3-column grid with vertical scrolling disabled lets the list grow to its full height
        // inside the screen's own scrolling layout.
        rvAllowances.setLayoutManager(new GridLayoutManager(ApplicationContextInjector.getApplicationContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The request is fired before the adapter is attached; results arrive asynchronously
        // through displayTopupDenominations, so the order does not lose data.
        presenter.topupDenominations(getCaller(), msisdn);
        // The decoration is given the same column count, 3, as the layout manager, so the two must
        // be changed together.
        rvAllowances.addItemDecoration(new GridSpacingItemDecoration(3, 50, true));
        rvAllowances.setAdapter(walletTopUpAdapter);
        btnProceedToPay.setOnClickListener(view1 -> {
            // Only an empty field is rejected; any other text, numeric or not, goes on to token
            // generation.
            if (edtAmount.getText().toString().isEmpty()) {
                showErrorMessage("", getString(R.string.please_enter_amount));
                return;
            }

            // The inputs are caller, msisdn and amount in that order, serialised as a JSON array
            // and sent with the token request.
            List<String> inputs = new ArrayList<>();
            inputs.add(getCaller());
            inputs.add(msisdn);
            inputs.add(edtAmount.getText().toString());
            matrixxPresenter.generateMasterpassToken(getCaller(), msisdn, edtAmount.getText().toString(), "MatrixxTopup", Utils.fromListTojsonArray(inputs), "MATRIXX_TOPUP");
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, since the fragment instance can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onGenerateMasterpassToken(MasterpassTokenResponse masterpassTokenResponse) {
        // A new listener is installed on each token response, so each checkout captures the token
        // from the call that requested it.
        masterPassButton.setPreCheckoutListener(new PreCheckoutListener() {
            @Override
            public void onCheckoutFailed(int errorCode) {
            }

            @Override
            public void createCheckoutInstance(PreCheckoutHandler handler) {
                // The amount is read again at checkout time and parsed as a float, so editing the
                // field between tapping pay and checkout changes the charged value.
                walletCheckout(masterpassTokenResponse, Utils.parseFloat(edtAmount.getText().toString()));
                handler.continueCheckout();
            }
        });
        // The click is simulated, so the user never taps the checkout button directly; it opens
        // only after a token exists.
        masterPassButton.performClick();
    }

    /**
     * Being sticky, the event is still delivered if it was posted while this fragment was not
     * subscribed, for example while paused during checkout.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WalletCheckoutEvent event) {
        if (event == null) return;
        // Removing the sticky event stops it being replayed on the next registration, which would
        // otherwise start a second top-up.
        EventBus.getDefault().removeStickyEvent(event);

        if (event.isSuccess()) {
            afterWalletCheckout(event.getMasterpassTokenResponse(), event.getTransaction());
        } else {
            // On failure the transaction's error description is shown, so getTransaction must be
            // non-null for failed events too.
            showErrorMessage("", event.getTransaction().getErrorDesc(), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
                    afterWalletFailChekout();
                }
            });
        }
    }

    @Override
    protected void afterWalletCheckout(MasterpassTokenResponse masterpassTokenResponse, Transaction transaction) {
        // Arguments are positional: the correlation id and the receipt fill the fourth and fifth
        // slots, and the sixth is sent empty.
        presenter.matrixxTopup(getCaller(), msisdn, edtAmount.getText().toString(), masterpassTokenResponse.getCorrelationId(), transaction.getReceipt(), "");
    }

    @Override
    protected boolean shouldSubscribeEventBus() {
        // Opts in to EventBus subscription, which onMessageEvent depends on to receive checkout
        // results.
        return true;
    }

    @Override
    public void onMatrixxTopupSuccess(String message) {
        // Records a completed top-up as an analytics event before the dialog is shown.
        Adjust.trackEvent(new AdjustEvent("vuvyl7"));
        showSuccessMessage("", message, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
                // Posted sticky so wallet screens that re-register after this activity closes
                // still receive the refresh requests.
                EventBus.getDefault().postSticky(new WalletRefreshEvent());
                EventBus.getDefault().postSticky(new WalletAllowabcesEvent());
                // requireNonNull fails fast if the fragment was already detached when the dialog
                // is dismissed.
                Objects.requireNonNull(getActivity()).finish();

            }
        });
    }


    @Override
    public void displayTopupDenominations(MatrixxSegment[] matrixxSegments) {
        // The items are copied into an ArrayList because Arrays.asList returns a fixed-size list.
        walletTopUpAdapter.setItems(new ArrayList(Arrays.asList(matrixxSegments)), true);
    }

}
